/*
 * Draws a dropdown menu's popup body when invoked as a body lambda: a Surface styled from the
 * stored shape, colour, elevations and border, wrapping a padded, scrolling column in which the
 * stored content runs with this column as receiver. Values arrive untyped and each is cast where
 * it is used. A wrong type for shape, scroll state or modifier falls back to a default, and a
 * wrong border means no border, while content must be a ComposeContent. The whole Surface is
 * handed to runBody with the composer the caller supplied.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The popup body of ComposePanels.AnimatedPanel (material3 DropdownMenu's content): a surface of the menu's shape,
 * colour, elevations and border holding the items in a scrolling column.
 */
class DropdownContent(
    private val modifier: Any?, private val visibility: Any?, private val transformOrigin: Any?, private val scrollState: Any?,
    private val shape: Any?, private val containerColor: Long, private val tonalElevation: Float, private val shadowElevation: Float,
    private val border: Any?, private val content: Any?,
) : BodyLambda({}) {
    override fun invoke(composer: Any?, changed: Any?): Any? = runBody({
        // Shape falls back to 4 dp rounded corners when the stored value is not a Compose Shape,
        // containerColor goes through color(...), and both elevations are plain floats read as dp.
        Surface(
            modifier = Modifier,
            shape = (shape as? androidx.compose.ui.graphics.Shape) ?: RoundedCornerShape(4.dp),
            color = color(containerColor),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border as? BorderStroke,
        ) {
            // A ScrollState passed in is used as is; otherwise one is remembered here, so the
            // scroll position lasts across recompositions of this popup but not past its removal.
            val scroll = (scrollState as? androidx.compose.foundation.ScrollState) ?: androidx.compose.foundation.rememberScrollState()
            // The caller's modifier comes first, then 8 dp of vertical padding, then
            // width(IntrinsicSize.Max), which sizes the column to its widest item so full-width
            // items line up, and the scroll last.
            Column(((modifier as? Modifier) ?: Modifier).padding(vertical = 8.dp).width(IntrinsicSize.Max)
                .verticalScroll(scroll)) {
                // A composable lambda answers every arity, and Kotlin's `is Function3` reads only its first (2).
                (content as ComposeContent).invoke(this, currentComposer, 0)
            }
        }
    }, composer)
}
