/*
 * Supplies the text for an activation button, swapping in an ellipsis while the busy flag is true.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Activate button label — shows "..." when busy, "ACTIVATE" otherwise.
 */
@Composable
fun RowScope.ActivateButtonLabel(busy: MutableState<Boolean>) {
    // Reading busy.value here subscribes this composable, so the label redraws as soon as the flag
    // flips.
    Text(
        if (busy.value) "..." else "ACTIVATE",
        color = RadioColors.onPrimary,
        fontSize = 10.5.sp,
        fontWeight = FontWeight.Bold,
    )
}
