/*
 * Holds the prebuilt composable content for the recovery-key card's copy button; it is created
 * once, when the object is first loaded, and not on each composition.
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

/** Static lambdas of the recovery-key card: the copy button's label. */
object KeyCardContents {
    @JvmField
    val label: ComposeContent = ComposeContent(-1001, textLabel("COPY"), false)
}
