package com.nordeza.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-3.<anonymous> (RadioScreen.kt:1566) */
@JvmField
val ComposableSingletonsRadioScreen23: @Composable () -> Unit = {
    Text(
        "DONE",
        modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
        color = RadioColors.primary, fontSize = 9.sp,
        fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace
    )
}
