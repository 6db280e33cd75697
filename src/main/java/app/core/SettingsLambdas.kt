/*
 * Singleton of composable contents for the settings screens, each a ComposeContent created once
 * with its own negative key from -1101 to -1104. Two reuse button bodies from ButtonContent; the
 * other two draw inline, a small bold monospaced label and a speaker icon, both colored with the
 * scheme's primary color.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** SettingsScreens' static composable lambdas: the app-lock buttons' labels, the PRO badge and the sound preview icon. */
object SettingsLambdas {
    @JvmField
    val deviceCredentialLabel: ComposeContent = ComposeContent(-1101, ButtonContent.BIOMETRICS_BUTTON, false)

    @JvmField
    val unlockLabel: ComposeContent = ComposeContent(-1102, ButtonContent.UNLOCK_BUTTON, false)

    @JvmField
    val proBadge: ComposeContent = ComposeContent(-1103, object : BodyLambda({
        Text("PRO", Modifier.padding(horizontal = 5.dp, vertical = 1.dp), color = color(scheme().primary), fontSize = 9.sp,
            fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
    }) {}, false)

    @JvmField
    val previewIcon: ComposeContent = ComposeContent(-1104, object : BodyLambda({
        // Padding comes before size, so the 20 dp icon sits inside 9 dp on each side and the whole
        // box is 38 dp square.
        Icon(Icons.Filled.VolumeUp, "Preview sound", Modifier.padding(9.dp).size(20.dp), tint = color(scheme().primary))
    }) {}, false)
}
