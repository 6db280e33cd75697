/*
 * Waits 130 ms and then clears the flag if it was true when the call began; a false flag is left
 * alone.
 */
package app.core

import kotlinx.coroutines.delay

suspend fun AutoResetFlag(flag: StateHolder<Boolean>) {
    if (flag.value) {
        delay(130L)
        flag.value = false
    }
}
