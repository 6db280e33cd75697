/*
 * Holds the PIN dialog's text slots as prebuilt ComposeContent values. Each one is created once
 * from textLabel with its own negative key, so the dialog reuses the same objects on every
 * composition.
 */
package app.core

import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Static lambdas of the app-lock PIN dialog: field labels and button labels. */
object PinDialogContent {
    /**
     * The two field labels pass false as textLabel's second argument; the two button labels rely
     * on its default.
     */
    @JvmField
    val PIN_LABEL: ComposeContent = ComposeContent(-1003, textLabel("New PIN (4-8 digits)", false), false)

    @JvmField
    val CONFIRM_LABEL: ComposeContent = ComposeContent(-1004, textLabel("Confirm PIN", false), false)

    @JvmField
    val SAVE_LABEL: ComposeContent = ComposeContent(-1005, textLabel("SAVE PIN"), false)

    @JvmField
    val CANCEL_LABEL: ComposeContent = ComposeContent(-1006, textLabel("CANCEL"), false)
}
