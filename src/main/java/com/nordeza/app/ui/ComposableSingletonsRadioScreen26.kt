package com.nordeza.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Content — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-32.<anonymous> (RadioScreen.kt:3299) */
@JvmField
val ComposableSingletonsRadioScreen26: @Composable () -> Unit = {
    Text("OPCOMMS OPTIONS", color = RadioColors.primary, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
}
