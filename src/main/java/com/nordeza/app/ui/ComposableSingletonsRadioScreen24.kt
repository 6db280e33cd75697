package com.nordeza.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-30.<anonymous> (RadioScreen.kt:3250) */
@JvmField
val ComposableSingletonsRadioScreen24: @Composable () -> Unit = {
    Icon(Icons.Filled.PersonAdd, contentDescription = "Add Friend", tint = RadioColors.primary)
}
