package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Content [RowScope] — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-25.<anonymous> (RadioScreen.kt:3098) */
@JvmField
val ComposableSingletonsRadioScreen18: @Composable RowScope.() -> Unit = {
    // OPEN
    Text("OPEN", color = RadioColors.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
}
