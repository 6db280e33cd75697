package app.core

import androidx.compose.foundation.layout.Arrangement

/**
 * Arrangement.HorizontalOrVertical (SpaceBetween and the other shared arrangements) under the name e6. Kotlin, so
 * that every member, the name-mangled spacing too, is handed on to the real arrangement.
 */
open class e6(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real, f6
