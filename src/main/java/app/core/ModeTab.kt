package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The login screen's SIGN IN / CREATE ACCOUNT tab: a rounded, bordered pill; the selected one takes the theme's
 * primary colour (fill at 16% alpha, border and label), the other the elevated panel colours. The caller gives the
 * weight through [modifier].
 */
@Composable
fun ModeTab(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val scheme = ThemeManager.currentTheme().scheme
    val primary = Color(scheme.primary.toULong())
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = if (selected) primary.copy(alpha = 0.16f) else Color(scheme.panelElevated.toULong()),
        border = BorderStroke(1.dp, if (selected) primary else Color(scheme.panelBorder.toULong())),
    ) {
        Box(Modifier.padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
            Text(
                text = label,
                color = if (selected) primary else Color(scheme.textMuted.toULong()),
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
