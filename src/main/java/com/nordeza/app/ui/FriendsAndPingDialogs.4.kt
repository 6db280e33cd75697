package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Selection alone switches fill, border and label colour between the accent and the panel palette.
 */
@Composable
private fun FilterTabChip(
    label: String,
    selected: Boolean,
    accent: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(10.dp)
    // When selected, the fill is the accent at 16% alpha, so the full-strength accent label and
    // border stand out against it.
    Surface(
        modifier = modifier.clickable { onClick() },
        shape = shape,
        color = if (selected) accent.copy(alpha = 0.16f) else RadioColors.panelElevated,
        border = BorderStroke(1.dp, if (selected) accent else RadioColors.panelBorder)
    ) {
        // Horizontal padding is zero, so the chip's width comes from the caller's modifier and the
        // label is centred in that space.
        Box(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 7.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                label,
                color = if (selected) accent else RadioColors.textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
