/*
 * Runs the suspending validator on the current input. A success empties the input and sets isValid
 * to false, an error stores its message, and any other result changes neither. busy is reset only
 * after validate returns.
 */
package app.core

import androidx.compose.runtime.MutableState

/** Validates the entered value; clears it on success or shows the error, then clears the busy flag. */
class ValidationContinuation(
    private val validate: suspend (String) -> RecoveryResult,
    private val input: MutableState<String>,
    private val isValid: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val busy: MutableState<Boolean>,
) {
    suspend fun run() {
        SettingsScreens.accentColors
        // The input is read before suspending, so edits made during validation are not the value
        // that gets checked.
        val candidate = input.value
        when (val result = validate(candidate)) {
            is SuccessResult -> {
                SettingsScreens.accentColors
                input.value = ""
                isValid.value = false
            }
            is ErrorResult -> {
                SettingsScreens.accentColors
                errorText.value = result.message
            }
        }
        busy.value = false
    }
}
