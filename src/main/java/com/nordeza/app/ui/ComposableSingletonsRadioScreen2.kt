package com.nordeza.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-10.<anonymous> (RadioScreen.kt:2548) */
@JvmField
val ComposableSingletonsRadioScreen2: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Dismiss", tint = RadioColors.textMuted)
}
