package com.nordeza.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-26.<anonymous> (RadioScreen.kt:3102) */
@JvmField
val ComposableSingletonsRadioScreen19: @Composable () -> Unit = {
    Icon(Icons.Filled.Download, contentDescription = "Download", tint = RadioColors.customViolet)
}
