package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/** Content [RowScope] — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-27.<anonymous> (RadioScreen.kt:3263) */
@JvmField
val ComposableSingletonsRadioScreen20: @Composable RowScope.() -> Unit = {
    Text("CLOSE", color = RadioColors.primary, fontFamily = FontFamily.Monospace)
}
