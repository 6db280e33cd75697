package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * BiasAlignment (a Box content alignment such as Alignment.Center) under the name g9. Kotlin, because Alignment's
 * one method is name-mangled; it is handed on to the real alignment, which is also kept in real.
 */
class g9(horizontalBias: Float, verticalBias: Float) : Alignment by BiasAlignment(horizontalBias, verticalBias) {
    @JvmField
    val real: Alignment = BiasAlignment(horizontalBias, verticalBias)
}
