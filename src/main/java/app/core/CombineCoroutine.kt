/*
 * Runs detectTaps with press and tap handlers built on one state.
 */
package app.core

suspend fun InputScope.combineCoroutine(state: CheckedState) {
    detectTaps(
        onPress = PressHandler(state, null),
        onTap = TimeSlotSelectionViewModel(state, 2),
    )
}
