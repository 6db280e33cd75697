package com.nordeza.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Content — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-28.<anonymous> (RadioScreen.kt:3147) */
@JvmField
val ComposableSingletonsRadioScreen21: @Composable () -> Unit = {
    Text("BLE NEARBY RADAR", color = RadioColors.primary, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
}
