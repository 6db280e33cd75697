/*
 * Drives a decay animation through AnimationRunner and returns the first float cell, which a
 * FrameCallback may update on each frame. The cell starts at target, so target is the result if
 * the callback never changes it.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.math.abs

suspend fun scaleAnimation(target: Float, dragState: DragState, scope: ScrollConsumer): Float {
    val targetFloat = target
    // The negated check also returns NaN at once. For example, 0.8 returns 0.8 without animating.
    if (!(abs(targetFloat) > 1.0f)) return targetFloat
    val ref = FloatCell()
    ref.value = targetFloat
    val ref2 = FloatCell()
    val anim = ButtonComposable.animationState(28, targetFloat)
    try {
        val d = FrameCallback(ref2, scope, ref, dragState, 2)
        val ol = DecayMotion(dragState.mode, FloatConverter.instance, anim.valueState.value, anim.velocityVector)
        AnimationRunner.animate(anim, ol, Long.MIN_VALUE, d)
    } catch (e: CancellationException) {
        // When cancelled, the result is the velocity left in the animation state
        ref.value = (anim.converter.fromVector.invoke(anim.velocityVector) as Number).toFloat()
    }
    return ref.value
}
