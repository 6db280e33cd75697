package app.core

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Horizontal under its R8 name: a is the spacing in dp. Kotlin, because arrange is name-mangled. */
interface f6 : Arrangement.Horizontal {
    fun a(): Float = spacing.value
}
