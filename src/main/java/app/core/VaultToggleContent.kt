/*
 * Draws the conversation vault toggle's folder icon, tinted with the primary colour while
 * vaultVisible is true and with the secondary text colour otherwise. The body reads vaultVisible
 * and neither of the other two fields.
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

/** The conversation vault toggle's icon, highlighted while the vault is shown. */
class VaultToggleContent(private val id: Int, private val thread: Any?, private val vaultVisible: Boolean) : BodyLambda({
    /**
     * The content description names the icon for accessibility because the toggle has no text
     * label.
     */
    Icon(Icons.Filled.Folder, "Vault", tint = color(if (vaultVisible) scheme().primary else scheme().textSecondary))
})
