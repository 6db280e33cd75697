/*
 * Draws one entry of a lazy list for a given index, in one of three layouts chosen by the kind
 * fixed at construction. invoke receives the item scope, the index, the composer and the change
 * flags, skips when the flags and composer allow it, and otherwise reads items at that index and
 * draws it. Kind 0 draws a member card with its matching saved contact and selected state. Kind 1
 * draws a video tile for a peer-to-track entry, and any other kind draws a selectable peer chip.
 * The untyped fields hold different types per kind, and each branch casts them to what it needs.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.webrtc.VideoTrack;

/**
 * The five Object fields carry different types per kind, so a field must match the cast its branch
 * performs or invoke throws ClassCastException.
 */
public final class PeerEntryContent extends AbstractSuspendLambda implements ComposeBoolCallback {
    public final Object handler;
    public final List items;
    public final Object stateFlag;
    public final Object selection;
    public final Object peers;
    public final int kind;

    /**
     * Takes the kind from the caller; only 0 and 1 reach their own branches, and any other value
     * falls to the peer-chip branch.
     */
    public PeerEntryContent(List items, Object peers, Object selection, ClickAction2 handler, CallbackHolder stateFlag, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.peers = peers;
        this.selection = selection;
        this.handler = handler;
        this.stateFlag = stateFlag;
    }

    /**
     * Always yields kind 2, which runs the default branch. Here selection is the currently chosen
     * entry (may be null) and stateFlag must hold a Boolean.
     */
    public PeerEntryContent(List items, Map.Entry selection, List peers, MutableState handler, MutableState stateFlag) {
        super(4);
        this.kind = 2;
        this.items = items;
        this.selection = selection;
        this.peers = peers;
        this.handler = handler;
        this.stateFlag = stateFlag;
    }

    @Override
    public final Object invoke(Object in0, Object in1, Object in2, Object in3) {
        // Sentinel that rememberedValue returns when nothing has been stored yet, used below to
        // decide whether a callback must be created.
        Object alignments = ComposerEmpty.VALUE;
        Modifier modifier = Modifier.INSTANCE;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) in0;
        int index = ((Number) in1).intValue();
        Composer composer = (Composer) in2;
        int changed = ((Number) in3).intValue();

        int h = changed;

        // Compose change-flag convention: when the caller left the scope bits unset, compare the
        // scope and record 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            h |= (composer.changed(scope)) ? 4 : 2;
        }
        // Same for the index, recording 32 for changed or 16 for unchanged.
        if ((h & 0x30) == 0) {
            h |= (composer.changedInt(index)) ? 32 : 16;
        }
        // Skips only when the flags say neither scope nor index changed, no recomposition is
        // forced, and the composer permits skipping.
        if ((h & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (this.kind) {
                case 0: {
                    // items must hold a Member at this index.
                    Member member = (Member) this.items.get(index);
                    composer.startReplaceGroup(724104201);
                    // Linear search for the first saved contact whose name matches the member's
                    // name; contact stays null if none matches, so the card must accept a null
                    // contact.
                    Iterator it = ((List) this.peers).iterator();
                    Object element2;
                    do {
                        if (!it.hasNext()) {
                            element2 = null;
                            break;
                        }
                        element2 = it.next();
                    } while (!Longs.matches(((SavedContact) element2).name, member.name));
                    SavedContact contact = (SavedContact) element2;
                    String str4 = member.name;
                    Locale locale = Locale.ROOT;
                    // Lowercased with Locale.ROOT so the set lookup does not vary with the device
                    // locale; selection must therefore store lowercased names. Example: member
                    // "Alice" is looked up as "alice".
                    str4 = Helpers.toLowerCaseChecked(locale, "ROOT", str4, locale, "toLowerCase(...)");
                    boolean selected = ((Set) this.selection).contains(str4);
                    CornerShape shape = RoundedCornerDefaults.allCorners(12);
                    HashMap palette = BrushPalette.cache;
                    long color = ThemeManager.currentTheme().scheme.panelBg;
                    float border = 1.0f;
                    BorderStroke borderStroke = ComposeHelper.border(border, ThemeManager.currentTheme().scheme.panelBorder);
                    // Card with 12-radius corners, the theme's panel background and a 1-unit panel
                    // border; the composable content receives member, contact, both click actions
                    // and the selected flag.
                    Surface2.surface(androidx.compose.foundation.layout.c.d(modifier, 1.0f), shape, color, 0.0f, 0.0f, borderStroke, ComposableLambda.create(-1186918769, new RecoveryKeyScreenLambda(member, contact, (ClickAction2) this.handler, selected, (ClickAction2) this.stateFlag), composer), composer, 12582918, 56);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }

                case 1: {
                    // items here hold entries mapping a peer id to its VideoTrack.
                    Map.Entry entry = (Map.Entry) this.items.get(index);
                    composer.startReplaceGroup(-38460404);
                    String str4 = (String) entry.getKey();
                    VideoTrack track = (VideoTrack) entry.getValue();
                    RadioUiState state4 = (RadioUiState) this.peers;
                    // peers is a RadioUiState in this kind; scan its peer list for the first entry
                    // whose peerId equals the key.
                    Iterator it2 = state4.peers.iterator();
                    Object element3;
                    while (true) {
                        if (!it2.hasNext()) {
                            element3 = null;
                            break;
                        }
                        element3 = it2.next();
                        if (Intrinsics.areEqual(((PeerInfo) element3).peerId, str4)) {
                            break;
                        }
                    }
                    PeerInfo peer = (PeerInfo) element3;
                    // Falls back to the text "PEER" when no peer matches or the match has no
                    // callsign.
                    String str3 = (peer == null || peer.callsign == null) ? "PEER" : peer.callsign;
                    composer.startReplaceGroup(1384247336);
                    ClickAction2 action = (ClickAction2) this.handler;
                    // The callback is rebuilt only when the action or the peer id changes, or on
                    // first composition, so recompositions reuse one instance per tile.
                    boolean changedKey = composer.changed(action) | composer.changed(str4);
                    Object prog = composer.rememberedValue();
                    if (changedKey || prog == alignments) {
                        prog = new DeferredCallback(2, str4, action);
                        composer.updateRememberedValue(prog);
                    }
                    ContentSupplier content = (ContentSupplier) prog;
                    composer.endGroup(false);
                    // selection and stateFlag are passed through as content suppliers for the
                    // tile, alongside the remembered per-peer callback.
                    ComposeScreens.peerTile(str3, track, (ContentSupplier) this.selection, false, content, (ContentSupplier) this.stateFlag, composer, 3072);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }

                default: {
                    Map.Entry entry2 = (Map.Entry) this.items.get(index);
                    composer.startReplaceGroup(-2083596289);
                    String str4 = (String) entry2.getKey();
                    Map.Entry entry3 = (Map.Entry) this.selection;
                    String key = null;
                    if (entry3 != null) {
                        key = (String) entry3.getKey();
                    }
                    // The chip counts as selected only when a selection exists and its key equals
                    // this item's key; a null selection never matches.
                    boolean selected = Intrinsics.areEqual(str4, key);
                    MutableState stateFlag = (MutableState) this.stateFlag;
                    boolean matchedPeer = false;
                    // Unboxes the state value, so stateFlag must hold a non-null Boolean.
                    // Highlight needs both conditions: selected key "a", item "a", state false
                    // gives true; state true gives false.
                    if (selected && !((Boolean) stateFlag.getValue()).booleanValue()) {
                        matchedPeer = true;
                    }
                    boolean showHighlight = matchedPeer;
                    // Same first-match lookup as kind 1, but over a plain peer list here.
                    Iterator it3 = ((List) this.peers).iterator();
                    Object element;
                    while (true) {
                        if (!it3.hasNext()) {
                            element = null;
                            break;
                        }
                        element = it3.next();
                        if (Intrinsics.areEqual(((PeerInfo) element).peerId, str4)) {
                            break;
                        }
                    }
                    PeerInfo peer2 = (PeerInfo) element;
                    String str7 = (peer2 == null || peer2.callsign == null) ? "PEER" : peer2.callsign;
                    CornerShape presetShape = RoundedCornerDefaults.allCorners(99);
                    long container;
                    // Highlighted chips get the primary color at 25 percent alpha; others get
                    // black at 55 percent.
                    if (showHighlight) {
                        HashMap palette = BrushPalette.cache;
                        container = ColorValue.withAlpha(0.25f, ThemeManager.currentTheme().scheme.primary);
                    } else {
                        container = ColorValue.withAlpha(0.55f, ColorValue.BLACK);
                    }
                    float width = 1;
                    long borderColor;
                    // Border is solid primary when highlighted, otherwise white at 25 percent
                    // alpha.
                    if (showHighlight) {
                        HashMap palette = BrushPalette.cache;
                        borderColor = ThemeManager.currentTheme().scheme.primary;
                    } else {
                        borderColor = ColorValue.withAlpha(0.25f, ColorValue.WHITE);
                    }
                    BorderStroke selectedBorder = ComposeHelper.border(width, borderColor);
                    composer.startReplaceGroup(-482833343);
                    MutableState handlerState = (MutableState) this.handler;
                    // Keyed on the handler state and peer id only, so a stored action is reused
                    // while those two stay the same.
                    boolean changedSelected = composer.changed(handlerState) | composer.changed(str4);
                    Object current = composer.rememberedValue();
                    if (changedSelected || current == alignments) {
                        current = new PeerSelectAction(str4, handlerState, stateFlag, 1);
                        composer.updateRememberedValue(current);
                    }
                    ContentSupplier selector = (ContentSupplier) current;
                    composer.endGroup(false);
                    // The remembered select action is handed, with the base modifier, to the call
                    // that builds the chip's modifier.
                    Combiner modWithClick = androidx.compose.foundation.a.f(7, null, selector, modifier, false);
                    // Content draws the callsign with the highlight flag; the chip uses a corner
                    // radius of 99.
                    Surface2.surface(modWithClick, presetShape, container, 0.0f, 0.0f, selectedBorder, ComposableLambda.create(-790304057, new ChannelInfoContent(showHighlight, str7, 10), composer), composer, 12582912, 56);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached only on the skip path, since each branch returns on its own.
        return Unit.INSTANCE;
    }
}
