/*
 * Bold monospace 10sp label for a peer chip, padded 10dp by 5dp, green when selected and white
 * otherwise.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PeerNameLabel(private val selected: Boolean, private val pName: String) {
    @Composable
    operator fun invoke() {
        Text(
            text = pName,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = if (selected) RadioColors.lcdGreen else Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace
        )
    }
}
