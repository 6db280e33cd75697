package app.core

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** The comms action sheet's dismiss button (id 0): a "CANCEL" text button running onDismiss. */
class ActionSheetLambda(private val onDismiss: Any?, private val id: Int) : BodyLambda({
    TextButton(onClick = { fire(onDismiss) }) { Text("CANCEL", color = color(scheme().textSecondary)) }
})
