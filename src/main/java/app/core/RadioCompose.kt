package app.core

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// File facade RadioComposeKt: the app's radio composables (friend row, ping dialog), the icons they use, the mini
// widget updater, and the small packing helpers R8 merged into this facade.

/** Offset/Size packing: two floats' raw bits in one long (x high, y low). */
fun packFloatPair(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** Offset(x, y) packed as a long (same packing as [packFloatPair]). */
fun packFloats(x: Float, y: Float): Long = packFloatPair(x, y)

/** androidx.compose.ui.input.key.Key(nativeKeyCode): the key code in the high word. */
fun packIntToLong(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32

/** androidx.compose.ui.graphics.Path(): a new empty Android-backed path. */
fun createPath(): PathShapeHolder = PathShapeHolder()

/** MutableStateFlow(value). */
fun wrapNullable(value: Any?): k20 = k20(value)

fun getExpandLessIcon(): ay = ay(Icons.Filled.ExpandLess)

fun getPowerIcon(): ImageVector = Icons.Filled.PowerSettingsNew

fun getMicIcon(): ImageVector = Icons.Filled.Mic

fun getBluetoothAudioIcon(): ImageVector = Icons.Filled.Bluetooth

fun lockIcon(): ImageVector = Icons.Filled.Lock

/** Push-to-talk dial icon while the radio is on. */
fun dialIcon(): ImageVector = Icons.Filled.Mic

/** Push-to-talk dial icon while the radio is off. */
fun dialOffIcon(): ImageVector = Icons.Filled.MicOff

/**
 * Redraws one mini home-screen widget. The tree has no layout of its own for the mini widget, so it is drawn with
 * the compact widget's views and click wiring.
 */
fun updateMiniWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int) {
    RadioWidgetUtils.updateRadioWidget(context, manager, appWidgetId)
}

@JvmSynthetic
internal fun color(packed: Long): Color = Color(packed.toULong())

@JvmSynthetic
internal fun scheme(): OpCommsPalette = ThemeManager.currentTheme().scheme

/** Runs a click handler of any of the app's callback shapes. */
@JvmSynthetic
internal fun fire(action: Any?, arg: Any? = null) {
    @Suppress("UNCHECKED_CAST")
    when (action) {
        null -> {}
        is ContentSupplier -> action.getContent()
        is Function0<*> -> action.invoke()
        is Function1<*, *> -> (action as Function1<Any?, Any?>).invoke(arg)
        is Runnable -> action.run()
    }
}

/**
 * Runs a composable lambda body in compiled form with [composer]; the changed word is 1 (forced), so captured
 * values read now are always drawn.
 */
@JvmSynthetic
internal fun runBody(body: @Composable () -> Unit, composer: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    (body as Any as Function2<androidx.compose.runtime.Composer, Int, Unit>)
        .invoke(composer as androidx.compose.runtime.Composer, 1)
    return Unit
}

/** A station's status as its profile shows it: the presence's label, then its note; "" where it shows none. */
fun statusLine(status: String, note: String): String =
    if (status.isBlank()) "" else PresenceStatus.statusLabel(status) + if (note.isBlank()) "" else " — $note"

/**
 * One friend in the friends sheet: online dot, photo, name, status line and the friend's own status, then favourite, customise, open comms, ping
 * and remove buttons.
 */
@Composable
fun FriendListItem(
    contact: SavedContact,
    currentChannel: String,
    isPasscodeProtected: Boolean,
    onToggleFavorite: ContentSupplier,
    onCustomize: ContentSupplier,
    onOpenComms: ContentSupplier,
    onPing: ContentSupplier,
    onRemove: ContentSupplier,
) {
    val s = scheme()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = color(s.panelElevated),
        border = BorderStroke(1.dp, if (contact.isFavorite) color(s.txAmber).copy(alpha = 0.55f) else color(s.panelBorder)),
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).clip(CircleShape).background(color(if (contact.isOnlineNow) s.onlineGreen else s.textMuted)))
            val shown = contact.nickname?.takeIf { it.isNotBlank() } ?: contact.name
            SettingsScreens.AvatarBadge(shown, contact.remoteAvatarB64, contact.remoteAvatarBg, contact.remoteStatus, 28f, null, fj.wrap(currentComposer), 0)
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                Text(shown, color = color(s.textPrimary), fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val status = if (contact.isOnlineNow) "ONLINE" else "OFFLINE"
                val room = if (isPasscodeProtected) "$currentChannel (locked)" else currentChannel
                Text("$status · $room", color = color(s.textSecondary), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val note = statusLine(contact.remoteStatus, contact.remoteStatusText)
                if (note.isNotBlank()) Text(note, color = color(s.textSecondary), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            IconButton(onClick = { fire(onToggleFavorite) }, modifier = Modifier.size(32.dp)) {
                Icon(if (contact.isFavorite) Icons.Filled.Star else Icons.Filled.StarBorder, "Favorite", tint = color(s.txAmber))
            }
            IconButton(onClick = { fire(onCustomize) }, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Filled.Tune, "Customize", tint = color(s.textSecondary))
            }
            IconButton(onClick = { fire(onOpenComms) }, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Filled.Chat, "Message", tint = color(s.accentSky))
            }
            IconButton(onClick = { fire(onPing) }, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Filled.NotificationsActive, "Ping", tint = color(s.primary))
            }
            IconButton(onClick = { fire(onRemove) }, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Filled.Delete, "Remove", tint = color(s.txRed))
            }
        }
    }
}

/**
 * Asks how to invite [friendName]: onSendPing(false) pings into the current room, onSendPing(true) sends an
 * invitation to a new private room.
 */
@Composable
fun FriendPingDialog(
    friendName: String,
    currentChannel: String,
    currentPassphrase: String,
    onDismiss: ContentSupplier,
    onSendPing: ClickAction2,
) {
    val s = scheme()
    val locked = currentPassphrase.isNotBlank()
    AlertDialog(
        onDismissRequest = { fire(onDismiss) },
        confirmButton = {},
        dismissButton = { TextButton(onClick = { fire(onDismiss) }) { Text("Cancel") } },
        title = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.NotificationsActive, null, Modifier.size(20.dp), tint = color(s.txAmber))
                Text("PING $friendName", fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                PingOption(
                    "Invite to current room",
                    if (locked) "$currentChannel (passcode protected)" else "$currentChannel (open)",
                ) { onSendPing.invoke(false) }
                PingOption("New private room", "Send an in-app invitation to a fresh room") { onSendPing.invoke(true) }
            }
        },
        containerColor = color(s.panelBg),
    )
}

@Composable
private fun PingOption(title: String, subtitle: String, onClick: () -> Unit) {
    val s = scheme()
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = color(s.panelElevated),
        border = BorderStroke(1.dp, color(s.panelBorder)),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, color = color(s.textPrimary), fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = color(s.textSecondary), fontSize = 11.sp)
        }
    }
}

/**
 * A composable lambda object in compiled form: callable as (composer, changed) and as (scope, composer, changed),
 * drawing [body] either way. The app's *Content / *Label lambda classes extend it.
 */
abstract class BodyLambda(private val body: @Composable () -> Unit) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runBody(body, composer)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runBody(body, composer)
}

/** A plain text label lambda. */
@JvmSynthetic
internal fun textLabel(text: String, bold: Boolean = true): BodyLambda =
    object : BodyLambda({ Text(text, fontWeight = if (bold) FontWeight.Bold else null, maxLines = 1, overflow = TextOverflow.Ellipsis) }) {}

/** kotlinx.coroutines' NULL marker for "no value yet" in flow operators (compared by identity). */
@JvmField
val NULL: Any = Any()

/** Offset/Size.isSpecified on the packed value: not the Unspecified (NaN, NaN) pair. */
fun isSpecified(packed: Long): Boolean = packed != 0x7FC000007FC00000L

fun isUnspecified(packed: Long): Boolean = packed == 0x7FC000007FC00000L

/** kotlin.text.isWhitespace(). */
fun isWhitespaceChar(c: Char): Boolean = c.isWhitespace()

/** kotlin.text.checkRadix: the radix when it is in 2..36, else IllegalArgumentException. */
fun checkRadix(radix: Int): Int {
    require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range 2..36" }
    return radix
}

/** kotlin.math.roundToInt(). */
fun roundToInt(value: Float): Int = Math.round(value)

/** androidx.compose.ui.res.painterResource, as the logo reads it. */
@Composable
fun painterResource(id: Int): Resource = Resource(androidx.compose.ui.res.painterResource(id))
