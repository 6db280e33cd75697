package app.core

import androidx.compose.ui.input.pointer.PointerEventPass

/** AwaitPointerEventScope under a renamed name: only its awaitPointerEvent, called awaitEvent. */
interface PointerAwaitScope {
    suspend fun awaitEvent(pass: PointerEventPass): Any
}
