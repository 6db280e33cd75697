package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Content [RowScope] — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-31.<anonymous> (RadioScreen.kt:3641) */
@JvmField
val ComposableSingletonsRadioScreen25: @Composable RowScope.() -> Unit = {
    Text("DONE", color = RadioColors.primary, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
}
