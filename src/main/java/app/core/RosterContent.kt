/*
 * Builds the radar sheet body: a status row with a start/stop button, a discoverable switch row,
 * an empty-list hint, then a height-capped lazy list of cards. Each card looks up the nearby
 * user's saved contact and hidden flag, then hands both to the row drawer together with the ping
 * and add-friend actions. Every shown value comes from the constructor arguments, and taps only
 * pass control back through the given actions, so the sheet changes only when it is built again
 * with new values.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.nearby.NearbyUser
import java.util.Locale

/**
 * The nearby-radar sheet's content (ComposeScreens.showRoster): scan on/off and discoverable switches, then one
 * card per nearby user drawn by the radar row (RecoveryKeyScreenLambda kind 1): a known contact gets the ping
 * button, a stranger not in [hidden] the add-friend button.
 */
class RosterContent(
    private val nearby: List<*>,
    private val radarActive: Boolean,
    private val contacts: List<*>,
    private val hidden: Set<*>,
    private val onPing: ClickAction2,
    private val onAddFriend: ClickAction2,
    private val onToggleRadar: ContentSupplier,
    private val discoverable: Boolean,
    private val onToggleDiscoverable: ContentSupplier,
) : BodyLambda({
    val s = scheme()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Text and colour follow radarActive alone: onlineGreen SCANNING while on, muted RADAR
            // OFF while off.
            Text(if (radarActive) "SCANNING" else "RADAR OFF", Modifier.weight(1f), color = color(if (radarActive) s.onlineGreen else s.textMuted),
                fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            TextButton(onClick = { fire(onToggleRadar) }) { Text(if (radarActive) "STOP" else "START", fontSize = 11.sp) }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Discoverable", Modifier.weight(1f), color = color(s.textPrimary), fontSize = 12.sp)
            // The new checked value is ignored; the switch flips only once the caller rebuilds
            // this with a new discoverable.
            Switch(checked = discoverable, onCheckedChange = { fire(onToggleDiscoverable) })
        }
        // Checks the raw list, so the hint shows only when nothing at all was passed in; its
        // wording depends on whether the radar is on.
        if (nearby.isEmpty()) {
            Text(if (radarActive) "No one nearby yet" else "Start the radar to find nearby stations",
                color = color(s.textMuted), fontSize = 11.sp)
        }
        // Capped at 360 dp so a long roster scrolls within this list.
        LazyColumn(Modifier.heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Only NearbyUser entries get a card. The contact match ignores case, while the hidden
            // lookup lowercases the callsign with the root locale, so hidden must hold lowercase
            // callsigns; with no matching contact, contact is null.
            items(nearby.filterIsInstance<NearbyUser>()) { user ->
                val contact = contacts.firstOrNull { (it as SavedContact).name.equals(user.callsign, ignoreCase = true) } as SavedContact?
                val isHidden = hidden.contains(user.callsign.lowercase(Locale.ROOT))
                // The ping button hands the contact on; the ping action wants the nearby user.
                val ping = ClickAction2 { onPing.invoke(user) }
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = color(s.panelBg),
                    border = BorderStroke(1.dp, color(s.panelBorder))) {
                    RecoveryKeyScreenLambda(user, contact, ping, isHidden, onAddFriend).invoke(fj.wrap(currentComposer), 1)
                }
            }
        }
    }
})
