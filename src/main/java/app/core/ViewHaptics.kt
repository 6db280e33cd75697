package app.core

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The platform haptic feedback under a renamed name: perform(type) hands the feedback type (the View constant, 9 is
 * text-handle move) on to the real HapticFeedback. Kotlin, because performHapticFeedback takes a value class.
 */
class ViewHaptics(private val real: HapticFeedback) {
    fun perform(type: Int) = real.performHapticFeedback(HapticFeedbackType(type))
}
