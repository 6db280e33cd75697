/*
 * Builds the large radio home-screen widget and holds a set of general helpers, all behind one
 * ActivityResultContract class. updateLargeWidget takes one reading of the radio repository's UI
 * state and fills a fresh RemoteViews from it. Each option toggle goes through setButtonState,
 * each click target gets its own PendingIntent, and a single updateAppWidget call at the end
 * commits the result. The other companion members stand alone: argument and index checks, stream
 * copying, a topological dependency check, lazily cached vector icons, Compose modifier and layout
 * bridges, span-aware text measurement and a font metadata reader. On the instance side,
 * createIntent and getSynchronousResult go to an AndroidX contract chosen by kind, while
 * parseActivityResult decodes results by kind itself.
 */
package app.core
import androidx.compose.ui.graphics.vector.ImageVector as IconVector
import androidx.compose.foundation.gestures.Orientation as ScrollAxis
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.node.observeReads
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.ui.layout.IntrinsicMeasurable as MeasuredChild
import androidx.compose.ui.input.pointer.PointerEvent as TouchEvent
import androidx.compose.ui.input.pointer.PointerInputChange as TouchChange
import androidx.compose.ui.unit.LayoutDirection as LayoutSide
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import androidx.compose.ui.text.input.TextFieldValue as EditingValue
import kotlinx.coroutines.channels.BufferOverflow as OverflowMode
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.graphics.AndroidPaint as PaintWrapper
import java.io.InputStream as OrderedInputStream
import java.io.OutputStream as OrderedOutputStream
import app.core.ImageVectorBuilder as IconVectorBuilder
import app.core.PathBuilder as PathRecorder
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as MoveToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo as RelativeLineNode
import androidx.compose.ui.graphics.vector.PathNode.Close as CloseNode
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Password
import com.nordeza.app.signaling.SignalingState

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.RemoteViews
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.LocalContext
import com.nordeza.app.R
import com.nordeza.app.RadioApplication
import com.nordeza.app.widget.WidgetQuickChatActivity
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Each instance wraps one AndroidX contract chosen by kind. Intent creation goes to that contract,
 * but results are parsed locally, so the kind-to-result mapping in both places must stay in step.
 */
class WidgetHelpers(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    companion object {
        val defaultFlag = EmptyState(false)
        val emptyStateHolder = CheckedState()
        @Volatile var sharedWidgetState: Executor2? = null
        val noOwnerToken = SentinelMarker("NO_OWNER", 2)
        val lock = Any()
        var cachedIconA: IconVector? = null
        var cachedIconB: IconVector? = null
        /**
         * Null until createArrowDropDownIcon first runs; after that, the method returns this same
         * instance instead of rebuilding it.
         */
        var arrowDropDownCache: IconVector? = null
        /**
         * Null until createDownloadIcon first runs; after that, the method returns this same
         * instance.
         */
        var downloadIconCache: IconVector? = null
        /**
         * Null until createKeyIcon first runs; after that, the method returns this same instance.
         */
        var keyIconCache: IconVector? = null
        /** The Forum icon, built once by RadioScreens and kept here. */
        @JvmField var forumIcon: IconVector? = null

        /** Icons.Filled.Password (the library caches it). */
        @JvmStatic fun passwordIcon(): IconVector = Icons.Filled.Password

        /**
         * Builds the scrollable modifier chain from loosely typed arguments and casts each one
         * back to its foundation type. An argument of the wrong runtime type fails with
         * ClassCastException.
         */
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun scrollable(
            modifier: Combiner,
            state: GestureHandler,
            orientation: ScrollAxis,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: DragState,
            interactionSource: InteractionTracker,
            composer: UiComposer
        ): Combiner {
            // Hands on to foundation: rememberOverscrollEffect (edge glow when configured, else none),
            // entered with this composer, then clipScrollableContainer, overscroll and scrollable.
            var overscroll: androidx.compose.foundation.OverscrollEffect? = null
            // ScrollableDefaults.overscrollEffect is composable, so it can only be read while a
            // composer is active. The lambda only captures its result into the local var.
            val remembered: @androidx.compose.runtime.Composable () -> Unit = {
                overscroll = androidx.compose.foundation.gestures.ScrollableDefaults.overscrollEffect()
            }
            // A composable lambda can be called as a function that takes the Composer and a
            // changed-flags Int. Invoking it this way runs its body immediately with the caller's
            // composer, passing 0 as the flags.
            @Suppress("UNCHECKED_CAST")
            (remembered as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // The non-null assertion holds because the invoke above has already run the lambda and
            // assigned the effect. Moving this line above the invoke would throw.
            val effect = overscroll!!
            // The same effect object goes to both overscroll() and scrollable(), so the drawn edge
            // effect and the scroll deltas it consumes belong to one instance. Clipping comes
            // first in the chain, along the given orientation.
            return (modifier as androidx.compose.ui.Modifier).clipScrollableContainer(orientation).overscroll(effect).scrollable(
                state as androidx.compose.foundation.gestures.ScrollableState,
                orientation,
                effect,
                enabled,
                reverseDirection,
                flingBehavior as androidx.compose.foundation.gestures.FlingBehavior,
                interactionSource,
                null
            ) as Combiner
        }

        /**
         * Inactive buttons always get widget_btn_bg and one fixed text colour, ignoring
         * activeBackground and activeColor. The label is set in both states. Only the chosen
         * colour string is parsed, so an invalid activeColor throws only when active is true.
         */
        fun setButtonState(
            views: RemoteViews,
            viewId: Int,
            active: Boolean,
            activeBackground: Int,
            activeColor: String,
            label: String
        ) {
            views.setInt(viewId, "setBackgroundResource", if (!active) R.drawable.widget_btn_bg else activeBackground)
            views.setTextColor(viewId, Color.parseColor(if (!active) "#FF9DB1C9" else activeColor))
            views.setTextViewText(viewId, label)
        }

        /**
         * Reports the whole editing value to an input method as one ExtractedText. Only the plain
         * text of the annotated string is sent; its styling is dropped.
         */
        fun toExtractedText(value: EditingValue): ExtractedText {
            val extracted = ExtractedText()
            val text: String = value.annotatedString.text
            extracted.text = text
            // startOffset 0 together with partialStartOffset -1 reports the whole text rather than
            // a changed range, so partialEndOffset is simply the full length.
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            // Selection offsets are copied unchanged. They stay relative to the full text because
            // startOffset is 0.
            extracted.selectionStart = value.selection.start
            extracted.selectionEnd = value.selection.end
            // 1 marks single-line text
            val flags: Int = if (value.annotatedString.text.contains('\n')) 0 else 1
            // Any newline, even a trailing one, makes the text count as multi-line and sets the
            // flags to 0.
            extracted.flags = flags
            return extracted
        }

        @JvmStatic fun updateLargeWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int) {
            // Returns without updating the widget when the application object is not a
            // RadioApplication, so the widget keeps showing its previous content.
            val application = context.applicationContext as? RadioApplication ?: return
            // The state value is read once, and every field below is taken from this same object.
            val radioUiState =
                application.appContainer().radioRepository.uiState.value

            val packageName = context.packageName
            // A new RemoteViews is built on every call and replaces the whole widget when
            // committed. Any view not set below falls back to the layout's default.
            val views = RemoteViews(packageName, R.layout.widget_radio_large)

            val isTransmitting = radioUiState.isTransmitting
            val isPoweredOn = radioUiState.isPoweredOn

            // 1. Dynamic status accent bar at top header
            val accentRes = when {
                // Transmitting is checked before power, so a transmitting radio shows the tx
                // accent even though it is also powered on.
                isTransmitting -> R.drawable.widget_accent_tx
                isPoweredOn -> R.drawable.widget_accent_on
                else -> R.drawable.widget_accent_off
            }
            views.setImageViewResource(R.id.lg_accent_bar, accentRes)

            // Apply the widget's chosen background theme
            val currentThemeId = WidgetAppearance.getConfig(context, appWidgetId)
            // The accent bar id is passed along with the background layer id. What is done to each
            // is decided inside WidgetAppearance.
            WidgetAppearance.applyOpacity(views, R.id.lg_bg_layer, currentThemeId, R.id.lg_accent_bar)

            // 2. OLED box background while transmitting
            views.setInt(
                R.id.lg_oled_box,
                "setBackgroundResource",
                if (isTransmitting) R.drawable.widget_oled_tx_bg else R.drawable.widget_oled_bg
            )

            // Power is checked first, so a powered-off radio reads STANDBY whatever the signaling
            // state. Any state other than CONNECTED or CONNECTING falls to LAN. Example: callsign
            // K1, powered on and CONNECTING shows "K1 • SYNC".
            val str = when {
                !isPoweredOn -> "STANDBY"
                radioUiState.signalingState == SignalingState.CONNECTED -> "ONLINE"
                radioUiState.signalingState == SignalingState.CONNECTING -> "SYNC"
                else -> "LAN"
            }
            val callsign = radioUiState.callsign
            views.setTextViewText(R.id.lg_callsign_text, "$callsign • $str")

            // 3. Friends button
            val contactsCount = radioUiState.pendingFriendRequests.size
            // outreachCount holds the contact list size, while contactsCount above holds the
            // number of pending friend requests. Pending requests take priority for the button's
            // drawable, colour and label.
            val outreachCount = radioUiState.contacts.size

            views.setInt(
                R.id.lg_btn_friends,
                "setBackgroundResource",
                if (contactsCount > 0) R.drawable.widget_btn_active_amber else R.drawable.widget_btn_active_green
            )
            views.setTextColor(
                R.id.lg_btn_friends,
                if (contactsCount > 0) Color.parseColor("#FFFFB74D") else Color.parseColor("#FF00F59B")
            )
            // Example: 2 pending requests and 5 contacts give "FRIENDS +2"; 0 pending and 5
            // contacts give "FRIENDS (5)"; neither gives plain "FRIENDS".
            val friendsStr = when {
                contactsCount > 0 -> "FRIENDS +$contactsCount"
                outreachCount > 0 -> "FRIENDS ($outreachCount)"
                else -> "FRIENDS"
            }
            views.setTextViewText(R.id.lg_btn_friends, friendsStr)

            // Power button styling (Red OFF btn or Green ON btn)
            views.setInt(
                R.id.lg_btn_power,
                "setBackgroundResource",
                if (!isPoweredOn) R.drawable.widget_btn_power_off else R.drawable.widget_btn_active_green
            )
            views.setTextColor(
                R.id.lg_btn_power,
                if (isPoweredOn) Color.parseColor("#FF00F59B") else Color.parseColor("#FFFF5A75")
            )
            views.setTextViewText(R.id.lg_btn_power, if (isPoweredOn) "ON" else "OFF")

            // 4. Channel name and color
            val secretCode = radioUiState.passphrase
            // isBlank means a passphrase of only spaces counts as public and gets no lock symbol.
            // The crypto tag below uses the same test, inverted.
            val isPublic = secretCode.isBlank()
            views.setTextViewText(
                R.id.lg_channel_text,
                "${radioUiState.channel}${if (isPublic) "" else " 🔒"}"
            )

            // Order sets priority: power off wins over transmitting, transmitting wins over the
            // custom-channel colour, and any other case gets the default colour.
            views.setTextColor(
                R.id.lg_channel_text,
                when {
                    !isPoweredOn -> Color.parseColor("#FF677E99")
                    isTransmitting -> Color.parseColor("#FFFF6B82") // Red in TX
                    radioUiState.isCustomChannel -> Color.parseColor("#FFC4A6FF")
                    else -> Color.parseColor("#FF00F59B")
                }
            )

            val peers = radioUiState.peers
            // Only peers whose link state is DIRECT_P2P are counted for the "P2P" figures. The
            // USERS summary below counts every peer, so 3 peers with one direct link show "1 P2P"
            // next to "USERS (3)". Each peer is cast to PeerInfo.
            val peersCount = peers.count {
                (it as PeerInfo).linkState == ConnectionState.DIRECT_P2P
            }

            // 5. Transmission status and active P2P network indicators
            val status = radioUiState.activeSpeakerCallsign
            val dualWatch = radioUiState.dualWatchActivity
            val openMic = radioUiState.isAlwaysOnVoice
            views.setTextViewText(
                R.id.lg_status_text,
                when {
                    // The first match wins. A dual-watch alert shows even when the radio is off.
                    // Receiving appears only when not transmitting, and the open mic and VOX lines
                    // only when nobody is speaking.
                    dualWatch != null -> "DW ALERT: $dualWatch"
                    !isPoweredOn -> "TAP CHANNEL TO TUNE • RADIO OFF"
                    isTransmitting -> "TRANSMITTING LIVE • $peersCount P2P"
                    status != null -> "RECEIVING: $status"
                    openMic -> "OPEN MIC LIVE • $peersCount P2P"
                    radioUiState.isVoxEnabled -> "VOX ARMED • $peersCount P2P"
                    else -> {
                        // Example of the default line: a custom channel with 2 direct peers reads
                        // "CUSTOM • LIVE • 2 P2P".
                        val customPrefix = if (radioUiState.isCustomChannel) "CUSTOM • " else ""
                        "$customPrefix" + "LIVE • $peersCount P2P"
                    }
                }
            )

            // Short list of channel users
            val nodeIds = peers.take(4).joinToString(", ") { (it as PeerInfo).callsign }
            // nodeIds names at most the first four peers, while the count covers all of them. Six
            // peers read "USERS (6): " followed by four callsigns.
            views.setTextViewText(
                R.id.lg_peers_summary,
                when {
                    !isPoweredOn -> "USERS ON ${radioUiState.channel}: RADIO OFF"
                    peers.isNotEmpty() -> "USERS (${peers.size}): $nodeIds"
                    else -> "USERS ON ${radioUiState.channel}: 0 — PING A FRIEND"
                }
            )

            // Same blank test as the channel lock: any non-blank passphrase switches the tag.
            views.setTextViewText(
                R.id.lg_crypto_tag,
                if (secretCode.isNotBlank()) "AES-256 LOCKED" else "P2P E2E"
            )

            // 6. Last three chat messages
            val recentMsgs = radioUiState.channelMessages.takeLast(3)
            if (recentMsgs.isEmpty()) {
                views.setTextViewText(
                    R.id.lg_chat_line_1,
                    if (isPoweredOn) "Channel ${radioUiState.channel} chat is ready." else "Power on or tap FRIENDS to invite someone."
                )
                views.setTextViewText(R.id.lg_chat_line_2, "")
                views.setTextViewText(R.id.lg_chat_line_3, "")
            } else {
                // takeLast keeps list order, so the three lines run oldest to newest among the
                // last three messages. Each entry is cast to ChatMessage.
                val formatted = recentMsgs.map {
                    "${(it as ChatMessage).fromCallsign}: ${it.text}"
                }
                views.setTextViewText(R.id.lg_chat_line_1, formatted.getOrElse(0) { "" })
                views.setTextViewText(R.id.lg_chat_line_2, formatted.getOrElse(1) { "" })
                views.setTextViewText(R.id.lg_chat_line_3, formatted.getOrElse(2) { "" })
            }

            // Vault item count
            val vaultCount = radioUiState.channelFiles.size
            // The vault button shows a count only when at least one channel file exists, e.g. 3
            // files read "VAULT (3)".
            views.setTextViewText(
                R.id.lg_btn_vault,
                if (vaultCount > 0) "VAULT ($vaultCount)" else "VAULT"
            )

            // 7. Option toggles row
            val alwaysOn = radioUiState.isAlwaysOnVoice
            // Each toggle goes through setButtonState, which switches background, colour and label
            // together from one boolean.
            setButtonState(
                views,
                R.id.lg_btn_open_mic,
                alwaysOn,
                R.drawable.widget_btn_active_green,
                "#FF00F59B",
                if (alwaysOn) "OPEN✓" else "OPEN MIC"
            )

            val vox = radioUiState.isVoxEnabled
            setButtonState(
                views,
                R.id.lg_btn_vox,
                vox,
                R.drawable.widget_btn_active_green,
                "#FF00F59B",
                if (vox) "VOX✓" else "VOX"
            )

            // The label names the current audio route: SPK when speakerphone is on, EAR otherwise.
            // The active style follows the same flag.
            val spk = radioUiState.isSpeakerphoneOn
            setButtonState(
                views,
                R.id.lg_btn_speaker,
                spk,
                R.drawable.widget_btn_active_green,
                "#FF00F59B",
                if (spk) "SPK" else "EAR"
            )

            // ROGER when enabled, MUTE when not. The active state uses the amber-style drawable
            // and its colour.
            val roger = radioUiState.rogerBeepEnabled
            setButtonState(
                views,
                R.id.lg_btn_roger,
                roger,
                R.drawable.widget_btn_active_amber,
                "#FFFFA726",
                if (roger) "ROGER" else "MUTE"
            )

            val freqs = radioUiState.nearbyUsers.size
            val radar = radioUiState.isRadarActive
            // Radar label: on with 4 nearby users gives "RADAR (4)", on with none gives "RADAR
            // ON", and off gives "RADAR" even when nearby users are known.
            setButtonState(
                views,
                R.id.lg_btn_radar,
                radar,
                R.drawable.widget_btn_active_green,
                "#FF00F59B",
                if (radar && freqs > 0) "RADAR ($freqs)" else if (radar) "RADAR ON" else "RADAR"
            )

            val dualWatchTarget = radioUiState.dualWatchChannel
            val dualWatchOn = dualWatchTarget != null
            // Active state follows whether a dual-watch channel is set. A pending alert replaces
            // the active drawable, colour and label with SWAP DW!. With an alert but no channel
            // set, the inactive style is used and only the label shows the alert.
            setButtonState(
                views,
                R.id.lg_btn_dual_watch,
                dualWatchOn,
                if (dualWatch != null) R.drawable.widget_btn_active_amber else R.drawable.widget_btn_active_violet,
                if (dualWatch != null) "#FFFFB74D" else "#FFC8ADFF",
                if (dualWatch != null) "SWAP DW!" else if (dualWatchOn) "DW: $dualWatchTarget" else "DW: OFF"
            )

            // 8. PTT button
            views.setInt(
                R.id.lg_btn_ptt,
                "setBackgroundResource",
                if (isTransmitting) R.drawable.widget_ptt_tx else if (openMic && isPoweredOn) R.drawable.widget_ptt_open else R.drawable.widget_ptt_idle
            )
            // The background and text use different orders. The background lets transmitting win
            // over open mic, while the text checks open mic first, so with both set the tx
            // background carries the open-mic text. The text also checks power first.
            views.setTextViewText(
                R.id.lg_btn_ptt,
                when {
                    !isPoweredOn -> "TAP TO POWER ON & TRANSMIT"
                    openMic -> "OPEN MIC LIVE • TAP TO MUTE"
                    isTransmitting -> "TRANSMITTING • TAP TO END"
                    status != null -> "RX: $status • TAP TO TALK"
                    else -> "TAP TO TRANSMIT (${radioUiState.channel})"
                }
            )

            // 9. Click actions
            views.setOnClickPendingIntent(
                R.id.lg_header_brand,
                RadioWidgetUtils.createMainActivityIntent(30, context, null)
            )
            // Each click target uses its own request code, from 30 to 48. PendingIntents are
            // matched by request code together with the intent, so distinct codes keep targets
            // from being treated as one.
            views.setOnClickPendingIntent(
                R.id.lg_btn_friends,
                RadioWidgetUtils.createMainActivityIntent(31, context, "friends")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_settings,
                RadioWidgetUtils.createMainActivityIntent(32, context, "settings")
            )

            // Power, channel stepping, the option toggles and PTT use broadcast PendingIntents
            // keyed by action string. Navigation targets open the main activity with a destination
            // string such as "friends", or null.
            views.setOnClickPendingIntent(
                R.id.lg_btn_power,
                RadioWidgetUtils.createWidgetBroadcast(33, context, "com.nordeza.app.widget.POWER_TOGGLE")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_prev,
                RadioWidgetUtils.createWidgetBroadcast(34, context, "com.nordeza.app.widget.PREV_CHANNEL")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_next,
                RadioWidgetUtils.createWidgetBroadcast(35, context, "com.nordeza.app.widget.NEXT_CHANNEL")
            )

            // The OLED centre and the tune button both open the tune flow, each with its own
            // request code.
            views.setOnClickPendingIntent(
                R.id.lg_oled_center,
                RadioWidgetUtils.createTunePendingIntent(context, 36)
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_tune,
                RadioWidgetUtils.createTunePendingIntent(context, 37)
            )

            views.setOnClickPendingIntent(
                R.id.lg_chat_card,
                RadioWidgetUtils.createMainActivityIntent(38, context, null)
            )

            // Quick chat opens its own activity
            val quickChatIntent = Intent(context, WidgetQuickChatActivity::class.java)
            // NEW_TASK is needed because the activity is started from outside any task. CLEAR_TOP
            // closes activities above an existing instance of it in that task.
            quickChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing one.
            val quickChatPending = PendingIntent.getActivity(
                context,
                39,
                quickChatIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.lg_btn_quick_chat, quickChatPending)

            // Quick access to voice memos and the vault
            views.setOnClickPendingIntent(
                R.id.lg_btn_memo,
                RadioWidgetUtils.createMainActivityIntent(40, context, "voice_memo")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_vault,
                RadioWidgetUtils.createMainActivityIntent(41, context, "vault")
            )

            views.setOnClickPendingIntent(
                R.id.lg_btn_open_mic,
                RadioWidgetUtils.createWidgetBroadcast(42, context, "com.nordeza.app.widget.ALWAYS_ON_TOGGLE")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_vox,
                RadioWidgetUtils.createWidgetBroadcast(43, context, "com.nordeza.app.widget.VOX_TOGGLE")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_speaker,
                RadioWidgetUtils.createWidgetBroadcast(44, context, "com.nordeza.app.widget.SPEAKER_TOGGLE")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_roger,
                RadioWidgetUtils.createWidgetBroadcast(45, context, "com.nordeza.app.widget.ROGER_TOGGLE")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_radar,
                RadioWidgetUtils.createWidgetBroadcast(46, context, "com.nordeza.app.widget.RADAR_TOGGLE")
            )
            views.setOnClickPendingIntent(
                R.id.lg_btn_dual_watch,
                RadioWidgetUtils.createWidgetBroadcast(47, context, "com.nordeza.app.widget.DUAL_WATCH_CYCLE")
            )

            // Push-to-talk toggle
            views.setOnClickPendingIntent(
                R.id.lg_btn_ptt,
                RadioWidgetUtils.createWidgetBroadcast(48, context, "com.nordeza.app.widget.PTT_TOGGLE")
            )

            // Commit layout updates
            manager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Positivity is checked before order, so (0, 5) and (-1, -2) report the zero message.
         * Equal values such as (3, 3) pass, and (4, 2) throws the order message.
         */
        fun checkMinMaxLines(minLines: Int, maxLines: Int) {
            if (minLines <= 0 || maxLines <= 0) {
                throw IllegalArgumentException(("both minLines $minLines and maxLines $maxLines must be greater than zero").toString())
            }
            if (minLines > maxLines) {
                throw IllegalArgumentException(("minLines $minLines must be less than or equal to maxLines $maxLines").toString())
            }
        }

        /**
         * Mask bit 1 forces capacity 0 and bit 2 forces SUSPEND, overriding the passed values.
         * Example: mask 3 with capacity 64 and DROP_OLDEST yields Channel(0, SUSPEND), while mask
         * 0 uses both arguments unchanged.
         */
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: OverflowMode): QueueChannel =
            kotlinx.coroutines.channels.Channel(if (mask and 1 != 0) 0 else capacity, if (mask and 2 != 0) OverflowMode.SUSPEND else onBufferOverflow)

        /**
         * Uses the same bridging as scrollable: the composable lambda runs with the caller's
         * composer and nothing is captured back. prefetchState is unwrapped through its state
         * property.
         */
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun lazyLayout(
            itemProviderFactory: ItemProviderFactory,
            modifier: Combiner,
            prefetchState: PrefetchHandle,
            measurePolicy: MeasureBlock,
            composer: UiComposer,
            changedFlags: Int
        ) {
            // Hands on to foundation's LazyLayout, entered with this composer.
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.lazy.layout.LazyLayout(itemProviderFactory, modifier as androidx.compose.ui.Modifier, prefetchState.state, measurePolicy)
            }
            // changedFlags is passed through as the composable's change bits, so the caller's skip
            // information reaches LazyLayout.
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changedFlags)
        }

        fun createDefaultState(): ToggleState = ToggleState(false)

        fun createPaint(): PaintWrapper = PaintWrapper(Paint(7))

        suspend fun awaitFirstValid(scope: PointerAwaitScope): Any? {
            // Each pass awaits the next event in the Main pass. The loop ends only by returning a
            // change or by the coroutine being cancelled.
            while (true) {
                val event = scope.awaitEvent(PointerPass.Main) as TouchEvent
                // The event type's hash code selects one bit, which is tested against a fixed
                // mask. Events that fail the test are skipped without looking at their changes.
                if ((1 shl event.type.hashCode()) and 66 != 0) {
                    val list = event.changes as List<*>
                    var flag = true
                    for (index in 0 until list.size) {
                        val change = list[index] as TouchChange
                        // One change disqualifies the whole event if it is already consumed, was
                        // pressed before, or is not pressed now. An event passes only when every
                        // pointer has just gone down.
                        if (change.isConsumed || change.previousPressed || !change.pressed) {
                            flag = false
                            break
                        }
                    }
                    if (flag) {
                        // Returns the first change of the qualifying event. Its type is Any?, so
                        // callers cast it back to a PointerInputChange.
                        return list[0]
                    }
                }
            }
        }

        /**
         * Valid indices are 0 until size, so size 0 rejects every index. Example: index 3 with
         * size 3 throws.
         */
        fun checkIndex(index: Int, size: Int) {
            if (index in 0 until size) {
                // Range check successful
            } else {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Unlike checkIndex, size itself is allowed, as the position after the last element. Index
         * 3 with size 3 passes; 4 throws.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index in 0..size) {
                // Range check successful
            } else {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. (-1, 0, 5) throws IndexOutOfBoundsException, (4, 2, 5)
         * throws IllegalArgumentException, and an empty range such as (5, 5, 5) passes.
         */
        fun checkRangeIndices(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Null is ignored. Checked exceptions from close, such as IOException, are swallowed.
         * RuntimeExceptions are caught first and rethrown, so unchecked failures still reach the
         * caller.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignored: Exception) {

                }
            }
        }

        /**
         * Identity is checked first, so two nulls or the same instance compare as 0 without
         * calling compareTo. Otherwise null orders before any value: (null, x) gives -1 and (x,
         * null) gives 1.
         */
        fun compareNullable(comparable: Comparable<Any?>?, comparable1: Comparable<Any?>?): Int {
            return when {
                comparable === comparable1 -> 0
                comparable == null -> -1
                comparable1 == null -> 1
                else -> comparable.compareTo(comparable1)
            }
        }

        /**
         * An IntArray is widened into a new LongArray element by element, e.g. [1, -2] becomes
         * [1L, -2L]. A LongArray is returned as the same instance, and null or any other type
         * yields null.
         */
        fun toLongArray(serializable: Serializable?): LongArray? {
            return when {
                serializable !is IntArray -> when {
                    serializable !is LongArray -> null
                    else -> serializable
                }
                else -> {
                    val longArray = LongArray(serializable.size)
                    var i = 0
                    while (i < serializable.size) {
                        longArray[i] = serializable[i].toLong()
                        ++i
                    }
                    longArray
                }
            }
        }

        /**
         * Copies in chunks of up to 8192 bytes until read returns -1. Neither stream is closed or
         * flushed here, and a read of 0 bytes just loops again.
         */
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream) {

            val byteArr = ByteArray(8192)

            var readedByte: Int
            while (true) {
                readedByte = inputStream.read(byteArr)
                when (readedByte) {
                    -1 -> return
                }
                outputStream.write(byteArr, 0, readedByte)
            }
        }

        /**
         * Each read must return exactly the requested chunk size; any shorter read, including end
         * of stream (-1), throws. Example: count 10000 reads 8192 and then 1808 bytes. A count of
         * 0 or less copies nothing.
         */
        @Throws(IOException::class)
        fun copyBytes(input: OrderedInputStream, output: OrderedOutputStream, count: Int) {

            val byteArr = ByteArray(8192)
            var remaining: Int = count

            while (remaining > 0) {
                val min = Math.min(remaining, 8192)
                val read = input.read(byteArr, 0, min)
                if (read != min) {
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                }
                remaining -= read
                output.write(byteArr, 0, read)
            }
        }

        /**
         * Collapses the list into one callback. An empty list gives a no-op callback, a single
         * callback is returned directly without wrapping, and two or more are combined.
         */
        fun createCameraStateCallback(list: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            return when {
                list.isEmpty() -> CameraDeviceStateCallbacks.createNoOpCallback()
                list.size == 1 -> list[0]
                else -> CameraDeviceStateCallbacks.createComboCallback(list)
            }
        }

        /**
         * Builds a provider graph from the specs and checks it for cycles with Kahn's topological
         * sort. It returns nothing: it either completes or throws. Nodes are counted as they are
         * processed, but no order is returned.
         */
        fun resolveDependencies(list: ArrayList<ComponentSpec>) {
            val nodesByKey: HashMap<DependencyKey, HashSet<ComponentNode>> =
                HashMap<DependencyKey, HashSet<ComponentNode>>(list.size)

            for (comp in list) {
                val node = ComponentNode(comp)
                for (provided in comp.provides) {
                    // The key pairs the provided type with whether the component's kind is
                    // non-zero. Kind-0 and other components therefore never share a provider set,
                    // even for the same type.
                    val key = DependencyKey(provided, comp.kind != 0)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet<ComponentNode>()
                    }
                    val providers: HashSet<ComponentNode> = nodesByKey[key]!!
                    // A kind-0 component must be the only entry in its set, so a second kind-0
                    // provider of the same type throws. Non-zero kinds may add any number of
                    // providers to a key.
                    if (!providers.isEmpty() && comp.kind == 0) {
                        throw IllegalArgumentException("Multiple components provide ${provided}.")
                    }
                    providers.add(node)
                }
            }

            for (providers in nodesByKey.values) {
                for (node in providers) {
                    for (dep in node.component.dependencies) {
                        // Only dependencies with injection 0 create edges. The lookup flag is true
                        // only for dependency kind 2, matching the flag set for non-zero component
                        // kinds. A dependency with no provider adds no edge and is not reported.
                        if (dep.injection == 0) {
                            val key = DependencyKey(dep.key, dep.kind == 2)
                            val targets: HashSet<ComponentNode>? = nodesByKey[key]
                            if (targets != null) {
                                for (target in targets) {
                                    // Edges are stored both ways: dependencies points at
                                    // providers, dependents points back at consumers. The sort
                                    // below removes entries from dependents, so those sets end up
                                    // modified.
                                    node.dependencies.add(target)
                                    target.dependents.add(node)
                                }
                            }
                        }
                    }
                }
            }

            val allNodes: HashSet<ComponentNode> = HashSet<ComponentNode>()
            for (providers in nodesByKey.values) {
                allNodes.addAll(providers)
            }

            // Roots are nodes that nothing depends on. The sort starts from them and walks toward
            // the components they need.
            val roots: HashSet<ComponentNode> = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }

            var visited: Int = 0

            while (!roots.isEmpty()) {
                val node: ComponentNode = roots.iterator().next()
                roots.remove(node)
                ++visited
                // Removing the processed node from each provider's dependents frees that provider
                // once all its consumers are processed. Example: A needs B and B needs C: roots
                // start as {A}, then B, then C, and visited ends at 3.
                for (nextNode in node.dependencies) {
                    nextNode.dependents.remove(node)
                    if (nextNode.dependents.isEmpty()) {
                        roots.add(nextNode)
                    }
                }
            }

            // A count below the list size means some nodes never lost all their dependents.
            // Example: A and B depend on each other, so neither is a root and visited stays 0.
            // Both are reported, since each still has a dependent and a dependency.
            if (visited != list.size) {
                val cycle: ArrayList<Any?> = ArrayList<Any?>()
                for (node in allNodes) {
                    if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                        cycle.add(node.component)
                    }
                }
                throw DependencyCycleException("Dependency cycle detected: ${Arrays.toString(cycle.toTypedArray())}")
            }
        }

        @JvmStatic suspend fun consumeEach(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
            try {
                // hasNext suspends until an element arrives or the channel closes. A normal close
                // ends the loop, while a close with a cause makes hasNext throw that cause into
                // the catch below.
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (failure: Throwable) {
                // When consuming, the channel is cancelled before rethrowing. An existing
                // CancellationException is used as is; any other failure is wrapped in a new one
                // with the original as its cause. The original failure is always rethrown
                // unchanged.
                if (consume) {
                    var cancellation: CancellationException? = failure as? CancellationException
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(failure)
                    }
                    channel.cancel(cancellation)
                }
                throw failure
            }
            // Normal completion also cancels a consumed channel, with no cause. With consume
            // false, the channel is left open for other receivers.
            if (consume) {
                channel.cancel(null)
            }
        }

        /**
         * Lazy cache: the first call builds the icon and stores it, and later calls return the
         * stored instance.
         */
        fun createArrowDropDownIcon(): IconVector {
            val value = arrowDropDownCache
            if (value != null) {
                return value
            }
            val builder = IconVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidBrush(ColorValues.black)
            // A closed triangle in the 24 by 24 viewport: from (7, 10) down by (5, 5) to (12, 15),
            // up by (5, -5) to (17, 10), then closed back to the start.
            val list: ArrayList<Any> = arrayListOf(
                MoveToNode(7.0f, 10.0f),
                RelativeLineNode(5.0f, 5.0f),
                RelativeLineNode(5.0f, -5.0f),
                CloseNode
            )
            IconVectorBuilder.addPath(builder, list, fill)
            val build = builder.build()
            arrowDropDownCache = build
            return build
        }

        fun measureTextBounds(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
            // The span walk runs only for Spanned text with a MetricAffectingSpan transition
            // before end. Starting the search at start - 1 lets a span that begins exactly at
            // start count. Plain text, or text with no such span in range, goes to the single call
            // below.
            if (sequence is Spanned) {
                val text: Spanned = sequence
                if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                    val bounds = Rect()
                    val spanBounds = Rect()
                    val spanPaint = TextPaint()
                    var index: Int = start
                    while (index < end) {
                        // Each segment runs to the next transition, so the same set of
                        // metric-affecting spans applies across the whole segment.
                        val nextSpanTransition: Int = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                        val spans: Array<out MetricAffectingSpan> =
                            text.getSpans(index, nextSpanTransition, MetricAffectingSpan::class.java)

                        // spanPaint is reset from the base paint for each segment, so one
                        // segment's span changes do not carry into the next. Empty spans, whose
                        // start equals their end, are skipped.
                        spanPaint.set(paint)
                        for (span in spans) {
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(spanPaint)
                            }
                        }

                        // The CharSequence overload of getTextBounds exists from API 29. Older
                        // versions measure the String form, which drops spans, but the span
                        // effects are already applied to spanPaint.
                        if (Build.VERSION.SDK_INT >= 29) {
                            spanPaint.getTextBounds(sequence, index, nextSpanTransition, spanBounds)
                        } else {
                            spanPaint.getTextBounds(sequence.toString(), index, nextSpanTransition, spanBounds)
                        }

                        // Segments are laid side by side: widths add into right, while top and
                        // bottom keep the extreme values. Since bounds starts as a zero Rect, left
                        // stays 0, top is at most 0 and bottom at least 0. Segment widths 10 and 6
                        // give right 16.
                        val right: Int = bounds.right
                        bounds.right = spanBounds.width() + right
                        bounds.top = Math.min(bounds.top, spanBounds.top)
                        bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)

                        index = nextSpanTransition
                    }
                    return bounds
                }
            }
            // Same API 29 split as in the span loop, measured with the caller's paint unchanged.
            val bounds = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(sequence, start, end, bounds)
            } else {
                paint.getTextBounds(sequence.toString(), start, end, bounds)
            }
            return bounds
        }

        /**
         * Built once and cached. The path has two subpaths: a bar spanning x 5 to 19 between y 18
         * and 20, and an arrow running from (19, 9) down to its tip at (12, 16) and back.
         */
        @JvmStatic fun createDownloadIcon(): IconVector {
            val value: IconVector? = downloadIconCache
            if (value != null) {
                return value
            }
            val builder = IconVectorBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidBrush(ColorValues.black)
            val path = PathRecorder(0)
            path.moveTo(5.0f, 20.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineTo(20.0f)
            path.close()
            path.moveTo(19.0f, 9.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineTo(9.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineTo(5.0f)
            path.lineToRelative(7.0f, 7.0f)
            path.lineTo(19.0f, 9.0f)
            path.close()
            IconVectorBuilder.addPath(builder, path.nodes, fill)
            val build: IconVector = builder.build()
            downloadIconCache = build
            return build
        }

        @JvmStatic fun createKeyIcon(): IconVector {
            val value: IconVector? = keyIconCache
            if (value != null) {
                return value
            }
            val builder = IconVectorBuilder("Filled.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidBrush(ColorValues.black)
            val path = PathRecorder(0)
            // The first subpath traces the outer shape, starting at (21, 10) and closing back
            // there after the stepped edge.
            path.moveTo(21.0f, 10.0f)
            path.horizontalLineToRelative(-8.35f)
            path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
            path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
            path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
            path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
            path.horizontalLineTo(13.0f)
            path.lineToRelative(2.0f, 2.0f)
            path.lineToRelative(2.0f, -2.0f)
            path.lineToRelative(2.0f, 2.0f)
            path.lineToRelative(4.0f, -4.04f)
            path.lineTo(21.0f, 10.0f)
            path.close()
            // The second subpath is a circle of radius 3 centred at (7, 12), traced from (7, 15)
            // through (4, 12), (7, 9) and (10, 12).
            path.moveTo(7.0f, 15.0f)
            path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
            path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f)
            path.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
            path.close()
            IconVectorBuilder.addPath(builder, path.nodes, fill)
            val build: IconVector = builder.build()
            keyIconCache = build
            return build
        }

        /**
         * The holder is stored in the view's tag under a fixed id and created on the first call,
         * so later calls for the same view return the same holder. A tag of another type under
         * that id would throw ClassCastException.
         */
        fun getPoolingListenerHolder(view: View): PoolingListenerHolder {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (holder == null) {
                holder = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        /**
         * Returns null when the child's parentData is missing or of another type, because as?
         * yields null instead of throwing.
         */
        @JvmStatic fun findStateHolder(child: MeasuredChild): WeightData? {
            return child.parentData as? WeightData
        }

        /**
         * Missing data maps to a weight of 0.
         */
        @JvmStatic fun getStateValue(data: WeightData?): Float {
            var value: Float = 0.0f
            if (data != null) {
                value = data.weight
            }
            return value
        }

        /**
         * Delegates to Compose's observeReads, which runs block and has the node notified when any
         * snapshot state it read changes.
         */
        @JvmStatic fun observeSnapshot(node: NodeElement, block: ReadBlock) {
            node.observeReads(block)
        }

        @Throws(IOException::class)
        fun readMetadata(mappedByteBuffer: MappedByteBuffer): MetadataList {

            // Works on a duplicate so the caller's buffer keeps its position and byte order. The
            // duplicate shares the content but has its own position, limit and order.
            val duplicate = mappedByteBuffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            // Skips 4 bytes, then reads a 16-bit count as unsigned through the 65535 mask. Counts
            // above 100 are rejected before any record is read.
            duplicate.position(duplicate.position() + 4)
            val tableCount = duplicate.short.toInt() and 65535
            var metaOffset = -1L
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }

            // Skips 6 more bytes to reach the first 16-byte record: a 4-byte tag, 4 skipped bytes,
            // a 4-byte offset and 4 more skipped bytes.
            duplicate.position(duplicate.position() + 6)
            var i = 0
            while (true) {
                if (i >= tableCount) {
                    // Not found
                    break
                }

                val tag: Int = duplicate.int
                duplicate.position(duplicate.position() + 4)
                // The mask keeps the offset as an unsigned 32-bit value inside a Long, so offsets
                // above Int.MAX_VALUE do not turn negative.
                val offset = duplicate.int.toLong() and 4294967295L
                duplicate.position(duplicate.position() + 4)

                // 1835365473 is 'meta'
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
                i++
            }

            // Without a matching record, metaOffset stays -1 and the method falls through to the
            // exception at the end.
            if (metaOffset != -1L) {
                // Moves to the absolute metaOffset, then skips 12 bytes before reading an unsigned
                // 32-bit group count.
                duplicate.position((metaOffset - duplicate.position()).toInt() + duplicate.position())
                duplicate.position(duplicate.position() + 12)
                val groupCount = duplicate.int.toLong() and 4294967295L

                var index = 0L
                while (index < groupCount) {
                    // Each group record is 12 bytes: tag, offset and length. All three are read in
                    // order, so the position stays aligned for the next record even when the tag
                    // does not match.
                    val tag: Int = duplicate.int
                    val offset = duplicate.int.toLong() and 4294967295L
                    // length, unused
                    duplicate.int

                    // 1164798569 is 'Emji', 1701669481 is 'emji'
                    if (1164798569 == tag || 1701669481 == tag) {
                        // The group offset is relative to metaOffset, so the absolute position is
                        // their sum. For example, metaOffset 1000 and offset 16 place the buffer
                        // at 1016.
                        duplicate.position((offset + metaOffset).toInt())

                        // The embedded data is little-endian; the root table's offset and vtable are read as
                        // emoji2's flatbuffer reader does.
                        return MetadataList.getRootAsMetadataList(duplicate)
                    }
                    index++
                }
            }

            // Reached when no matching table or group record exists. The same message is used for
            // an oversized table count.
            throw IOException("Cannot read metadata.")
        }
    }

    /** The real contract for kind: 0 CreateDocument (.json key), 1 GetContent, 2 OpenDocument, 3/4 permissions, else StartActivityForResult. */
    @Suppress("UNCHECKED_CAST")
    private val contract: ActivityResultContract<Any?, Any?>
        get() = when (kind) {
            // The getter builds a new contract object on each access. Since kind is a val, the
            // choice of contract never changes for an instance.
            0 -> ActivityResultContracts.CreateDocument("application/json")
            1 -> ActivityResultContracts.GetContent()
            2 -> ActivityResultContracts.OpenDocument()
            3 -> ActivityResultContracts.RequestMultiplePermissions()
            4 -> ActivityResultContracts.RequestPermission()
            else -> ActivityResultContracts.StartActivityForResult()
        } as ActivityResultContract<Any?, Any?>

    /**
     * The input must be the type the chosen contract expects, such as a MIME type array for
     * OpenDocument or a permission name for RequestPermission. A different type fails with
     * ClassCastException at runtime.
     */
    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    /**
     * Returning the delegate's synchronous result lets the permission contracts skip launching
     * when the permissions are already granted.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    /**
     * Parsing bypasses the delegate and goes to parseActivityResult, whose arguments come in the
     * reverse order.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = parseActivityResult(intent, resultCode)

    fun parseActivityResult(intent: Intent?, resultCode: Int): Any? {
        return when (kind) {
            0, 1, 2 -> {
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, gives null, as does
                // a missing intent.
                if (resultCode != -1) {
                    null
                } else {
                    intent?.data
                }
            }
            3 -> {
                var resultMap: Map<String, Boolean> = emptyMap()
                if (resultCode == -1 && intent != null) {
                    // Permission names and grant results are read from the extras that the
                    // AndroidX permission contracts place in the result intent.
                    val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (grantResults != null && permissions != null) {
                        val granted = ArrayList<Boolean>(grantResults.size)
                        for (result in grantResults) {
                            // 0 equals PackageManager.PERMISSION_GRANTED, so each result becomes
                            // true only when granted.
                            granted.add(result == 0)
                        }
                        val names = permissions.filterNotNull()
                        // zip pairs names and results by position and stops at the shorter list. A
                        // cancelled request, or one with either array missing, yields an empty
                        // map.
                        resultMap = names.zip(granted).toMap()
                    }
                }
                resultMap
            }
            // True only for an OK result whose grant array contains at least one granted entry. A
            // null intent or a missing array gives false.
            4 -> {
                (intent != null && resultCode == -1 &&
                    intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                        ?.any { it == 0 } == true)
            }
            else -> {
                // Any other kind returns the raw result code and intent unchanged for the caller
                // to interpret.
                ActivityResult(resultCode, intent)
            }
        }
    }
}
