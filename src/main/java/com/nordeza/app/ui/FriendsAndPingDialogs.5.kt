package com.nordeza.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Asks for a channel's passcode; the entry is capped at 40 characters and trimmed on submit.
@Composable
fun PasscodePromptDialog(
    channel: String,
    onDismiss: () -> Unit,
    onSubmit: (channel: String, password: String) -> Unit
) {
    // The remember call has no key, so if the channel changes while the dialog is still shown, the
    // typed passcode is kept. It is lost once the dialog leaves composition.
    var passcode by remember { mutableStateOf("") }

    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = RadioColors.panelBg,
        shape = RoundedCornerShape(20.dp),
        title = {
            Text(
                text = "Join Private Channel",
                color = RadioColors.textPrimary,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    text = "Channel $channel requires a passcode to connect.",
                    color = RadioColors.textSecondary,
                    fontSize = 12.sp
                )
                // Pasted text longer than 40 characters is cut to its first 40 rather than
                // rejected. Because the cut happens before trimming, surrounding spaces count
                // toward the cap.
                OutlinedTextField(
                    value = passcode,
                    onValueChange = { passcode = it.take(40) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Passcode", fontSize = 11.sp) },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
            }
        },
        confirmButton = {
            Button(
                onClick = { onSubmit(channel, passcode.trim()) },
                enabled = passcode.isNotBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = RadioColors.primary)
            ) {
                // Join is enabled only when the entry has a non-space character, so the trimmed
                // passcode handed to onSubmit is never empty.
                Text("Join", fontWeight = FontWeight.SemiBold)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel", color = RadioColors.textSecondary)
            }
        }
    )
}
