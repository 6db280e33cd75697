/*
 * Holds four fixed pieces of composable content, built once when the object is first used, for
 * contact rows and buttons: a check icon for a saved contact, a person-add icon for an unsaved
 * one, a SAVE text label and a close icon.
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

/** Static lambdas of the recovery-key screen's contact rows and buttons: icons and the button label. */
object StaticContents {
    @JvmField
    val savedContactContent: ComposeContent = ComposeContent(-1009, object : BodyLambda({ Icon(Icons.Filled.Check, "Saved") }) {}, false)

    @JvmField
    val unsavedContent: ComposeContent = ComposeContent(-1010, object : BodyLambda({ Icon(Icons.Filled.PersonAdd, "Save contact") }) {}, false)

    /**
     * Unlike the three icon entries, this content comes from textLabel rather than an inline
     * BodyLambda.
     */
    @JvmField
    val buttonContent: ComposeContent = ComposeContent(-1011, textLabel("SAVE"), false)

    @JvmField
    val iconButtonContent: ComposeContent = ComposeContent(-1012, object : BodyLambda({ Icon(Icons.Filled.Close, "Dismiss") }) {}, false)
}
