/*
 * Draws a one-line caption for the photo's destination in white, bold, 11sp monospace text, with
 * an ellipsis when the label is too long.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Destination summary label for in-app photo capture.
 */
@Composable
private fun DestinationLabelText(destinationLabel: String) {
    // The label gets a fixed prefix, so a label of "Ops" is shown as "PHOTO • Ops", and a long
    // label is cut off at its end.
    Text(
        text = "PHOTO • $destinationLabel",
        color = Color.White,
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
