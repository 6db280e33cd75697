package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/**
 * PaddingValues under its R8 name, the four sides in dp: a left, b right, c bottom, d top. Kotlin, because
 * PaddingValues' members have mangled names.
 */
interface EN : PaddingValues {
    fun a(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    fun b(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value

    fun c(): Float = calculateBottomPadding().value

    fun d(): Float = calculateTopPadding().value
}
