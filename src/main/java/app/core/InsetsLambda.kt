package app.core

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/**
 * Modifier.windowInsetsPadding(insets)'s renamed piece (kind 4); here it is that padding modifier itself, which
 * ComposeHelper.windowInsetsPadding chains onto the modifier it is given.
 */
class InsetsLambda(@JvmField val kind: Int, insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
