/*
 * Animates a Dp target during composition and exposes the running animation as a read-only state
 * holder. Each read of that holder gives the current frame's value as a DpValue.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** animateDpAsState under a renamed name, in compiled form: the animated Dp as a state whose value is a DpValue. */
object SizeStateFactory {
    @JvmStatic
    @Composable
    fun animateDp(targetValue: Float, animationSpec: Any? = null, label: String = "DpAnimation"): StateHolder<Any?> {
        // A null spec uses animateDpAsState's own default. Any other value is cast without a
        // check, and a non-AnimationSpec value throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val state = if (animationSpec == null) animateDpAsState(Dp(targetValue), label = label)
        else animateDpAsState(Dp(targetValue), animationSpec as AnimationSpec<Dp>, label)
        return DpState(state)
    }

    private class DpState(private val state: State<Dp>) : StateHolder<Any?> {
        /**
         * Unwraps the Dp on every read, so readers see the current animation frame.
         */
        override fun getValue(): Any? = DpValue(state.value.value)

        /**
         * Writes, including update, always throw, because the animation owns the value.
         */
        override fun setValue(value: Any?) = throw UnsupportedOperationException("an animated Dp is read-only")

        override fun update(value: Any?) = setValue(value)
    }
}
