/*
 * One single-argument callback whose behavior is chosen by kind. Each case casts value, first and
 * second to the types that case expects, so a constructor call must pair each kind with matching
 * objects or the cast fails when invoked. Most cases forward to a captured callback, state holder,
 * handler or lock and return the unit value. Kind 1 builds a dialog whose confirm handler is
 * another instance with kind 2, kind 7 returns a copied status, and kind 13 returns generated
 * audio samples with their duration.
 */
package app.core;
import com.nordeza.app.comms.CommsMessage;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.sync.Mutex;

import android.widget.Toast;

import com.nordeza.app.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class MultiActionLambda implements ValueCallback, Callback1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // defaultLevel is the level kind 14 restores when unmuting from 0; mutedAtZero is the mute
        // flag the default case gives a level of 0.
        int defaultLevel = 100;
        boolean mutedAtZero = true;
        VoidResult unit = VoidResult.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            // Adds one lazy item per list element, with keys from IndexedListLambda and each row
            // drawn by RowItemContent with the shared value holder.
            case 0:
                {
                    LazyListScope scope = (LazyListScope) value;
                    KotlinChecks.checkNotNullParameter(scope, "$this$LazyRow");
                    List list = (List) firstValue;
                    int size = list.size();
                    IndexedListLambda keys = new IndexedListLambda(0, list);
                    RowItemContent itemContent = new RowItemContent(list, (ValueHolder) secondValue);
                    scope.items(size, null, keys, (Function4) new ComposeContent(-632812321, itemContent, true));
                    return unit;
                }
            case 1:
                {
                    FriendEntry2 entry = (FriendEntry2) value;
                    KotlinChecks.checkNotNullParameter(entry, "entry");
                    // Setting the dialog into the state holder is all that happens here. The
                    // actual action runs only when the kind 2 instance is invoked with the answer.
                    ConfirmDialogSpec dialog = new ConfirmDialogSpec("Delete Conversation?",
                            JsonUtils.appendTwoStrings(new StringBuilder("Delete all messages, voice memos, and Vault files with "), entry.displayName,
                            "?"), new MultiActionLambda(2, (BiCallback) firstValue, entry));
                    ((MutableValue) secondValue).setValue(dialog);
                    return unit;
                }
            case 2:
                {
                    Boolean confirmed = (Boolean) value;
                    // Unboxing here makes a null answer throw before the callback runs. The
                    // callback gets the entry's thread key and the answer.
                    confirmed.booleanValue();
                    String id = ((FriendEntry2) secondValue).threadKey;
                    ((BiCallback) firstValue).invoke(id, confirmed);
                    return unit;
                }
            case 3:
                {
                    String emoji = (String) value;
                    KotlinChecks.checkNotNullParameter(emoji, "emoji");
                    String id = ((CommsMessage) secondValue).getId();
                    ((BiCallback) firstValue).invoke(id, emoji);
                    return unit;
                }
            case 4:
                {
                    // The cause is ignored: the runnable in second is removed from the owner's
                    // handler on every call.
                    Throwable cause = (Throwable) value;
                    ((ViewHandlerOwner) firstValue).handler.removeCallbacks((Runnable) secondValue);
                    return unit;
                }
            case 5:
                {
                    CommsVaultFile file = (CommsVaultFile) value;
                    int flags = MainActivity.NO_FLAGS;
                    MainActivity activity = (MainActivity) firstValue;
                    // A null file means reading failed, and that case uses the long toast duration
                    // (1) instead of the short one (0).
                    if (file != null) {
                        Object recipient = ((ValuePair) secondValue).first;
                        Toast.makeText(activity, "Sending " + file.fileName + " to " + recipient + "'s Private Vault", 0).show();
                    } else {
                        Toast.makeText(activity, "Could not read selected file (check available device storage)", 1)
                                .show();
                    }
                    return unit;
                }
            case 6:
                {
                    CommsVaultFile file = (CommsVaultFile) value;
                    MainActivity activity = (MainActivity) firstValue;
                    NordeZaEngine radioEngine = activity.radioEngine;
                    // The engine must already be set or this throws. The deferred stop is flushed
                    // before either toast, whether or not the memo was sent.
                    if (radioEngine == null) {
                        KotlinChecks.throwUninitializedProperty("radioEngine");
                        throw null;
                    }
                    radioEngine.flushDeferredStop();
                    if (file != null) {
                        Toast.makeText(activity, "Voice memo sent to " + (String) secondValue, 0).show();
                    } else {
                        Toast.makeText(activity, "Could not send voice memo", 0).show();
                    }
                    return unit;
                }
            case 7:
                {
                    VoxStatus current = (VoxStatus) value;
                    KotlinChecks.checkNotNullParameter(current, "cur");
                    String target = (String) firstValue;
                    int hashCode = target.hashCode();
                    String sound = (String) secondValue;
                    // Hash comparison followed by equals, as in a string switch. In each copy the
                    // last number has its only clear low bit at the position of the slot given the
                    // sound: "ping" fills the third slot and 11 is 0b1011, "call" the second with
                    // 13, "friend" the fourth with 7, and any other target the first with 14.
                    if (hashCode != -1266283874) {
                        if (hashCode != 3045982) {
                            if (hashCode == 3441010 && target.equals("ping")) {
                                return VoxStatus.copy(current, null, null, sound, null, 11);
                            }
                        } else if (target.equals("call")) {
                            return VoxStatus.copy(current, null, sound, null, null, 13);
                        }
                    } else if (target.equals("friend")) {
                        return VoxStatus.copy(current, null, null, null, sound, 7);
                    }
                    return VoxStatus.copy(current, sound, null, null, null, 14);
                }
            case 8:
                {
                    Throwable cause = (Throwable) value;
                    Object payload = ((QueuedItem) secondValue).payload;
                    ((Mutex) firstValue).unlock(payload);
                    return unit;
                }
            case 9:
                {
                    String id = (String) value;
                    KotlinChecks.checkNotNullParameter(id, "id");
                    ((BiCallback) firstValue).invoke((String) secondValue, id);
                    return unit;
                }
            case 10:
                {
                    ListEntry entry = (ListEntry) value;
                    KotlinChecks.checkNotNullParameter(entry, "entry");
                    // The haptic fires before the id and title are forwarded, on every call.
                    new ViewHaptics((HapticFeedback) firstValue).perform(9);
                    String id = entry.id;
                    String title = entry.title;
                    ((BiCallback) secondValue).invoke(id, title);
                    return unit;
                }
            case 11:
                {
                    LazyListScope scope = (LazyListScope) value;
                    KotlinChecks.checkNotNullParameter(scope, "$this$LazyRow");
                    StateValue presetState;
                    ValueCallback onSelect;
                    // The same state and select callback go to the header item and to every preset
                    // chip, so all of them read and update one selection.
                    IndexedRowLambda header = new IndexedRowLambda(2, presetState = (StateValue) firstValue, onSelect = (ValueCallback) secondValue);
                    scope.item(null, null, (Function3) new ComposeContent(2077318028, header, true));
                    List list = NordeZaEngine.PRESETS;
                    int size = list.size();
                    IndexedListLambda keys = new IndexedListLambda(11, list);
                    ChipItemContent itemContent = new ChipItemContent(list, presetState, onSelect, 0);
                    scope.items(size, null, keys, (Function4) new ComposeContent(-632812321, itemContent, true));
                    return unit;
                }
            case 12:
                {
                    PeerInfo peer = (PeerInfo) value;
                    KotlinChecks.checkNotNullParameter(peer, "peer");
                    String peerId = peer.peerId;
                    ((ValueCallback) firstValue).invoke(peerId);
                    ((MutableValue) secondValue).setValue(peer);
                    return unit;
                }
            case 13:
                {
                    // The text argument is unused. The total length is the sum of sampleRate *
                    // durationMs / 1000 over the segments, and a negative total becomes an empty
                    // array.
                    String text = (String) value;
                    List list = (List) ((ContentSupplier) secondValue).invoke();
                    AudioFormatSpec format = (AudioFormatSpec) firstValue;
                    format.getClass();
                    Iterator iterator = list.iterator();
                    int totalSamples = 0;
                    int sampleRate;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        sampleRate = format.sampleRate;
                        if (!hasNext) {
                            break;
                        }
                        totalSamples += sampleRate * ((ToneSegment) iterator.next()).durationMs / 1000;
                    }
                    short[] samples = new short[totalSamples < 0 ? 0 : totalSamples];
                    int offset = 0;
                    // Sine tone per segment with a linear fade at both ends
                    for (ToneSegment segment : (List<ToneSegment>) list) {
                        // Same product as the size loop, so the offsets end exactly at the array
                        // length. Example: 8000 Hz and 250 ms give 2000 samples, and the fade is
                        // min(2000 / 6 = 333, 120) = 120. Sample 60 is scaled by 0.5 and sample
                        // 1940 by (2000 - 1940) / 120 = 0.5.
                        int count = segment.durationMs * sampleRate / 1000;
                        int fade = Math.min(count / 6, 120);
                        for (int n = 0; n < count; n++) {
                            double frequency = segment.frequency;
                            double sample = 0.0;
                            // A frequency of zero or below leaves the segment silent while still
                            // taking its share of samples.
                            if (frequency > 0.0) {
                                sample = (fade > 0 && n < fade ? (double) n / fade
                                        : fade > 0 && n > count - fade ? (double) (count - n) / fade : 1.0)
                                        * (Math.sin(frequency * 6.283185307179586 * n / sampleRate) * segment.amplitude);
                            }
                            // Scales to 16-bit PCM and clamps, so an amplitude above 1.0 is cut
                            // off at 32767 or -32768 and does not wrap.
                            samples[offset + n] = (short) ComposeUtils.clamp((int) (sample * 32767.0), -32768, 32767);
                        }
                        offset += count;
                    }
                    Iterator iterator1 = list.iterator();
                    int totalDuration = 0;
                    while (iterator1.hasNext()) {
                        totalDuration += ((ToneSegment) iterator1.next()).durationMs;
                    }
                    // The duration is the plain sum of the segment durations in milliseconds.
                    Long duration = (long) totalDuration;
                    return new ValuePair(samples, duration);
                }
            case 14:
                {
                    boolean muted = (Boolean) value;
                    VolumeLevel current = (VolumeLevel) firstValue;
                    VolumeLevel next;
                    // Muting keeps the stored level. Unmuting restores it, or 100 if it was 0, so
                    // unmuting never lands on a silent level. The change is sent as committed
                    // (TRUE).
                    if (muted) {
                        int level = current.level;
                        next = new VolumeLevel(level, true);
                    } else {
                        int level = current.level;
                        int restored = level > 0 ? level : defaultLevel;
                        next = new VolumeLevel(restored, false);
                    }
                    Boolean commit = Boolean.TRUE;
                    ((BiCallback) secondValue).invoke(next, commit);
                    return unit;
                }
            default:
                {
                    // The slider value is rounded and clamped to 0..100, and only exactly 0 counts
                    // as muted: 42.6 gives 43 unmuted and 0.3 gives 0 muted. The value is stored
                    // in slot 0 and sent as not committed (FALSE).
                    int level = ComposeUtils.clamp(Rounding.roundToInt((Float) value), 0, 100);
                    VolumeLevel next = new VolumeLevel(level, level != 0 ? false : mutedAtZero);
                    ((VolumeLevel[]) firstValue)[0] = next;
                    Boolean commit = Boolean.FALSE;
                    ((BiCallback) secondValue).invoke(next, commit);
                    return unit;
                }
        }
    }
}
