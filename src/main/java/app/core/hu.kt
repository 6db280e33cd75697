/*
 * Gives a Shape whose outline always comes from RectangleShape, so drawing and clipping with it
 * cover the whole size; kind travels along without affecting the outline.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** androidx.compose.ui.graphics.RectangleShape under its R8 name (a Shape; kind is R8's merged-class tag). */
open class hu(@JvmField val kind: Int) : Shape {
    /**
     * Size, direction and density pass straight through, so a 100 by 40 size yields a 100 by 40
     * rectangle from the origin.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        RectangleShape.createOutline(size, layoutDirection, density)

    override fun toString(): String = "RectangleShape"
}
