/*
 * Builds the content of the sign-in submit button from two loosely typed state holders, reading
 * both on every composition so the spinner and the label track their current values.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Label of the sign-in submit button: a spinner while busy, else the sign-in or create-account action. */
class RecoverKeyContent(private val id: Int, private val busy: Any?, private val creatingAccount: Any?) : BodyLambda({
    /**
     * Only a StateValue holding true counts as busy; null or any other type falls through to the
     * label row.
     */
    if ((busy as? StateValue)?.value == true) {
        CircularProgressIndicator(Modifier.size(18.dp), color = color(scheme().textPrimary), strokeWidth = 2.dp)
    } else {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(7.dp)) {
            // The icon has a null content description, so accessibility services read only the
            // text beside it.
            Icon(Icons.Filled.AdminPanelSettings, null, Modifier.size(16.dp))
            // The same safe-cast rule applies: a creatingAccount that is anything but a StateValue
            // holding true selects the authenticate wording.
            Text(if ((creatingAccount as? StateValue)?.value == true) "BIND RADIO TO OPERATOR" else "AUTHENTICATE & POWER ON",
                fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
        }
    }
})
