package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UploadFile
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content [RowScope] — com.nordeza.app.ui.ComposableSingletons$RadioScreenKt.lambda-24.<anonymous> (RadioScreen.kt:3042) */
@JvmField
val ComposableSingletonsRadioScreen17: @Composable RowScope.() -> Unit = {
    // SHARE
    Icon(Icons.Filled.UploadFile, contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = RadioColors.onCustomViolet)
    Spacer(Modifier.width(4.dp))
    Text("SHARE", color = RadioColors.onCustomViolet, fontSize = 10.sp, fontWeight = FontWeight.Bold)
}
