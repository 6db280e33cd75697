package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The full-screen-alerts dialog's title and text slots (composable lambdas the main screen hands to AlertDialog). */
object RestartDialogParts {
    @JvmField
    val title: @Composable () -> Unit = { Text("Allow full-screen call alerts") }

    @JvmField
    val text: @Composable () -> Unit = {
        Text("Incoming calls can only wake the screen when full-screen alerts are allowed for OpComms. Enable them in system settings.")
    }
}
