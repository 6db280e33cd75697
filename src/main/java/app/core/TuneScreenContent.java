/*
 * Renders one of three composable bodies chosen by kind: 0 gives a shared-files list or an
 * empty-state line, 1 gives a channel chat with a header, a message list and a send row, and any
 * other value gives a quick-tune form. The four Object slots are cast per branch, so their types
 * must match kind. Each branch may skip its work based on the changed mask and composer.B(), and
 * otherwise opens a column and fills it. In every branch each V(...) is paired with a p(false) and
 * each Y() with a p(true). Callbacks are stored through K() and e0 and are rebuilt only when their
 * keys change.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.signaling.SignalingState;

import com.nordeza.app.widget.WidgetQuickChatActivity;
import com.nordeza.app.widget.WidgetTuneActivity;

import java.util.HashMap;
import java.util.List;

import app.core.Az;
import app.core.FN;
import app.core.HO;
import app.core.LG;
import app.core.Nf;
import app.core.UH;
import app.core.Uz;
import app.core.c80;
import app.core.cv;
import app.core.fj;
import app.core.g6;
import app.core.ja;
import app.core.n40;
import app.core.t9;
import app.core.tW;
import app.core.xW;
import app.core.yW;
import app.core.z80;

// =====================================================================
// Widget screen content: shared files list, quick chat and quick tune
// =====================================================================

public final class TuneScreenContent implements cv {
    // Selects which of the screen contents this instance renders.
    public final int kind;
    /**
     * What each slot holds depends on kind. For 0 they are the file List, the peer name String and
     * two ClickAction2 values for the rows. For 1 they are the UH of RadioUiState, the
     * WidgetQuickChatActivity, the engine and the message UH. Otherwise they are the RadioUiState
     * UH with saved channels, the two field UH states and the WidgetTuneActivity.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last in the arguments though it is stored first. Nothing is checked here, so a
     * wrong slot type fails only as a ClassCastException when j casts it.
     */
    public TuneScreenContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object j(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                z80 unit = z80.a;
                Object fileClickRef = this.fourth;
                Object filesRef = this.first;
                Object fileOpenRef = this.third;
                Object peerRef = this.second;
                fj composer = (fj) composerArg;
                // Example: changed 2 or 6 gives (changed & 3) == 2, and if composer.B() is also
                // true only P() runs and nothing is emitted. changed 0 or 3 always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Combiner boxModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.d(LG.a, 1.0f), 0.0f, 360, 1);
                    Alignment platformComponentFactory = Alignment2.vertical;
                    // Column policy comes from g6(8) and Alignments.columnStart, and the other
                    // branches pass g6(10) and g6(12).
                    androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(new g6(8), Alignments.columnStart, composer, 6);
                    // The key hash and the locals are read before Y() opens the node, and are
                    // written into it after it opens.
                    int keyHash = composer.P;
                    HO locals = composer.m();
                    Combiner materialized = ComposeHelper.materialize(composer, boxModifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeDefaults.nodeFactory;
                    composer.Y();
                    // When composer.O is true the node comes from the factory through l, and
                    // otherwise h0 is called. The same flag forces the key-hash write below.
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    ComposerSetter.set(columnPolicy, composer, ComposeDefaults.setPolicy);
                    ComposerSetter.set(locals, composer, ComposeDefaults.setLocals);
                    ComposeSetter composeSetter = ComposeDefaults.setKeyHash;
                    // The key hash is written only when O is true or the value from K() differs
                    // from keyHash, and otherwise the write is skipped.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        JsonUtils.updateInt(keyHash, composer, keyHash, composeSetter);
                    }
                    // The modifier is set last, after the policy, the locals and the key hash, in
                    // every node of this class.
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    List list = (List) filesRef;
                    // An empty list shows one muted line instead of the list, and each outcome
                    // sits in its own V(...) and p(false) bracket with a distinct key.
                    if (list.isEmpty()) {
                        composer.V(-1178315558);
                        String str = (String) peerRef;
                        // Example: peer "Alpha" gives "No files shared on Alpha yet. Files & voice
                        // memos transfer directly peer-to-peer."
                        String emptyText = JsonUtils.appendTwoStrings(new StringBuilder("No files shared on "), str, " yet. Files & voice memos transfer directly peer-to-peer.");
                        HashMap hashMap = BrushPalette.cache;
                        Text.render(emptyText, null, ThemeManager.currentTheme().scheme.textMuted, TaskUtils.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.p(false);
                    } else {
                        composer.V(-1177925268);
                        g6 spacing = new g6(8);
                        composer.V(-730731695);
                        // Uses | rather than ||, so all three comparisons run on every pass, and a
                        // change in the list or in either ClickAction2 rebuilds the
                        // FileRowHandler.
                        boolean keysChanged = composer.h(list) | composer.f((ClickAction2) fileOpenRef) | composer.f((ClickAction2) fileClickRef);
                        Object rows = composer.K();
                        // The handler is rebuilt when a key changed or K() returns
                        // ComposerEmpty.sentinel, and otherwise the stored handler is reused.
                        if (keysChanged || rows == ComposerEmpty.sentinel) {
                            rows = new FileRowHandler(list, (ClickAction2) fileOpenRef, (ClickAction2) fileClickRef, 1);
                            composer.e0(rows);
                        }
                        composer.p(false);
                        // The stored handler, not a fresh one, goes to Az.g, so whether the rows
                        // are reused depends on the key check above.
                        Az.g(null, null, null, false, spacing, null, null, false, (ClickAction2) rows, composer, 24576, 239);
                        composer.p(false);
                    }
                    // This p(true) balances the Y() that opened the column at the start of this
                    // branch.
                    composer.p(true);
                }
                return unit;
            case 1:
                z80 unit2 = z80.a;
                Object messageRef = this.fourth;
                Object stateRef = this.first;
                Object engineRef = this.third;
                Object activityRef = this.second;
                fj composer2 = (fj) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // Case 1 pads the column by 18 and nests three children inside it: a header
                    // node, a message list and an input node.
                    Combiner padded = androidx.compose.foundation.layout.b.i(LG.a, 18);
                    Alignment platformComponentFactory2 = Alignment2.vertical;
                    androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy2 = ColumnPolicyFactory.create(new g6(10), Alignments.columnStart, composer2, 6);
                    int keyHash2 = composer2.P;
                    HO locals2 = composer2.m();
                    Combiner materialized2 = ComposeHelper.materialize(composer2, padded);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeDefaults.nodeFactory;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.h0();
                    }
                    ComposerSetter.set(columnPolicy2, composer2, ComposeDefaults.setPolicy);
                    ComposerSetter.set(locals2, composer2, ComposeDefaults.setLocals);
                    ComposeSetter composeSetter2 = ComposeDefaults.setKeyHash;
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), keyHash2)) {
                        JsonUtils.updateInt(keyHash2, composer2, keyHash2, composeSetter2);
                    }
                    ComposerSetter.set(materialized2, composer2, ComposeDefaults.setModifier);
                    Combiner headerModifier = androidx.compose.foundation.layout.c.d(LG.a, 1.0f);
                    // The header node uses Alignment2.spread and Alignments.rowCenter, holds the
                    // title and the text button, and is closed by the p(true) after the button.
                    yW headerPolicy = xW.b(Alignment2.spread, Alignments.rowCenter, composer2, 54);
                    int headerKeyHash = composer2.P;
                    HO headerLocals = composer2.m();
                    Combiner headerMaterialized = ComposeHelper.materialize(composer2, headerModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.h0();
                    }
                    ComposerSetter.set(headerPolicy, composer2, ComposeDefaults.setPolicy);
                    ComposerSetter.set(headerLocals, composer2, ComposeDefaults.setLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), headerKeyHash)) {
                        JsonUtils.updateInt(headerKeyHash, composer2, headerKeyHash, composeSetter2);
                    }
                    ComposerSetter.set(headerMaterialized, composer2, ComposeDefaults.setModifier);
                    UH mutableState = (UH) stateRef;
                    // Example: channel "7" gives "CHANNEL CHAT • 7", and the channel is read from
                    // the state on each pass.
                    String title = JsonUtils.concatPair("CHANNEL CHAT • ", ((RadioUiState) mutableState.getValue()).channel);
                    HashMap hashMap2 = BrushPalette.cache;
                    long titleColor = ThemeManager.currentTheme().scheme.primary;
                    Color3 color3 = n40.c;
                    Text.render(title, null, titleColor, TaskUtils.sp(14), null, FontWeightHolder.bold, color3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130962);
                    composer2.V(-1513987768);
                    WidgetQuickChatActivity widgetQuickChatActivity = (WidgetQuickChatActivity) activityRef;
                    // Keyed only on the activity, so a new QuickChatSendAction is built only when
                    // f reports a change or nothing is stored.
                    boolean activityChanged = composer2.f(widgetQuickChatActivity);
                    Object closeAction = composer2.K();
                    if (activityChanged || closeAction == ComposerEmpty.sentinel) {
                        closeAction = new QuickChatSendAction(widgetQuickChatActivity, 1);
                        composer2.e0(closeAction);
                    }
                    composer2.p(false);
                    ButtonComposable.textButton((ContentSupplier) closeAction, null, false, null, null, null, null, null, null, Defaults2.DEFAULT_STYLE, composer2, 805306368, 510);
                    // Closes the header node, so the list and the input below are its siblings
                    // inside the outer column.
                    composer2.p(true);
                    Combiner listModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.d(LG.a, 1.0f), 0.0f, 220, 1);
                    g6 spacing2 = new g6(6);
                    composer2.V(552333075);
                    // Message rows come from a StateUpdateCallback with the constant 2 over the
                    // radio state, and are rebuilt when f reports that state object changed.
                    boolean stateChanged = composer2.f(mutableState);
                    Object messageRows = composer2.K();
                    if (stateChanged || messageRows == ComposerEmpty.sentinel) {
                        messageRows = new StateUpdateCallback(mutableState, 2);
                        composer2.e0(messageRows);
                    }
                    composer2.p(false);
                    Az.g(listModifier, null, null, false, spacing2, null, null, false, (ClickAction2) messageRows, composer2, 24582, 238);
                    Combiner inputModifier = androidx.compose.foundation.layout.c.d(LG.a, 1.0f);
                    // The input node is built through JsonUtils.defaultRow with 8 and tw.V.
                    yW inputPolicy = JsonUtils.defaultRow(8, tw.V, composer2, 54);
                    int inputKeyHash = composer2.P;
                    HO inputLocals = composer2.m();
                    Combiner inputMaterialized = ComposeHelper.materialize(composer2, inputModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.h0();
                    }
                    ComposerSetter.set(inputPolicy, composer2, ComposeDefaults.setPolicy);
                    ComposerSetter.set(inputLocals, composer2, ComposeDefaults.setLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), inputKeyHash)) {
                        JsonUtils.updateInt(inputKeyHash, composer2, inputKeyHash, composeSetter2);
                    }
                    ComposerSetter.set(inputMaterialized, composer2, ComposeDefaults.setModifier);
                    UH mutableState2 = (UH) messageRef;
                    // The message is read here and read again for the color, the border and
                    // canSend below, and each read takes the current value.
                    String message = (String) mutableState2.getValue();
                    tW fieldShape = RoundedCornerDefaults.allCorners(14);
                    Combiner weighted = FillModifier.weight(1.0f);
                    composer2.V(-1513874634);
                    Object onMessageChange = composer2.K();
                    // There is no key check here: the change callback is built once, over the UH
                    // seen on the first pass, and reused afterwards.
                    if (onMessageChange == ComposerEmpty.sentinel) {
                        onMessageChange = new StateUpdateCallback(mutableState2, 3);
                        composer2.e0(onMessageChange);
                    }
                    composer2.p(false);
                    LayoutUtils.textField(message, (ClickAction2) onMessageChange, weighted, false, false, null, null, c80.a0(-1985964407, new MoreEmojiComposable(mutableState, 4), composer2), null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, null, composer2, 12582960, 12582912, 0, 6160248);
                    tW circleShape = RoundedCornerDefaults.Circular;
                    // The send color is primary only when the message is not blank and
                    // signalingState is CONNECTED, and otherwise inputBg. Example: "hi" while not
                    // CONNECTED gives inputBg.
                    long sendColor = (StringUtils.isBlank((String) mutableState2.getValue()) || !(((RadioUiState) mutableState.getValue()).signalingState == SignalingState.CONNECTED)) ? ThemeManager.currentTheme().scheme.inputBg : ThemeManager.currentTheme().scheme.primary;
                    // The border of width 1 follows the same test, choosing primary or
                    // panelBorder.
                    androidx.compose.foundation.BorderStroke sendBorder = ComposeHelper.border(1, (StringUtils.isBlank((String) mutableState2.getValue()) || !(((RadioUiState) mutableState.getValue()).signalingState == SignalingState.CONNECTED)) ? ThemeManager.currentTheme().scheme.panelBorder : ThemeManager.currentTheme().scheme.primary);
                    // canSend checks only that the message is not blank, and the connection state
                    // affects only the color and the border.
                    boolean canSend = !StringUtils.isBlank((String) mutableState2.getValue());
                    composer2.V(-1513842360);
                    // The keys are the radio state, the activity and the engine. The message UH is
                    // not a key, so the action holds the UH it was last built with.
                    boolean sendChanged = composer2.f(mutableState) | composer2.f(widgetQuickChatActivity) | composer2.h((NordeZaEngine) engineRef);
                    Object sendAction = composer2.K();
                    if (sendChanged || sendAction == ComposerEmpty.sentinel) {
                        sendAction = new UiActionTask(widgetQuickChatActivity, (NordeZaEngine) engineRef, mutableState, mutableState2, 4);
                        composer2.e0(sendAction);
                    }
                    composer2.p(false);
                    // canSend and sendAction go into the modifier given to Surface2.render, with
                    // the circle shape, sendColor and sendBorder. The content comes from
                    // ComposeScreen with 10, the message state and the radio state.
                    Surface2.render(androidx.compose.foundation.a.f(6, null, (ContentSupplier) sendAction, LG.a, canSend), circleShape, sendColor, 0.0f, 0.0f, sendBorder, c80.a0(-641696789, new ComposeScreen(10, mutableState2, mutableState), composer2), composer2, 12582912, 56);
                    // The first p(true) closes the input node and the second closes the outer
                    // column.
                    composer2.p(true);
                    composer2.p(true);
                }
                return unit2;
            default:
                z80 unit3 = z80.a;
                Object activityRef2 = this.fourth;
                Object savedRef = this.first;
                Object secondFieldRef = this.third;
                Object firstFieldRef = this.second;
                fj composer3 = (fj) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // The quick-tune column uses padding 18 and g6(12), and its setters are kept
                    // in locals for reuse by the actions node below.
                    Combiner padded3 = androidx.compose.foundation.layout.b.i(LG.a, 18);
                    Alignment platformComponentFactory3 = Alignment2.vertical;
                    androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy3 = ColumnPolicyFactory.create(new g6(12), Alignments.columnStart, composer3, 6);
                    int keyHash3 = composer3.P;
                    HO locals3 = composer3.m();
                    Combiner materialized3 = ComposeHelper.materialize(composer3, padded3);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory3 = ComposeDefaults.nodeFactory;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(composeNodeFactory3);
                    } else {
                        composer3.h0();
                    }
                    ComposeSetter composeSetter3 = ComposeDefaults.setPolicy;
                    ComposerSetter.set(columnPolicy3, composer3, composeSetter3);
                    ComposeSetter composeSetter4 = ComposeDefaults.setLocals;
                    ComposerSetter.set(locals3, composer3, composeSetter4);
                    ComposeSetter composeSetter5 = ComposeDefaults.setKeyHash;
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), keyHash3)) {
                        JsonUtils.updateInt(keyHash3, composer3, keyHash3, composeSetter5);
                    }
                    ComposeSetter composeSetter6 = ComposeDefaults.setModifier;
                    ComposerSetter.set(materialized3, composer3, composeSetter6);
                    HashMap hashMap3 = BrushPalette.cache;
                    long titleColor3 = ThemeManager.currentTheme().scheme.primary;
                    FontWeightHolder fontWeightHolder = FontWeightHolder.bold;
                    Color3 color32 = n40.c;
                    Text.render("QUICK TUNE CHANNEL", null, titleColor3, TaskUtils.sp(15), null, fontWeightHolder, color32, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 130962);
                    UH mutableState3 = (UH) firstFieldRef;
                    // The first field edits firstFieldRef and is labelled
                    // ThemeTokens2.channelNameField. Its change callback, like the second field's,
                    // is built once with no key check.
                    String firstValue = (String) mutableState3.getValue();
                    tW firstShape = RoundedCornerDefaults.allCorners(14);
                    Combiner firstModifier = androidx.compose.foundation.layout.c.d(LG.a, 1.0f);
                    composer3.V(1902558382);
                    Object onFirstChange = composer3.K();
                    if (onFirstChange == ComposerEmpty.sentinel) {
                        onFirstChange = new StateUpdateCallback(mutableState3, 4);
                        composer3.e0(onFirstChange);
                    }
                    composer3.p(false);
                    LayoutUtils.textField(firstValue, (ClickAction2) onFirstChange, firstModifier, false, false, null, ThemeTokens2.channelNameField, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, firstShape, null, composer3, 1573296, 12582912, 0, 6160312);
                    UH mutableState4 = (UH) secondFieldRef;
                    // The second field edits secondFieldRef and is labelled
                    // ThemeTokens2.customPasscodeLabel.
                    String secondValue = (String) mutableState4.getValue();
                    tW secondShape = RoundedCornerDefaults.allCorners(14);
                    Combiner secondModifier = androidx.compose.foundation.layout.c.d(LG.a, 1.0f);
                    composer3.V(1902573419);
                    Object onSecondChange = composer3.K();
                    if (onSecondChange == ComposerEmpty.sentinel) {
                        onSecondChange = new StateUpdateCallback(mutableState4, 5);
                        composer3.e0(onSecondChange);
                    }
                    composer3.p(false);
                    LayoutUtils.textField(secondValue, (ClickAction2) onSecondChange, secondModifier, false, false, null, ThemeTokens2.customPasscodeLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, secondShape, null, composer3, 1573296, 12582912, 0, 6160312);
                    Text.render("PRESETS", null, ThemeManager.currentTheme().scheme.textMuted, TaskUtils.sp(10), null, null, color32, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 130994);
                    g6 presetSpacing = new g6(6);
                    // The preset rows use a PresetPickHandler over both field states, built once
                    // because it is stored without keys.
                    composer3.V(1902596972);
                    Object presetRows = composer3.K();
                    if (presetRows == ComposerEmpty.sentinel) {
                        presetRows = new PresetPickHandler(mutableState3, mutableState4, 8);
                        composer3.e0(presetRows);
                    }
                    composer3.p(false);
                    Az.h(null, null, null, false, presetSpacing, null, null, false, (ClickAction2) presetRows, composer3, 100687872, 239);
                    // This V(...) and the p(false) after the if wrap the saved section whether or
                    // not it shows, so the bracket is emitted on every pass.
                    composer3.V(1902637403);
                    UH mutableState5 = (UH) savedRef;
                    // The SAVED CUSTOM heading and list appear only when savedCustomChannels is
                    // non-empty. The handler receives both field states and is rebuilt when f
                    // reports the saved state changed.
                    if (!((RadioUiState) mutableState5.getValue()).savedCustomChannels.isEmpty()) {
                        Text.render("SAVED CUSTOM", null, ThemeManager.currentTheme().scheme.textMuted, TaskUtils.sp(10), null, null, color32, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 130994);
                        g6 savedSpacing = new g6(6);
                        composer3.V(1902651633);
                        boolean savedChanged = composer3.f(mutableState5);
                        Object savedRows = composer3.K();
                        if (savedChanged || savedRows == ComposerEmpty.sentinel) {
                            savedRows = new SavedChannelHandler(mutableState5, mutableState3, mutableState4, 1);
                            composer3.e0(savedRows);
                        }
                        composer3.p(false);
                        Az.h(null, null, null, false, savedSpacing, null, null, false, (ClickAction2) savedRows, composer3, 24576, 239);
                    }
                    composer3.p(false);
                    ApiResult.spacer(composer3, androidx.compose.foundation.layout.c.f(LG.a, 4));
                    Combiner actionsModifier = androidx.compose.foundation.layout.c.d(LG.a, 1.0f);
                    // The actions node uses Alignment2.trailing and Alignments.rowTop, and reuses
                    // the setters saved from the outer column.
                    yW actionsPolicy = xW.b(Alignment2.trailing, Alignments.rowTop, composer3, 6);
                    int actionsKeyHash = composer3.P;
                    HO actionsLocals = composer3.m();
                    Combiner actionsMaterialized = ComposeHelper.materialize(composer3, actionsModifier);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(composeNodeFactory3);
                    } else {
                        composer3.h0();
                    }
                    ComposerSetter.set(actionsPolicy, composer3, composeSetter3);
                    ComposerSetter.set(actionsLocals, composer3, composeSetter4);
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), actionsKeyHash)) {
                        JsonUtils.updateInt(actionsKeyHash, composer3, actionsKeyHash, composeSetter5);
                    }
                    ComposerSetter.set(actionsMaterialized, composer3, composeSetter6);
                    composer3.V(-146548101);
                    WidgetTuneActivity widgetTuneActivity = (WidgetTuneActivity) activityRef2;
                    // Both button actions here are keyed on the activity through h.
                    boolean dismissChanged = composer3.h(widgetTuneActivity);
                    Object dismissAction = composer3.K();
                    if (dismissChanged || dismissAction == ComposerEmpty.sentinel) {
                        // TuneConnectHandler with the constant 1 becomes the action of the
                        // cancelTextButton.
                        dismissAction = new TuneConnectHandler(widgetTuneActivity, 1);
                        composer3.e0(dismissAction);
                    }
                    composer3.p(false);
                    ButtonComposable.textButton((ContentSupplier) dismissAction, null, false, null, null, null, null, null, null, ThemeTokens2.cancelTextButton, composer3, 805306368, 510);
                    composer3.V(-146540118);
                    boolean confirmChanged = composer3.h(widgetTuneActivity);
                    Object confirmAction = composer3.K();
                    if (confirmChanged || confirmAction == ComposerEmpty.sentinel) {
                        // The tuneAndConnectButton action is a TuneDeleteHandler with the constant
                        // 12, and it receives the activity and both field states.
                        confirmAction = new TuneDeleteHandler(widgetTuneActivity, mutableState3, mutableState4, 12);
                        composer3.e0(confirmAction);
                    }
                    composer3.p(false);
                    FN buttonDefaults = ja.a;
                    // The button colors come from ja.a with the theme primary, read fresh on each
                    // pass.
                    ButtonComposable.filledButton((ContentSupplier) confirmAction, null, false, null, ja.a(ThemeManager.currentTheme().scheme.primary, 0L, composer3, 14), null, null, null, null, ThemeTokens2.tuneAndConnectButton, composer3, 805306368, 494);
                    // The first p(true) closes the actions node and the second closes the outer
                    // column.
                    composer3.p(true);
                    composer3.p(true);
                }
                return unit3;
        }
    }
}
