/*
 * Renders a preset name as small bold monospace text inside padding. It is a composable function
 * object, so it can be passed wherever a composable lambda is expected.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class TunePresetLabel(private val selected: Boolean, private val preset: String) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(
            text = preset,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = if (selected) RadioColors.primary else RadioColors.textPrimary,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            fontWeight = FontWeight.Bold
        )
    }
}
