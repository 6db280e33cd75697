package com.nordeza.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-29.<anonymous> (RadioScreen.kt:3243) */
@JvmField
val ComposableSingletonsRadioScreen22: @Composable () -> Unit = {
    Icon(Icons.Filled.NotificationsActive, contentDescription = "Ping friend", tint = RadioColors.txAmber)
}
