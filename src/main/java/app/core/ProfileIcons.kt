package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** The avatar drawn when the operator has no photo: the AccountCircle icon in the muted text colour. */
object ProfileIcons {
    @JvmStatic
    @Composable
    fun DefaultAvatar(size: Int, modifier: Modifier? = null, contentDescription: String?) {
        Icon(Icons.Filled.AccountCircle, contentDescription, (modifier ?: Modifier).size(size.dp),
            tint = androidx.compose.ui.graphics.Color(ThemeManager.currentTheme().scheme.textMuted.toULong()))
    }
}
