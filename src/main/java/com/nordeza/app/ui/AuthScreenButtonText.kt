/*
 * Draws an auth button's label in monospace, choosing register or sign-in wording from a boolean
 * state the caller owns.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private class AuthScreenButtonText(
    private val isRegisterMode: MutableState<Boolean>,
) {
    @Composable
    fun RowScope.Content() {
        // Reading the state's value here subscribes this Text to it, so toggling the flag
        // elsewhere recomposes the label with the other wording.
        Text(
            text = if (isRegisterMode.value) "CREATE & LAUNCH RADIO" else "SIGN IN TO RADIO",
            color = RadioColors.onPrimary,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Monospace,
            letterSpacing = 1.sp
        )
    }
}
