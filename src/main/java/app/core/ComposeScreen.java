/*
 * Draws one of ten small Compose pieces, or a fallback send icon, from a single callback object:
 * the constructor stores a numeric kind and two captured values, and render switches on kind and
 * casts those values to the types that branch needs. Most branches follow the same order: the skip
 * check, then opening a layout node (create it while inserting, otherwise reuse it), then applying
 * the measure policy, locals, key hash and modifier, then emitting the children, then closing the
 * node with end(true). Branches keep remembered objects in replace groups keyed by fixed numbers,
 * and each group is closed with end(false) before the next one opens. A value of the wrong type
 * for the chosen kind fails with a ClassCastException only when render runs.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.nordeza.app.comms.CommsMessage;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.comms.ActiveCommsCall;

import com.nordeza.app.ui.IncomingCallActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ComposeScreen implements BiCallback {
    /**
     * Picks the branch of render. Values 0 through 9 each have their own case, and any other
     * value, negative ones included, takes the default send-icon branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind: a click callback for kinds 0, 1, 4 and 7, a
     * channel name for 2, the call activity for 3, an incoming call for 5, a badge string for 6,
     * the radio UI state for 8, a local binding for 9, and the draft holder for the default
     * branch.
     */
    public final Object first;
    /**
     * Second captured value, also typed by kind: a recovery key for 0, a message for 1, the
     * passcode holder for 2, a palette for 3, 4 and 5, the profile data for 6, a text line for 7,
     * the reply-target holder for 8, child content for 9, and a holder of the radio UI state for
     * the default branch.
     */
    public final Object second;

    /**
     * Stores the three values as given and checks none of them. A value of the wrong type for the
     * chosen kind only fails later, as a cast inside render.
     */
    public ComposeScreen(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Does the same as the other constructor, with the arguments in a different order. Typing
     * first as ContentSupplier fits the kinds whose first value is a click callback (0, 1, 4 and
     * 7); render still casts it again.
     */
    public ComposeScreen(Object second, ContentSupplier first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Emits the piece chosen by kind. composerArg must be a UiComposer and flagsArg a Number.
     * Every branch returns the same unit value, so the result carries no data.
     */
    @Override
    public final Object render(Object composerArg, Object flagsArg) {
        // Sentinel compared with rememberedValue() to tell an unfilled slot from a stored one. A
        // slot holding null does not equal it, so a remembered null, such as "no contact found" in
        // kind 3, is kept until its keys change and is not recomputed.
        Object empty = ComposerEmpty.EMPTY;
        // Base modifier that each branch passes to the helpers building its modifiers, or uses
        // directly as the node modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue done = UnitValue.INSTANCE;
        // Field values are copied into locals so each case can cast them to its own types.
        Object captured = first;
        Object state = second;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // The body is skipped only when flagsArg & 3 equals 2 and the composer allows
                // skipping. Flags 6 give 6 & 3 = 2, so the body may be skipped; flags 7 give 3, so
                // the body always runs. Every case repeats this same test.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifier for the outer row, built from the base with the factor 1.0 and the
                    // values 12 and 10.
                    Combiner rowModifier = androidx.compose.foundation.layout.b.j(
                            androidx.compose.foundation.layout.c.d(modifier, 1.0F), 12, 10);
                    // Uses the space-between arrangement with vertical centering, so the text
                    // column and the button take the two ends of the row.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Alignment2.spaceBetween,
                            Alignments.centerVertically, composer, 54);
                    // The key hash, locals and materialized modifier are read before startNode.
                    // The setters below then write them onto the node being opened.
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, rowModifier);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    // Opens the row node. While inserting, a fresh node is built from the factory;
                    // otherwise the existing node is reused and only updated by the setters that
                    // follow.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setPolicy = ComposeDefaults.setMeasurePolicy;
                    ComposerSetter.set(rowPolicy, composer, setPolicy);
                    ComposeSetter setLocals = ComposeDefaults.setLocals;
                    ComposerSetter.set(locals, composer, setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs. For example, a stored 417 compared with a current 417 skips the
                    // write.
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSetter setModifier = ComposeDefaults.setModifier;
                    ComposerSetter.set(materialized, composer, setModifier);
                    // A nested column inside the row holds the two text lines. It repeats the node
                    // steps with its own key hash, locals and modifier, and reuses the row's
                    // setters and factory.
                    Combiner columnModifier = FillModifier.weight(1.0F);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(Alignment2.top,
                            Alignments.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    StateHolder columnLocals = composer.currentLocals();
                    Combiner columnMaterialized = ComposeHelper.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(columnPolicy, composer, setPolicy);
                    ComposerSetter.set(columnLocals, composer, setLocals);
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        LayoutHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(columnMaterialized, composer, setModifier);
                    // second holds the loaded key. Its username forms the status line, so username
                    // "op1" yields "KEY LOADED · @op1" in bold monospace using the theme's online
                    // colour.
                    RecoveryKey key = (RecoveryKey) state;
                    String loadedText = "KEY LOADED \u00b7 @".concat(key.username);
                    HashMap themes = BrushPalette.cache;
                    long successColor = ThemeManager.currentTheme().scheme.onlineGreen;
                    TypefaceRef mono = Typefaces.monospace;
                    TextWeight bold = TextWeight.BOLD;
                    Labels.text(loadedText, null, successColor, TaskUtils.sp(11.5), null, bold, mono, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                    // The fingerprint line sits in its own replace group. Whether it appears or
                    // not changes only the content of this group, not the slots after it.
                    composer.startReplaceGroup(1992669782);
                    String fingerprint = key.fingerprint;
                    // A blank fingerprint, for example "" or only spaces, emits no second line.
                    // The replace group is still opened and closed.
                    if (!TextChecks.isBlank(fingerprint)) {
                        Labels.text("Identity FP: ".concat(fingerprint), null,
                                ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(10), null, null, mono,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    }
                    // end(false) closes the fingerprint group and the following end(true) closes
                    // the column node. That order must mirror the opening order.
                    composer.end(false);
                    composer.end(true);
                    ComposeContent buttonLabel = KeyCardContents.label;
                    // The captured callback becomes the button's click action, and the shared
                    // KeyCardContents label is its content.
                    ButtonComposable.textButton((ContentSupplier) captured, null, false, null, null, null, null,
                            null, null, buttonLabel, composer, 805306368, 510);
                    // Closes the row node, so the button is the row's second child after the
                    // column.
                    composer.end(true);
                }
                return done;
            }
            // Event row: a phone icon, the message text with its time, and a delete icon whose
            // click runs the captured callback.
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Combiner rowModifier = androidx.compose.foundation.layout.b.j(modifier, 10, 5);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    ArrangementSpec start = Alignment2.start;
                    // Row that spaces its children 6 apart and centres them vertically. The unused
                    // start arrangement above plays no part in it.
                    RowMeasurePolicy rowPolicy = LayoutHelpers.spacedRowMeasurePolicy(6, centerVertically, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, rowModifier);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(locals, composer, ComposeDefaults.setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    ImageVector eventIcon = CommonHelpers.phoneIcon();
                    HashMap themes = BrushPalette.cache;
                    long amber = ThemeManager.currentTheme().scheme.txAmber;
                    PainterComposables.placeholderContent(eventIcon, null,
                            androidx.compose.foundation.layout.c.k(modifier, 13), amber, composer, 432, 0);
                    // second holds the message shown in this row. Its timestamp is formatted with
                    // the current 12- or 24-hour setting.
                    CommsMessage event = (CommsMessage) state;
                    boolean is24Hour = ThemeManager.is24hClock();
                    String time = RadioTheme.formatTime(event.getTimestamp(), is24Hour);
                    // Text and time are joined by a bullet. Text "Missed call" with a time
                    // rendered "14:05" gives "Missed call • 14:05".
                    String line = event.getText() + " \u2022 " + time;
                    long textSecondary = ThemeManager.currentTheme().scheme.textSecondary;
                    TypefaceRef mono = Typefaces.monospace;
                    Labels.text(line, null, textSecondary, TaskUtils.sp(10), null, null, mono, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    ImageVector deleteIcon = ButtonComposable.deleteIcon();
                    long deleteTint = ThemeManager.currentTheme().scheme.textMuted;
                    Combiner iconSize = androidx.compose.foundation.layout.c.k(modifier, 14);
                    // The delete icon carries the content description "Delete event". Its modifier
                    // comes from a.f, which receives the captured callback and the 14-size
                    // modifier.
                    PainterComposables.placeholderContent(deleteIcon, "Delete event",
                            androidx.compose.foundation.a.f(7, null, (ContentSupplier) captured, iconSize, false),
                            deleteTint, composer, 48, 0);
                    // Closes the single row node opened for this event.
                    composer.end(true);
                }
                return done;
            }
            // Passcode prompt: a column holding an explanatory line and a password text field
            // bound to the holder passed as second.
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ArrangementSpec start = Alignment2.start;
                    // Column whose children are spaced 10 apart and aligned to the start.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(new SpacedArrangement(10),
                            Alignments.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(columnPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(locals, composer, ComposeDefaults.setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    // The prompt is built from the "Channel " builder, the channel name taken from
                    // first, and the closing phrase.
                    String prompt = JsonUtils.appendTwoStrings(new StringBuilder("Channel "), (String) captured,
                            " requires a passcode to connect.");
                    HashMap themes = BrushPalette.cache;
                    Labels.text(prompt, null, ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(12),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            131058);
                    // second must be the MutableValue that the change handler writes to. The field
                    // displays its current string.
                    MutableValue passcode = (MutableValue) state;
                    String value = (String) passcode.getValue();
                    RoundedShape shape = RoundedCornerDefaults.allCorners(12);
                    Combiner fieldModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    // The change handler is created once for this position and stored. Later
                    // compositions reuse that instance, so it stays bound to the holder captured
                    // on the first creation even if a different holder is passed later.
                    composer.startReplaceGroup(1675243099);
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new TextFieldChangeLambda(passcode, 3);
                        composer.updateRememberedValue(onChange);
                    }
                    ClickAction2 onValueChange = (ClickAction2) onChange;
                    composer.end(false);
                    // Uses the password keyboard preset and rounded corners of 12. The field
                    // modifier is built from the base with the factor 1.0.
                    LayoutUtils.textField(value, onValueChange, fieldModifier, false, false, null,
                            KeyboardPresets.password, null, null, null, null, null, null, false, null, null, null,
                            true, 0, 0, null, shape, null, composer, 1573296, 12582912, 0, 6160312);
                    composer.end(true);
                }
                return done;
            }
            // Call host for the call activity: it collects engine state, installs back handling
            // and effects, then shows the incoming screen, the active screen or a bare background.
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IncomingCallActivity activity = (IncomingCallActivity) captured;
                    NordeZaEngine engine = activity.radioEngine;
                    // radioEngine must be set before this composes. A null engine goes to
                    // throwUninitialized with the field name, and if that call returns, throw null
                    // still ends the branch with a NullPointerException.
                    if (engine == null) {
                        CommonHelpers.throwUninitialized("radioEngine");
                        throw null;
                    }
                    // Engine UI state is collected through the lifecycle helper. Its current value
                    // is read again at each use below rather than kept in a local.
                    ObservableValue uiState = (ObservableValue) RadioWidgetUtils.collectAsStateWithLifecycle(new ObservableState(engine.uiState), composer, 0);
                    // The field is read and checked a second time rather than reusing engine, so
                    // the same null rule applies to this read.
                    NordeZaEngine engineAgain = activity.radioEngine;
                    if (engineAgain == null) {
                        CommonHelpers.throwUninitialized("radioEngine");
                        throw null;
                    }
                    MutableValue callEvents = (MutableValue) RadioWidgetUtils.collectAsStateWithLifecycle(new ObservableState(engineAgain.callEvents), composer, 0);
                    // Both calls can be present at once. The branch further down prefers incoming
                    // over active.
                    IncomingCommsCall incoming = ((RadioUiState) uiState.getValue()).incomingCommsCall;
                    ActiveCommsCall active = ((RadioUiState) uiState.getValue()).activeCommsCall;
                    composer.startReplaceGroup(-1964317606);
                    Object visibleState = composer.rememberedValue();
                    // The visibility flag is seeded once, from whether either call exists, and is
                    // not reseeded on later compositions. The sync effect receives the same
                    // holder.
                    if (visibleState == empty) {
                        visibleState = StateFactory.mutableValueOf(incoming != null || active != null,
                                EqualityPolicies.structural);
                        composer.updateRememberedValue(visibleState);
                    }
                    MutableValue callVisible = (MutableValue) visibleState;
                    // The back action is fetched under its own key with no change flag, so it is
                    // built once and reused. backHandler is then called with enabled set to true.
                    Object backAction = HashCombiner.cachedValue(composer, false, -1964314058);
                    if (backAction == empty) {
                        backAction = new AlertParams(2);
                        composer.updateRememberedValue(backAction);
                    }
                    ContentSupplier onBack = (ContentSupplier) backAction;
                    composer.end(false);
                    CoroutineLauncher.backHandler(true, onBack, composer, 54, 0);
                    // Call ids are null when the matching call is absent. They are passed to
                    // callEffect together with the sync callback.
                    String incomingId = incoming != null ? incoming.getCallId() : null;
                    String activeId = active != null ? active.getCallId() : null;
                    composer.startReplaceGroup(-1964307566);
                    // The sync effect object is rebuilt when incoming, active or the activity
                    // changes. The non-short-circuit | makes every changed() call run, so each
                    // argument is recorded for the next comparison.
                    boolean callChanged = composer.changed(incoming) | composer.changed(active)
                            | composer.changedInstance(activity);
                    Object syncEffect = composer.rememberedValue();
                    if (callChanged || syncEffect == empty) {
                        syncEffect = new IncomingCallSyncEffect(incoming, active, (IncomingCallActivity) captured,
                                callVisible, null);
                        composer.updateRememberedValue(syncEffect);
                    }
                    BiCallback syncCallback = (BiCallback) syncEffect;
                    composer.end(false);
                    ChannelValidator.callEffect(incomingId, activeId, syncCallback, composer);
                    CallStateEvent event = (CallStateEvent) callEvents.getValue();
                    composer.startReplaceGroup(-1964289149);
                    // The event effect is rebuilt when the callEvents holder or the activity
                    // changes. The current event value is passed separately to eventEffect.
                    boolean eventChanged = composer.changed(callEvents) | composer.changedInstance(activity);
                    Object eventEffect = composer.rememberedValue();
                    if (eventChanged || eventEffect == empty) {
                        eventEffect = new CallEventEffect(activity, callEvents, null);
                        composer.updateRememberedValue(eventEffect);
                    }
                    BiCallback eventCallback = (BiCallback) eventEffect;
                    composer.end(false);
                    ChannelValidator.eventEffect(event, composer, eventCallback);
                    // The incoming call takes precedence: with both calls present, only the
                    // incoming screen shows. Each of the three outcomes opens its own replace
                    // group with a distinct key, so switching between outcomes swaps whole groups.
                    if (incoming != null) {
                        composer.startReplaceGroup(-762978018);
                        List contacts = ((RadioUiState) uiState.getValue()).contacts;
                        composer.startReplaceGroup(-1964274013);
                        // The contact lookup is redone when the contacts list, the caller's
                        // callsign or the caller's username changes. A new list with the same
                        // caller still triggers a fresh search.
                        boolean contactsChanged = composer.changed(contacts);
                        String name = incoming.getFromCallsign();
                        boolean nameChanged = contactsChanged | composer.changed(name);
                        String username = incoming.getFromUsername();
                        boolean keysChanged = nameChanged | composer.changed(username);
                        Object remembered = composer.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            // first saved contact matching the caller's username, else the caller's name
                            Iterator iterator = ((RadioUiState) uiState.getValue()).contacts.iterator();
                            Object found = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                SavedContact candidate = (SavedContact) next;
                                // The test runs per contact and the first contact matching either
                                // way wins. If contact A matches only by name and a later contact
                                // B matches by username, A is chosen. A blank username skips the
                                // username test, so only names are compared.
                                if ((!TextChecks.isBlank(username) && TextMatch.same(candidate.username, username))
                                        || TextMatch.same(candidate.name, name)) {
                                    found = next;
                                    break;
                                }
                            }
                            // With no match, null is stored and later handed to the incoming
                            // screen as the contact.
                            remembered = (SavedContact) found;
                            composer.updateRememberedValue(remembered);
                        }
                        SavedContact contact = (SavedContact) remembered;
                        composer.end(false);
                        boolean locked = activity.isDeviceLocked();
                        composer.startReplaceGroup(-1964250815);
                        // The answer action is rebuilt when the activity or the incoming call
                        // changes, so it carries the call currently shown.
                        boolean answerChanged = composer.changedInstance(activity) | composer.changed(incoming);
                        Object answer = composer.rememberedValue();
                        if (answerChanged || answer == empty) {
                            answer = new ActionRunnable4(3, activity, incoming);
                            composer.updateRememberedValue(answer);
                        }
                        ContentSupplier onAnswer = (ContentSupplier) answer;
                        composer.end(false);
                        composer.startReplaceGroup(-1964248139);
                        // Decline depends only on the activity instance, so it is kept across
                        // changes of the call itself.
                        boolean declineChanged = composer.changedInstance(activity);
                        Object decline = composer.rememberedValue();
                        if (declineChanged || decline == empty) {
                            decline = new CallActionLambda(activity, 0);
                            composer.updateRememberedValue(decline);
                        }
                        ContentSupplier onDecline = (ContentSupplier) decline;
                        composer.end(false);
                        // Here second is the palette, passed along with the lock state and both
                        // actions.
                        ButtonComposable.incomingCallScreen(incoming, contact, (OpCommsPalette) state, locked,
                                onAnswer, onDecline, composer, 0);
                        composer.end(false);
                    } else if (active != null) {
                        // Repeats the contact lookup of the incoming branch, using the peer's
                        // callsign and username.
                        composer.startReplaceGroup(-761868559);
                        List contacts = ((RadioUiState) uiState.getValue()).contacts;
                        composer.startReplaceGroup(-1964238653);
                        boolean contactsChanged = composer.changed(contacts);
                        String name = active.getFriendCallsign();
                        boolean nameChanged = contactsChanged | composer.changed(name);
                        String username = active.getFriendUsername();
                        boolean keysChanged = nameChanged | composer.changed(username);
                        Object remembered = composer.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            // first saved contact matching the peer's username, else the peer's name
                            Iterator iterator = ((RadioUiState) uiState.getValue()).contacts.iterator();
                            Object found = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                SavedContact candidate = (SavedContact) next;
                                if ((!TextChecks.isBlank(username) && TextMatch.same(candidate.username, username))
                                        || TextMatch.same(candidate.name, name)) {
                                    found = next;
                                    break;
                                }
                            }
                            remembered = (SavedContact) found;
                            composer.updateRememberedValue(remembered);
                        }
                        SavedContact contact = (SavedContact) remembered;
                        composer.end(false);
                        boolean locked = activity.isDeviceLocked();
                        // Mute comes from the call object, while the speaker and video flags come
                        // from the engine UI state.
                        boolean micMuted = active.isMuted();
                        boolean speakerOn = ((RadioUiState) uiState.getValue()).isSpeakerphoneOn;
                        boolean videoEnabled = ((RadioUiState) uiState.getValue()).isVideoCallActive;
                        composer.startReplaceGroup(-1964207456);
                        // Four call actions, built as CallActionLambda numbers 1 to 4. Each is
                        // remembered in its own group and rebuilt only when the activity instance
                        // changes, and they are passed in that same order as action1 to action4.
                        boolean firstChanged = composer.changedInstance(activity);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new CallActionLambda(activity, 1);
                            composer.updateRememberedValue(firstAction);
                        }
                        ContentSupplier action1 = (ContentSupplier) firstAction;
                        composer.end(false);
                        composer.startReplaceGroup(-1964204737);
                        boolean secondChanged = composer.changedInstance(activity);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new CallActionLambda(activity, 2);
                            composer.updateRememberedValue(secondAction);
                        }
                        ContentSupplier action2 = (ContentSupplier) secondAction;
                        composer.end(false);
                        composer.startReplaceGroup(-1964201802);
                        boolean thirdChanged = composer.changedInstance(activity);
                        Object thirdAction = composer.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new CallActionLambda(activity, 3);
                            composer.updateRememberedValue(thirdAction);
                        }
                        ContentSupplier action3 = (ContentSupplier) thirdAction;
                        composer.end(false);
                        composer.startReplaceGroup(-1964199454);
                        boolean fourthChanged = composer.changedInstance(activity);
                        Object fourthAction = composer.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new CallActionLambda(activity, 4);
                            composer.updateRememberedValue(fourthAction);
                        }
                        ContentSupplier action4 = (ContentSupplier) fourthAction;
                        composer.end(false);
                        ButtonComposable.activeCallScreen(active, contact, (OpCommsPalette) state, locked, micMuted,
                                speakerOn, videoEnabled, action1, action2, action3, action4, composer, 0, 0);
                        composer.end(false);
                    } else {
                        // With neither call, only a box is drawn. Its modifier is built from c.c,
                        // the palette's chassis background and the shared background shape.
                        composer.startReplaceGroup(-760395563);
                        BoxDefaults.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c,
                                ((OpCommsPalette) state).chassisBg, ButtonComposable.backgroundShape), composer, 0);
                        composer.end(false);
                    }
                }
                return done;
            }
            // Lock notice: a centred column with an icon-and-title row, a body line and a filled
            // button that runs the captured callback.
            case 4: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    Combiner columnModifier = androidx.compose.foundation.layout.b.j(modifier, 16, 14);
                    // The column centres its children horizontally and starts them at the top.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(Alignment2.top,
                            centerHorizontally, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, columnModifier);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setPolicy = ComposeDefaults.setMeasurePolicy;
                    ComposerSetter.set(columnPolicy, composer, setPolicy);
                    ComposeSetter setLocals = ComposeDefaults.setLocals;
                    ComposerSetter.set(locals, composer, setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSetter setModifier = ComposeDefaults.setModifier;
                    ComposerSetter.set(materialized, composer, setModifier);
                    // A nested row, spaced 8 with vertical centring, holds the camera-off icon and
                    // the bold title.
                    RowMeasurePolicy rowPolicy = LayoutHelpers.spacedRowMeasurePolicy(8, Alignments.centerVertically, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    StateHolder rowLocals = composer.currentLocals();
                    Combiner rowMaterialized = ComposeHelper.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, setPolicy);
                    ComposerSetter.set(rowLocals, composer, setLocals);
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        LayoutHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(rowMaterialized, composer, setModifier);
                    ImageVector cameraOffIcon = CameraIcons.videocamOff();
                    OpCommsPalette palette = (OpCommsPalette) state;
                    long amber = palette.txAmber;
                    PainterComposables.placeholderContent(cameraOffIcon, null,
                            androidx.compose.foundation.layout.c.k(modifier, 18), amber, composer, 432, 0);
                    TextWeight bold = TextWeight.BOLD;
                    long titleSize = TaskUtils.sp(14);
                    Labels.text("Camera OFF while locked", null, palette.textPrimary, titleSize, null, bold, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // Closes the row node before the spacer, so the spacers, body text and button
                    // become children of the column.
                    composer.end(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 6));
                    long bodySize = TaskUtils.sp(12);
                    d50 alignment = new d50(3);
                    Labels.text("Unlock your phone to turn on your camera and view video.", null,
                            palette.textSecondary, bodySize, null, null, null, 0L, null, alignment, 0L, 0, false, 0,
                            0, null, null, composer, 3078, 0, 130546);
                    // The same 12 is used for the spacer height and the button's corner radius.
                    float gap = 12;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, gap));
                    RoundedShape shape = RoundedCornerDefaults.allCorners(gap);
                    UniformInsets padding = ButtonDefaults.contentPadding;
                    long onPrimary = palette.onPrimary;
                    // Button colours are taken from the palette's primary and onPrimary, not from
                    // the current theme.
                    ButtonColors colors = ButtonStyles.colors(palette.primary, onPrimary, composer, 12);
                    ComposeContent buttonLabel = LockNoticeContents.label;
                    ButtonComposable.filledButton((ContentSupplier) captured, null, false, shape, colors, null, null,
                            null, null, buttonLabel, composer, 805306368, 486);
                    // Closes the outer column node.
                    composer.end(true);
                }
                return done;
            }
            // Centred box holding a single call-type icon tinted with the palette's onPrimary.
            case 5: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BoxLayoutPolicy boxPolicy = BoxDefaults.boxPolicy(Alignments.center, false);
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(locals, composer, ComposeDefaults.setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    // A video call shows the videocam icon and any other call shows the phone
                    // icon.
                    ImageVector callIcon = ((IncomingCommsCall) captured).isVideo() ? TaskUtils.getVideocamIcon()
                            : CommonHelpers.phoneIcon();
                    long tint = ((OpCommsPalette) state).onPrimary;
                    PainterComposables.placeholderContent(callIcon, null,
                            androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer, 432, 0);
                    composer.end(true);
                }
                return done;
            }
            // Header row, spaced 8 and centred vertically: the section title, then an optional
            // plan badge.
            case 6: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    ArrangementSpec start = Alignment2.start;
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8), centerVertically,
                            composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(locals, composer, ComposeDefaults.setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    HashMap themes = BrushPalette.cache;
                    long textPrimary = ThemeManager.currentTheme().scheme.textPrimary;
                    TypefaceRef mono = Typefaces.monospace;
                    TextWeight bold = TextWeight.BOLD;
                    Labels.text("PROFILE & SECURITY", null, textPrimary, TaskUtils.sp(14.5), null, bold, mono,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
                    composer.startReplaceGroup(-479963891);
                    String tierBadgeText = (String) captured;
                    // The badge needs a non-empty string and the profile flag both set. "" never
                    // shows, even with showTierBadge true; only the length is tested, so a string
                    // of spaces does show.
                    if (tierBadgeText.length() > 0 && ((UserProfileData) state).showTierBadge) {
                        SettingsScreens.PlanBadge(tierBadgeText, null, null, null, composer, 0, 14);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                return done;
            }
            // A row with its ends apart: a weighted text line from second and a compact text
            // button running the captured callback.
            case 7: {
                UiComposer composer = (UiComposer) composerArg;
                if ((3 & ((Number) flagsArg).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Combiner rowModifier = androidx.compose.foundation.layout.b.j(
                            androidx.compose.foundation.layout.c.d(modifier, 1.0F), 10, 6);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Alignment2.spaceBetween, centerVertically,
                            composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, rowModifier);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(locals, composer, ComposeDefaults.setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    HashMap themes = BrushPalette.cache;
                    long textBody = ThemeManager.currentTheme().scheme.textSecondary;
                    TypefaceRef mono = Typefaces.monospace;
                    long textSize = TaskUtils.sp(11);
                    // Weight 1.0 lets the text take the room the button leaves.
                    Combiner weighted = FillModifier.weight(1.0F);
                    Labels.text((String) state, weighted, textBody, textSize, null, null, mono, 0L, null, null, 0L, 2,
                            false, 1, 0, null, null, composer, 3072, 3120, 120752);
                    float horizontal = 8;
                    float vertical = 0;
                    // The button content padding is 8 on the left and right and 0 on the top and
                    // bottom.
                    PaddingSpec padding = new PaddingSpec(horizontal, vertical, horizontal, vertical);
                    ComposeContent buttonLabel = ThemeTokens2.swapButton;
                    ButtonComposable.textButton((ContentSupplier) captured, null, false, null, null, null, null,
                            padding, null, buttonLabel, composer, 817889280, 382);
                    composer.end(true);
                }
                return done;
            }
            // Placeholder text for the message field. It emits no layout node, so there is no node
            // to close.
            case 8: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ObservableValue replyTarget = (MutableValue) state;
                    String placeholder;
                    // With a reply target, the text is built from "Reply to ", the sender's
                    // callsign and "..."; otherwise it is built from "Message #", the channel and
                    // "...".
                    if ((ChatMessage) replyTarget.getValue() != null) {
                        ChatMessage message = (ChatMessage) replyTarget.getValue();
                        // The holder is read a second time, and checkNotNull guards that second
                        // read.
                        CommonHelpers.checkNotNull(message);
                        placeholder = JsonUtils.appendTwoStrings(new StringBuilder("Reply to "), message.fromCallsign, "...");
                    } else {
                        placeholder = HashCombiner.concat("Message #", ((RadioUiState) captured).channel, "...");
                    }
                    long textSize = TaskUtils.sp(12);
                    HashMap themes = BrushPalette.cache;
                    Labels.text(placeholder, null, ThemeManager.currentTheme().scheme.textMuted, textSize, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                }
                return done;
            }
            // Provides the captured local binding around the content stored in second. All
            // emitting is left to LocalProviders.
            case 9: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeContent content = (ComposeContent) state;
                    LocalProviders.provide((LocalBinding) captured, null, null, content, composer, 0);
                }
                return done;
            }
            // Handles kind 10 and every other value outside 0 to 9: a padded box aligned top-start
            // holding the send icon.
            default: {
                UiComposer composer = (UiComposer) composerArg;
                if ((3 & ((Number) flagsArg).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Combiner padded = androidx.compose.foundation.layout.b.i(modifier, 11);
                    BoxLayoutPolicy boxPolicy = BoxDefaults.boxPolicy(Alignments.topStart, false);
                    int keyHash = composer.compoundKeyHash;
                    StateHolder locals = composer.currentLocals();
                    Combiner materialized = ComposeHelper.materialize(composer, padded);
                    DefaultBoundary.DEFAULT.getClass();
                    NodeFactory factory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(locals, composer, ComposeDefaults.setLocals);
                    ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !CommonHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    ImageVector sendIcon = SendIcons.send();
                    long tint;
                    // send is highlighted only with a non-blank draft while the radio is powered on
                    if (!TextChecks.isBlank((String) ((MutableValue) captured).getValue())
                            && ((RadioUiState) ((MutableValue) state).getValue()).isPoweredOn) {
                        HashMap themes = BrushPalette.cache;
                        // For example, the draft "hi" with the radio powered on gives primary. The
                        // same draft with power off, or an empty draft, gives textMuted.
                        tint = ThemeManager.currentTheme().scheme.primary;
                    } else {
                        HashMap themes = BrushPalette.cache;
                        tint = ThemeManager.currentTheme().scheme.textMuted;
                    }
                    PainterComposables.placeholderContent(sendIcon, "Send",
                            androidx.compose.foundation.layout.c.k(modifier, 19), tint, composer, 432, 0);
                    // Closes the box node opened for the send icon.
                    composer.end(true);
                }
                return done;
            }
        }
    }
}
