/*
 * Builds Compose vector objects from plain values by going through ImageVector.Builder. of adds a
 * single path to a throwaway unit-sized builder and takes the first child of the built root.
 * imageVector creates a builder from the given sizes, tint and blend mode and copies a whole
 * VectorGroup tree into it with addChildren, which walks the tree depth first and opens and closes
 * a builder group around each nested group. Integer codes for fill type, stroke cap, stroke join
 * and blend mode are turned into Compose values here.
 */
package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.ui.graphics.vector.VectorPath's constructor under a renamed name. VectorPath and ImageVector have
 * internal constructors, so [of] and [imageVector] build them through the public ImageVector.Builder.
 */
object VectorPathNode {
    /** VectorPath(name, pathData, fillType, fill, fillAlpha, stroke, ...): fill type, cap and join as their ints. */
    @JvmStatic
    fun of(
        name: String, pathData: List<*>, pathFillType: Int, fill: Brush?, fillAlpha: Float, stroke: Brush?,
        strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float,
        trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float,
    ): VectorPath {
        // The sizes have no effect on the result because only the VectorPath node is kept, so a 1
        // by 1 viewport is enough.
        val builder = ImageVector.Builder(defaultWidth = Dp(1f), defaultHeight = Dp(1f), viewportWidth = 1f, viewportHeight = 1f)
        // Codes outside the listed ones fall back to NonZero, Butt and Miter instead of failing,
        // e.g. a cap of 5 draws as Butt.
        builder.addPath(
            pathData.map { it as PathNode }, if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
            name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
            when (strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
            strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset,
        )
        // The built root holds only the one path added above, so index 0 is that path.
        return builder.build().root[0] as VectorPath
    }

    /** ImageVector(name, sizes, root, tint, blend mode as its int, autoMirror), with a fresh generation id. */
    @JvmStatic
    fun imageVector(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        root: VectorGroup, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean,
    ): ImageVector {
        // tintColor is the packed colour value, restored with toULong; a blend mode code outside 0
        // to 28 falls back to SrcIn.
        val builder = ImageVector.Builder(
            name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, Color(tintColor.toULong()),
            blendModes.getOrElse(tintBlendMode) { BlendMode.SrcIn }, autoMirror,
        )
        // The root group's own name and transform are not copied; only its children go into the
        // builder's root.
        addChildren(builder, root)
        return builder.build()
    }

    private fun addChildren(builder: ImageVector.Builder, group: VectorGroup) {
        // Children are added in index order, which keeps their drawing order.
        for (i in 0 until group.size) {
            when (val node = group[i]) {
                is VectorPath -> builder.addPath(
                    node.pathData, node.pathFillType, node.name, node.fill, node.fillAlpha, node.stroke,
                    node.strokeAlpha, node.strokeLineWidth, node.strokeLineCap, node.strokeLineJoin,
                    node.strokeLineMiter, node.trimPathStart, node.trimPathEnd, node.trimPathOffset,
                )
                is VectorGroup -> {
                    builder.addGroup(
                        node.name, node.rotation, node.pivotX, node.pivotY, node.scaleX, node.scaleY,
                        node.translationX, node.translationY, node.clipPathData,
                    )
                    // Recursing between addGroup and clearGroup puts the children inside the new
                    // group; clearGroup then closes it, so later siblings go back to the parent.
                    addChildren(builder, node)
                    builder.clearGroup()
                }
            }
        }
    }

    /** BlendMode by its int value, 0 (Clear) to 28 (Luminosity). */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
        BlendMode.Luminosity,
    )
}
