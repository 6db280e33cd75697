package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/** Content 'CLOSE' — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-23.<anonymous> (RadioScreen.kt:3123) */
@JvmField
val ComposableSingletonsRadioScreen16: @Composable RowScope.() -> Unit = {
    // CLOSE
    Text("CLOSE", color = RadioColors.primary, fontFamily = FontFamily.Monospace)
}
