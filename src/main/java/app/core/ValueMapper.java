/*
 * One-argument function whose behaviour is chosen by the kind fixed at construction. Each call
 * switches on kind, casts the argument to the type that case expects and returns a value derived
 * from it. A caller must pair each kind with matching input, or the cast throws
 * ClassCastException. Cases cover hex formatting of bytes, pulling keys and ids out of records,
 * building prefixed string keys, resetting editor text, scaling a graphics layer and fetching new
 * containers. Any kind outside 0 to 28 reports whether the argument is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import com.nordeza.app.webrtc.FriendRequest;

public final class ValueMapper implements ClickAction2 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    Byte b = (Byte) value;
                    // Unboxing here makes a null argument fail with NullPointerException before
                    // any formatting happens.
                    b.byteValue();
                    // %02x on a Byte prints its unsigned value as two lowercase hex digits: (byte)
                    // -1 gives ff, and 10 gives 0a.
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                }
            case 1:
            // Kinds 1 to 3 format exactly like kind 0.
            case 2:
            case 3:
                {
                    Byte b = (Byte) value;
                    b.byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                }
            case 4:
                {
                    KeyedEntry entry = (KeyedEntry) value;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.key;
                }
            case 5:
                {
                    KeyedEntry entry = (KeyedEntry) value;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.altKey;
                }
            case 6:
                {
                    KeyedItem item = (KeyedItem) value;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.key;
                }
            case 7:
                {
                    KeyedValue keyed = (KeyedValue) value;
                    Intrinsics.checkNotNullParameter(keyed, "it");
                    return keyed.key;
                }
            case 8:
                {
                    Map.Entry entry = (Map.Entry) value;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey();
                }
            case 9:
                {
                    ListNode node = (ListNode) value;
                    // Acts as a filter and cast in one step: a ListLeaf is returned as itself, and
                    // any other node becomes null.
                    return node instanceof ListLeaf ? (ListLeaf) node : null;
                }
            case 10:
                {
                    FriendRequest request = (FriendRequest) value;
                    Intrinsics.checkNotNullParameter(request, "it");
                    // The key joins the sender's peer id and callsign; peer p1 with callsign ALPHA
                    // gives req_p1_ALPHA.
                    return "req_" + request.getFromPeerId() + "_" + request.getFromCallsign();
                }
            case 11:
                {
                    SavedContact peer = (SavedContact) value;
                    Intrinsics.checkNotNullParameter(peer, "it");
                    // Kinds 11 to 13 prefix the same contact name differently, so one contact
                    // yields three distinct keys: name Bo gives fav_Bo, fr_Bo and disp_Bo.
                    return "fav_" + peer.name;
                }
            case 12:
                {
                    SavedContact peer = (SavedContact) value;
                    Intrinsics.checkNotNullParameter(peer, "it");
                    return "fr_" + peer.name;
                }
            case 13:
                {
                    SavedContact peer = (SavedContact) value;
                    Intrinsics.checkNotNullParameter(peer, "it");
                    return "disp_" + peer.name;
                }
            case 14:
                {
                    Byte b = (Byte) value;
                    b.byteValue();
                    // Same as kind 0 but with uppercase digits, so 10 becomes 0A and -1 becomes
                    // FF.
                    return String.format("%02X", Arrays.copyOf(new Object[]{b}, 1));
                }
            case 15:
            case 16:
            case 17:
                {
                    Byte b = (Byte) value;
                    b.byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                }
            case 18:
                {
                    String key = (String) value;
                    // Each call creates its own empty list whose methods are synchronized, so the
                    // list can be shared across threads.
                    return Collections.synchronizedList(new ArrayList<>());
                }
            case 19:
                {
                    EditorState state = (EditorState) value;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Passes an empty string as the first field together with placeholder values
                    // for the rest. The final int argument decides which of them copyWith applies.
                    return EditorState.copyWith(state, "", null, null, null, false, null, null, null, null, false, 1022);
                }
            case 20:
                {
                    ValueHolder holder = (ValueHolder) value;
                    Intrinsics.checkNotNullParameter(holder, "it");
                    return holder.getValue();
                }
            case 21:
                {
                    ChatMessage record = (ChatMessage) value;
                    Intrinsics.checkNotNullParameter(record, "it");
                    return record.id;
                }
            case 22:
                {
                    Map.Entry entry = (Map.Entry) value;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Prefixes the map key with remote_, so key 7 gives remote_7.
                    return "remote_" + entry.getKey();
                }
            case 23:
                {
                    TaggedItem item = (TaggedItem) value;
                    Intrinsics.checkNotNullParameter(item, "it");
                    // Locale.ROOT keeps lowercasing independent of the device language, so a
                    // Turkish locale cannot turn TITLE into a dotless-i form.
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lower = item.tag.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    return lower;
                }
            case 24:
                {
                    IdRecord record = (IdRecord) value;
                    Intrinsics.checkNotNullParameter(record, "it");
                    return record.id;
                }
            case 25:
                {
                    IdItem item = (IdItem) value;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.id;
                }
            case 26:
                {
                    ChatMessage record = (ChatMessage) value;
                    Intrinsics.checkNotNullParameter(record, "it");
                    // Same result as kind 21.
                    return record.id;
                }
            case 27:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) value;
                    Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                    // Enlarges the layer by 1.38 on both axes alike. The unit singleton is
                    // returned because the call only matters for this effect.
                    scope.setScaleX(1.38F);
                    scope.setScaleY(1.38F);
                    return UnitResult.INSTANCE;
                }
            case 28:
                Intrinsics.checkNotNullParameter(value, "it");
                // The argument is only null-checked; the result comes from DefaultValues.provider,
                // not from the argument.
                return DefaultValues.provider.create();
            default:
                // Any other kind, such as 29, yields true for null input and false otherwise.
                return Boolean.valueOf(value == null);
        }
    }
}
