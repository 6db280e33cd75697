/*
 * Chooses a dropdown popup's top-left corner. For each axis it tries candidate positions in order
 * and keeps the first that fits in the window, vertically inside the margin, falling back to
 * toLeft or toTop when none fit. The chosen rectangle goes to onPositionCalculated before the
 * offset is returned.
 */
package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

/**
 * material3's DropdownMenuPositionProvider (internal there) under a renamed name: places the menu below or above
 * its anchor, moved by the packed DpOffset, inside the window with the menu's 48 dp vertical margin, and reports
 * the anchor and menu bounds to [onPositionCalculated].
 */
class MenuPositionProvider(
    private val contentOffset: Long,
    private val density: Density,
    private val onPositionCalculated: Function2<IntRect, IntRect, Any?>,
) : PopupPositionProvider {
    private val verticalMargin = with(density) { 48.dp.roundToPx() }

    override fun calculatePosition(
        anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
    ): IntOffset {
        // contentOffset packs the x dp as float bits in the high 32 bits and the y dp in the low
        // 32; a value of 0 means no offset on either axis.
        val offset = DpOffset(Float.fromBits((contentOffset shr 32).toInt()).dp, Float.fromBits(contentOffset.toInt()).dp)
        val offsetX = with(density) { offset.x.roundToPx() }
        val offsetY = with(density) { offset.y.roundToPx() }
        val toRight = anchorBounds.left + offsetX
        val toLeft = anchorBounds.right - offsetX - popupContentSize.width
        val toDisplayRight = windowSize.width - popupContentSize.width
        val toDisplayLeft = 0
        val xCandidates = if (layoutDirection == LayoutDirection.Ltr) {
            // In LTR the menu first opens rightward from the anchor; the last candidate pins it to
            // the window's right edge while the anchor starts on screen, otherwise to its left
            // edge.
            sequenceOf(toRight, toLeft, if (anchorBounds.left >= 0) toDisplayRight else toDisplayLeft)
        } else {
            sequenceOf(toLeft, toRight, if (anchorBounds.right <= windowSize.width) toDisplayLeft else toDisplayRight)
        }
        val x = xCandidates.firstOrNull { it >= 0 && it + popupContentSize.width <= windowSize.width } ?: toLeft
        val toBottom = maxOf(anchorBounds.bottom + offsetY, verticalMargin)
        val toTop = anchorBounds.top - offsetY - popupContentSize.height
        val toCenter = anchorBounds.top - popupContentSize.height / 2
        val toDisplayBottom = windowSize.height - popupContentSize.height - verticalMargin
        // Example, window height 1000 px, margin 48, menu 300, anchor top 700 and bottom 900,
        // offsetY 0: toBottom 900 fails as 1200 exceeds 952, toTop 400 fits and is used.
        val y = sequenceOf(toBottom, toTop, toCenter, toDisplayBottom).firstOrNull {
            it >= verticalMargin && it + popupContentSize.height <= windowSize.height - verticalMargin
        } ?: toTop
        onPositionCalculated.invoke(anchorBounds, IntRect(x, y, x + popupContentSize.width, y + popupContentSize.height))
        return IntOffset(x, y)
    }
}
