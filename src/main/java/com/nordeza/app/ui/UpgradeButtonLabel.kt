/*
 * Supplies the monospace text for a license-key activation button and shows a verifying message
 * while the busy flag is true.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * License key activation button label in the upgrade dialog — shows "VERIFYING..." when busy.
 */
@Composable
fun RowScope.UpgradeButtonLabel(busy: MutableState<Boolean>) {
    // Reading busy.value during composition subscribes to the state, so the text switches back to
    // the activation label as soon as the flag is cleared.
    val label = if (busy.value) "VERIFYING..." else "ACTIVATE LICENSE KEY"
    Text(
        label,
        color = RadioColors.onPrimary,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Monospace,
    )
}
