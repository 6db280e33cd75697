package app.core

import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Dp

/** material3's DelegatingThemeAwareRippleNode under a renamed name: the ripple node drawn for one interaction source. */
class BorderPainter(interactionSource: Handler2, bounded: Boolean, radius: Float, color: DragDeltaListener) :
    DelegatingNode(), Tag {
    init {
        delegate(ripple(bounded, Dp(radius), Color(color.produce().toULong())).create(interactionSource))
    }
}
