/*
 * Draws several screen parts from one Function2 that Compose calls with a Composer and an int of
 * change flags: a two-button prompt, an incoming-call bar, a contact row, single action buttons, a
 * notice with two buttons, a shared-file row and a channel picker. The variant fixed at
 * construction picks one branch of invoke, and that branch casts the three Object fields to the
 * types it needs, so each variant must be paired with matching arguments or a ClassCastException
 * follows. Each branch either skips its group or emits nested layout nodes, remembers click
 * lambdas in composer slots, and closes every group it opened before returning Unit. Variant 6
 * delegates to renderCallDetails for the file row.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import com.nordeza.app.comms.IncomingCommsCall;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Composable content lambdas; {@link #variant} selects which screen part is drawn.
 */
public final class CallComposables implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 7 have their own cases, and any other value, negatives
     * included, falls into the default channel-picker branch.
     */
    public final int variant;
    /**
     * Branch payload: the message String in 0 and 5, an IncomingCommsCall in 1, a SavedContact in
     * 2, a click action in 3, the submit String in 4, a ChannelFileItem in 6, a Function2 in 7 and
     * a List of saved channels in the default branch.
     */
    public final Object first;
    /**
     * Read in invoke through the local obj5: the primary click handler in 0, 1 and 5, the first
     * icon action in 2, the SavedContact in 3, the Function2 in 4, the open action in 6, the
     * MutableState whose text gates the button in 7, and the channel-name MutableState in the
     * default branch.
     */
    public final Object second;
    /**
     * Read in invoke through the local obj4: the secondary click handler in 0, 1 and 5's
     * remembered lambda, the second icon action in 2, a MutableState in 3, 4 and 7, the download
     * action in 6 and the passcode MutableState in the default branch.
     */
    public final Object third;

    /**
     * Stores the arguments in order as first, second and third, with the variant last, so new
     * CallComposables(message, onA, onB, 0) draws the two-button prompt with onA on the filled
     * button and onB on the outlined one.
     */
    public CallComposables(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Always builds variant 4 and reorders its inputs: the String goes to first, the function to
     * second and the state to third, which is the layout the variant 4 branch casts from.
     */
    public CallComposables(Function2 function2, String str, MutableState mutableState) {
        this.variant = 4;
        this.second = function2;
        this.first = str;
        this.third = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // EMPTY is the value rememberedValue returns for a slot never written; each remember block
        // below compares against it so its lambda is built on first composition.
        Object empty = ComposerEmpty.EMPTY;
        Unit unitINSTANCE = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.third;
        Object obj5 = this.second;
        switch (this.variant) {
            case 0: {
                Composer composer4 = (Composer) obj;
                // Content is drawn unless the low two flag bits equal 2 and the composer reports
                // it may skip: flags 2 with isSkipping true jumps to skipToGroupEnd and keeps the
                // last output, while flags 0 or 3 always redraw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    HorizontalArrangement start = Arrangements.start;
                    float f = 12;
                    // A column whose children sit 12 apart at the start edge; the same f of 12
                    // later rounds the corners of both buttons, so changing f changes spacing and
                    // corners together.
                    ColumnMeasurePolicy columnMeasurePolicyA = ColumnPolicyFactory.create(new SpacedArrangement(f), Alignments.start, composer4, 6);
                    int i = composer4.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer4.currentCompositionLocalMap();
                    Combiner combinerMaterialize = ComposeHelper.materialize(composer4, companion);
                    UiNode.companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeDefaults.constructor;
                    // Node emission order: a new node is created only while the composer is
                    // inserting, otherwise the node already at this slot is reused, and the
                    // setters below then push measure policy, locals, key hash and modifier onto
                    // it. Each startReusableNode has to be balanced later by an endGroup(true).
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetter.set(columnMeasurePolicyA, composer4, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap, composer4, ComposeDefaults.setLocalMap);
                    ComposeSetter composeSetter3 = ComposeDefaults.setCompositeKeyHash;
                    // The compound key hash is written only on first insert or when it differs
                    // from the remembered value, so an unchanged node is not rewritten on each
                    // recomposition.
                    if (composer4.inserting || !ComposeUtils.areEqual(composer4.rememberedValue(), i)) {
                        JsonUtils.updateInt(i, composer4, i, composeSetter3);
                    }
                    ComposerSetter.set(combinerMaterialize, composer4, ComposeDefaults.setModifier);
                    HashMap themes = BrushPalette.cache;
                    long textColor = ThemeManager.currentTheme().scheme.textSecondary;
                    long fontSize = TaskUtils.sp(12);
                    // first is cast to String and shown as the prompt text in textSecondary at 12
                    // sp; any other type in first fails here.
                    Text.show((String) obj3, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    CornerShape dpCorners = RoundedCornerDefaults.allCorners(f);
                    ButtonShape buttonShape = ButtonDefaults.shape;
                    ButtonColors buttonColorsA = ButtonDefaults.colors(ThemeManager.currentTheme().scheme.primary, 0L, composer4, 14);
                    Combiner combinerD = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                    ComposableLambda primaryLabel = ComposableLambdas.deleteForBothLabel;
                    // Filled button in the theme's primary color, clicked through second and
                    // labelled by deleteForBothLabel, with corners from dpCorners.
                    ButtonComposable.button((ContentSupplier) obj5, combinerD, false, dpCorners, buttonColorsA, null, null, null, null, primaryLabel, composer4, 805306416, 484);
                    CornerShape dpCorners2 = RoundedCornerDefaults.allCorners(f);
                    // The outline is 1 wide and uses the primary color at 0.7 alpha, so the
                    // secondary button's border follows the current theme.
                    BorderStroke borderStroke = ComposeHelper.borderStroke(1, Color4.withAlpha(0.7f, ThemeManager.currentTheme().scheme.primary));
                    Combiner combinerD2 = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                    ComposableLambda secondaryLabel = ComposableLambdas.deleteForMeLabel;
                    // Outlined button clicked through third and labelled by deleteForMeLabel; it
                    // gets its own corner shape built from the same f.
                    ButtonComposable.outlinedButton((ContentSupplier) obj4, combinerD2, false, dpCorners2, null, null, borderStroke, null, null, secondaryLabel, composer4, 805306416, 436);
                    // Closes the column, the only node this branch opens, so one endGroup(true)
                    // balances it.
                    composer4.endGroup(true);
                    return unitINSTANCE;
                }
                composer4.skipToGroupEnd();
                return unitINSTANCE;
            }
            // Variant 1 requires first to be an IncomingCommsCall. Second runs from the accent circle
            // with the decline icon, and third from the circle in the positive color.
            case 1: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    // The outer row's modifier is built from companion with the values 12 and 10;
                    // spaceBetween pushes the caller details and the two circles to opposite ends,
                    // both centered vertically.
                    Combiner combinerJ = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(companion, 1.0f), 12, 10);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowMeasurePolicyB = RowPolicyFactory.create(Arrangements.spaceBetween, centerVertically, composer5, 54);
                    int iCurrentCompoundKeyHash = composer5.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer5.currentCompositionLocalMap();
                    Combiner combinerMaterialize = ComposeHelper.materialize(composer5, combinerJ);
                    UiNode.companion.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeDefaults.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeNodeFactory2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeSetter composeSetter5 = ComposeDefaults.setMeasurePolicy;
                    ComposerSetter.set(rowMeasurePolicyB, composer5, composeSetter5);
                    ComposeSetter composeSetter6 = ComposeDefaults.setLocalMap;
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap, composer5, composeSetter6);
                    ComposeSetter composeSetter7 = ComposeDefaults.setCompositeKeyHash;
                    if (composer5.inserting || !ComposeUtils.areEqual(composer5.rememberedValue(), iCurrentCompoundKeyHash)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash, composer5, iCurrentCompoundKeyHash, composeSetter7);
                    }
                    ComposeSetter composeSetter8 = ComposeDefaults.setModifier;
                    ComposerSetter.set(combinerMaterialize, composer5, composeSetter8);
                    // The inner row has weight 1, so it takes the width left by the button row,
                    // and spaces the call icon and text column 8 apart.
                    SpacedArrangement spacing = new SpacedArrangement(8);
                    Combiner weight = FillModifier.weight(1.0f);
                    RowMeasurePolicy rowMeasurePolicyB2 = RowPolicyFactory.create(spacing, centerVertically, composer5, 54);
                    int iCurrentCompoundKeyHash2 = composer5.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer5.currentCompositionLocalMap();
                    Combiner combinerMaterialize2 = ComposeHelper.materialize(composer5, weight);
                    // Nested nodes reuse composeNodeFactory2 and the setter locals fetched for the
                    // outer row, but each level reads its own compound key hash and locals before
                    // starting its node.
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeNodeFactory2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicyB2, composer5, composeSetter5);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap2, composer5, composeSetter6);
                    if (composer5.inserting || !ComposeUtils.areEqual(composer5.rememberedValue(), iCurrentCompoundKeyHash2)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash2, composer5, iCurrentCompoundKeyHash2, composeSetter7);
                    }
                    ComposerSetter.set(combinerMaterialize2, composer5, composeSetter8);
                    IncomingCommsCall incomingCall = (IncomingCommsCall) obj3;
                    // Icon and title both follow isVideo: true gives the videocam icon and
                    // "INCOMING VIDEO CALL", false gives the phone icon and "INCOMING VOICE CALL";
                    // both are tinted accentSky.
                    ImageVector imageVectorO = incomingCall.isVideo() ? TaskUtils.getVideocamIcon() : ComposeUtils.phoneIcon();
                    HashMap themes = BrushPalette.cache;
                    long iconColor = ThemeManager.currentTheme().scheme.accentSky;
                    IconView.icon(imageVectorO, null, androidx.compose.foundation.layout.c.k(companion, 20), iconColor, composer5, 432, 0);
                    // Column with top arrangement stacks the title above the callsign with no
                    // added spacing.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.create(Arrangements.top, Alignments.start, composer5, 0);
                    int iCurrentCompoundKeyHash3 = composer5.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer5.currentCompositionLocalMap();
                    Combiner combinerMaterialize3 = ComposeHelper.materialize(composer5, companion);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeNodeFactory2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSetter.set(columnMeasurePolicy, composer5, composeSetter5);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap3, composer5, composeSetter6);
                    if (composer5.inserting || !ComposeUtils.areEqual(composer5.rememberedValue(), iCurrentCompoundKeyHash3)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash3, composer5, iCurrentCompoundKeyHash3, composeSetter7);
                    }
                    ComposerSetter.set(combinerMaterialize3, composer5, composeSetter8);
                    String str = incomingCall.isVideo() ? "INCOMING VIDEO CALL" : "INCOMING VOICE CALL";
                    long titleColor = ThemeManager.currentTheme().scheme.accentSky;
                    FontFamily mono = FontFamilies.mono;
                    FontWeight fontWeight = FontWeight.bold;
                    Text.show(str, null, titleColor, TaskUtils.sp(10), null, fontWeight, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 130962);
                    long nameColor = ThemeManager.currentTheme().scheme.textPrimary;
                    long nameSize = TaskUtils.sp(13);
                    // The callsign uses the same bold mono family as the title but at 13 sp in
                    // textPrimary.
                    Text.show(incomingCall.getFromCallsign(), null, nameColor, nameSize, null, fontWeight, mono, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer5, 199680, 3120, 120722);
                    // The first endGroup closes the text column and the second the inner row,
                    // returning to the outer row before the button row is added.
                    composer5.endGroup(true);
                    composer5.endGroup(true);
                    // Button row spaces its two circles 6 apart, aligned to the top.
                    RowMeasurePolicy rowMeasurePolicyB3 = RowPolicyFactory.create(new SpacedArrangement(6), Alignments.top, composer5, 6);
                    int iCurrentCompoundKeyHash4 = composer5.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composer5.currentCompositionLocalMap();
                    Combiner combinerMaterialize4 = ComposeHelper.materialize(composer5, companion);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeNodeFactory2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicyB3, composer5, composeSetter5);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap4, composer5, composeSetter6);
                    if (composer5.inserting || !ComposeUtils.areEqual(composer5.rememberedValue(), iCurrentCompoundKeyHash4)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash4, composer5, iCurrentCompoundKeyHash4, composeSetter7);
                    }
                    ComposerSetter.set(combinerMaterialize4, composer5, composeSetter8);
                    CornerShape circle = RoundedCornerDefaults.Circular;
                    long j2 = ThemeManager.currentTheme().scheme.primary;
                    // Both circles take their size from this one value of 36, so the two buttons
                    // always match.
                    float buttonSize = 36;
                    Combiner combinerK = androidx.compose.foundation.layout.c.k(companion, buttonSize);
                    // Left circle uses the primary color with panelDeclineButton as content and
                    // second as its click handler, wrapped into the modifier sized 36.
                    Surface2.surface(androidx.compose.foundation.a.f(7, null, (ContentSupplier) obj5, combinerK, false), circle, j2, 0.0f, 0.0f, null, ThemeTokens2.panelDeclineButton, composer5, 12582912, 120);
                    long j3 = ThemeManager.currentTheme().scheme.onlineGreen;
                    Combiner combinerK2 = androidx.compose.foundation.layout.c.k(companion, buttonSize);
                    // Right circle uses onlineGreen and third as its click handler; its content is
                    // a composable lambda wrapping ScreenContentLambda2 with the
                    // IncomingCommsCall.
                    Surface2.surface(androidx.compose.foundation.a.f(7, null, (ContentSupplier) obj4, combinerK2, false), circle, j3, 0.0f, 0.0f, null, IconButtons.composableLambda(-1097502784, new ScreenContentLambda2(0, incomingCall), composer5), composer5, 12582912, 120);
                    // Closes the button row and then the outer row; this branch opens four nodes
                    // and balances them with four endGroup(true) calls.
                    composer5.endGroup(true);
                    composer5.endGroup(true);
                    return unitINSTANCE;
                }
                composer5.skipToGroupEnd();
                return unitINSTANCE;
            }
            case 2: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    // The outer row's modifier is built from companion with 10 and 8; spaceBetween
                    // puts the name column on one end and the icon buttons on the other.
                    Combiner combinerJ2 = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(companion, 1.0f), 10, 8);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowMeasurePolicyB4 = RowPolicyFactory.create(Arrangements.spaceBetween, centerVertically, composer6, 54);
                    int iCurrentCompoundKeyHash5 = composer6.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composer6.currentCompositionLocalMap();
                    Combiner combinerMaterialize5 = ComposeHelper.materialize(composer6, combinerJ2);
                    UiNode.companion.getClass();
                    ComposeNodeFactory composeNodeFactory3 = ComposeDefaults.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeNodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeSetter composeSetter9 = ComposeDefaults.setMeasurePolicy;
                    ComposerSetter.set(rowMeasurePolicyB4, composer6, composeSetter9);
                    ComposeSetter composeSetter10 = ComposeDefaults.setLocalMap;
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap5, composer6, composeSetter10);
                    ComposeSetter composeSetter11 = ComposeDefaults.setCompositeKeyHash;
                    if (composer6.inserting || !ComposeUtils.areEqual(composer6.rememberedValue(), iCurrentCompoundKeyHash5)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash5, composer6, iCurrentCompoundKeyHash5, composeSetter11);
                    }
                    ComposeSetter composeSetter12 = ComposeDefaults.setModifier;
                    ComposerSetter.set(combinerMaterialize5, composer6, composeSetter12);
                    // The name column has weight 1, so it takes the width left after the action
                    // row.
                    Combiner combinerA = FillModifier.weight(1.0f);
                    ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnPolicyFactory.create(Arrangements.top, Alignments.start, composer6, 0);
                    int iCurrentCompoundKeyHash6 = composer6.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap6 = composer6.currentCompositionLocalMap();
                    Combiner combinerMaterialize6 = ComposeHelper.materialize(composer6, combinerA);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeNodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    ComposerSetter.set(columnMeasurePolicyA2, composer6, composeSetter9);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap6, composer6, composeSetter10);
                    if (composer6.inserting || !ComposeUtils.areEqual(composer6.rememberedValue(), iCurrentCompoundKeyHash6)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash6, composer6, iCurrentCompoundKeyHash6, composeSetter11);
                    }
                    ComposerSetter.set(combinerMaterialize6, composer6, composeSetter12);
                    // first must be a SavedContact; its name is always shown, bold mono at 13 sp.
                    SavedContact friendEntry = (SavedContact) obj3;
                    String name = friendEntry.name;
                    HashMap themes = BrushPalette.cache;
                    long nameColor = ThemeManager.currentTheme().scheme.textPrimary;
                    FontFamily mono = FontFamilies.mono;
                    FontWeight fontWeight = FontWeight.bold;
                    Text.show(name, null, nameColor, TaskUtils.sp(13), null, fontWeight, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 130962);
                    // The replaceable group keeps slot positions stable whether the username line
                    // is present or not.
                    composer6.startReplaceableGroup(985179854);
                    String username = friendEntry.username;
                    // The username line appears only when username is non-blank and differs from
                    // name ignoring case: name "Ana" with username "ana" shows nothing extra,
                    // while username "ana_r" shows "@ana_r" in textMuted.
                    if (!TextUtils2.isBlank(username) && !username.equalsIgnoreCase(friendEntry.name)) {
                        Text.show("@".concat(username), null, ThemeManager.currentTheme().scheme.textMuted, TaskUtils.sp(10), null, null, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 130994);
                    }
                    // endGroup(false) closes the replaceable group, then endGroup(true) closes the
                    // name column node.
                    composer6.endGroup(false);
                    composer6.endGroup(true);
                    // Action row spaces its two icon buttons 4 apart.
                    RowMeasurePolicy rowMeasurePolicyB5 = RowPolicyFactory.create(new SpacedArrangement(4), Alignments.top, composer6, 6);
                    int iCurrentCompoundKeyHash7 = composer6.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap7 = composer6.currentCompositionLocalMap();
                    Combiner combinerMaterialize7 = ComposeHelper.materialize(composer6, companion);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeNodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicyB5, composer6, composeSetter9);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap7, composer6, composeSetter10);
                    if (composer6.inserting || !ComposeUtils.areEqual(composer6.rememberedValue(), iCurrentCompoundKeyHash7)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash7, composer6, iCurrentCompoundKeyHash7, composeSetter11);
                    }
                    ComposerSetter.set(combinerMaterialize7, composer6, composeSetter12);
                    composer6.startReplaceableGroup(985207013);
                    ClickAction2 firstAction = (ClickAction2) obj5;
                    // The click lambda is rebuilt when either the action from second or the
                    // contact changes; otherwise the remembered instance is reused, giving the
                    // button a stable click object across recompositions.
                    boolean zChanged = composer6.changed(firstAction) | composer6.changed(friendEntry);
                    Object objA3 = composer6.rememberedValue();
                    if (zChanged || objA3 == empty) {
                        // Tag 0 marks the first of the two FriendActionLambda uses; the second
                        // button passes tag 1 with the action from third.
                        objA3 = new FriendActionLambda(firstAction, friendEntry, 0);
                        composer6.updateRememberedValue(objA3);
                    }
                    ContentSupplier firstContent = (ContentSupplier) objA3;
                    composer6.endGroup(false);
                    // Both icon buttons take their size of 34 from this value.
                    float iconSize = 34;
                    IconButtons.iconButton(firstContent, androidx.compose.foundation.layout.c.k(companion, iconSize), false, null, null, ComposableLambdas.firstActionIcon, composer6, 196656, 28);
                    composer6.startReplaceableGroup(985227686);
                    ClickAction2 secondAction = (ClickAction2) obj4;
                    boolean zChanged2 = composer6.changed(secondAction) | composer6.changed(friendEntry);
                    Object objA4 = composer6.rememberedValue();
                    if (zChanged2 || objA4 == empty) {
                        objA4 = new FriendActionLambda(secondAction, friendEntry, 1);
                        composer6.updateRememberedValue(objA4);
                    }
                    ContentSupplier secondContent = (ContentSupplier) objA4;
                    composer6.endGroup(false);
                    IconButtons.iconButton(secondContent, androidx.compose.foundation.layout.c.k(companion, iconSize), false, null, null, ComposableLambdas.secondActionIcon, composer6, 196656, 28);
                    // Closes the action row and then the outer row; the three nodes of this branch
                    // are balanced by three endGroup(true) calls.
                    composer6.endGroup(true);
                    composer6.endGroup(true);
                    return unitINSTANCE;
                }
                composer6.skipToGroupEnd();
                return unitINSTANCE;
            }
            case 3: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    composer7.startReplaceableGroup(-361825575);
                    // Here first holds the click action and second the SavedContact, the reverse
                    // of the order branch 2 uses for data and handler.
                    ClickAction2 clickAction = (ClickAction2) obj3;
                    boolean changedAction = composer7.changed(clickAction);
                    SavedContact savedContact = (SavedContact) obj5;
                    // The keys are only the action and the contact; the MutableState from third is
                    // captured when the lambda is built and stays the captured one until a key
                    // changes.
                    boolean zChanged3 = changedAction | composer7.changed(savedContact);
                    Object objA5 = composer7.rememberedValue();
                    if (zChanged3 || objA5 == empty) {
                        // Tag 2 selects this use of ActionLambda with the action, contact and
                        // state.
                        objA5 = new ActionLambda(clickAction, savedContact, (MutableState) obj4, 2);
                        composer7.updateRememberedValue(objA5);
                    }
                    ContentSupplier content = (ContentSupplier) objA5;
                    composer7.endGroup(false);
                    ButtonShape buttonShape2 = ButtonDefaults.shape;
                    HashMap themes = BrushPalette.cache;
                    // A primary-colored button labelled confirmLabel, with no modifier or shape
                    // passed.
                    ButtonComposable.button(content, null, false, null, ButtonDefaults.colors(ThemeManager.currentTheme().scheme.primary, 0L, composer7, 14), null, null, null, null, ComposableLambdas.confirmLabel, composer7, 805306368, 494);
                    return unitINSTANCE;
                }
                composer7.skipToGroupEnd();
                return unitINSTANCE;
            }
            case 4: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.isSkipping()) {
                    composer8.startReplaceableGroup(1611524904);
                    Function2 function2 = (Function2) obj5;
                    boolean changedFunction = composer8.changed(function2);
                    String str = (String) obj3;
                    // The lambda is rebuilt when the function or the submit String changes; the
                    // state goes in unkeyed and is captured at build time.
                    boolean zChanged4 = changedFunction | composer8.changed(str);
                    Object objA6 = composer8.rememberedValue();
                    State state = (MutableState) obj4;
                    if (zChanged4 || objA6 == empty) {
                        objA6 = new ActionLambda(function2, str, state, 3);
                        composer8.updateRememberedValue(objA6);
                    }
                    ContentSupplier content = (ContentSupplier) objA6;
                    composer8.endGroup(false);
                    // Enabled only while the state's text is not blank: "" or "   " disables the
                    // button, "abc" enables it. Reading getValue during composition makes a text
                    // change recompose this branch.
                    boolean z = !TextUtils2.isBlank((String) state.getValue());
                    ButtonShape buttonShape3 = ButtonDefaults.shape;
                    HashMap themes = BrushPalette.cache;
                    // accentSky button labelled submitLabel, clicked through the remembered
                    // ActionLambda.
                    ButtonComposable.button(content, null, z, null, ButtonDefaults.colors(ThemeManager.currentTheme().scheme.accentSky, 0L, composer8, 14), null, null, null, null, ComposableLambdas.submitLabel, composer8, 805306368, 490);
                    return unitINSTANCE;
                }
                composer8.skipToGroupEnd();
                return unitINSTANCE;
            }
            case 5: {
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.isSkipping()) {
                    // Column padded 20 with children centered horizontally and spaced 12: notice
                    // icon, message, then the button row.
                    Combiner combinerI = androidx.compose.foundation.layout.b.i(companion, 20);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    HorizontalArrangement start = Arrangements.start;
                    ColumnMeasurePolicy columnMeasurePolicyA3 = ColumnPolicyFactory.create(new SpacedArrangement(12), centerHorizontally, composer9, 54);
                    int iCurrentCompoundKeyHash8 = composer9.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap8 = composer9.currentCompositionLocalMap();
                    Combiner combinerMaterialize8 = ComposeHelper.materialize(composer9, combinerI);
                    UiNode.companion.getClass();
                    ComposeNodeFactory composeNodeFactory5 = ComposeDefaults.constructor;
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(composeNodeFactory5);
                    } else {
                        composer9.useNode();
                    }
                    ComposeSetter composeSetter13 = ComposeDefaults.setMeasurePolicy;
                    ComposerSetter.set(columnMeasurePolicyA3, composer9, composeSetter13);
                    ComposeSetter composeSetter14 = ComposeDefaults.setLocalMap;
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap8, composer9, composeSetter14);
                    ComposeSetter composeSetter15 = ComposeDefaults.setCompositeKeyHash;
                    if (composer9.inserting || !ComposeUtils.areEqual(composer9.rememberedValue(), iCurrentCompoundKeyHash8)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash8, composer9, iCurrentCompoundKeyHash8, composeSetter15);
                    }
                    ComposeSetter composeSetter16 = ComposeDefaults.setModifier;
                    ComposerSetter.set(combinerMaterialize8, composer9, composeSetter16);
                    ImageVector imageVectorD = ButtonComposable.noticeIcon();
                    HashMap themes = BrushPalette.cache;
                    long iconColor = ThemeManager.currentTheme().scheme.textMuted;
                    // Notice icon sized 34 and tinted textMuted.
                    IconView.icon(imageVectorD, null, androidx.compose.foundation.layout.c.k(companion, 34), iconColor, composer9, 432, 0);
                    long textColor = ThemeManager.currentTheme().scheme.textPrimary;
                    long fontSize = TaskUtils.sp(12);
                    TextLayoutCallback textAlignment = new TextLayoutCallback(3);
                    // first is cast to String and shown as the message in textPrimary at 12 sp.
                    Text.show((String) obj3, null, textColor, fontSize, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, null, composer9, 3072, 0, 130546);
                    // Button row spaces its two buttons 10 apart.
                    RowMeasurePolicy rowMeasurePolicyB6 = RowPolicyFactory.create(new SpacedArrangement(10), Alignments.top, composer9, 6);
                    int iCurrentCompoundKeyHash9 = composer9.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap9 = composer9.currentCompositionLocalMap();
                    Combiner combinerMaterialize9 = ComposeHelper.materialize(composer9, companion);
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(composeNodeFactory5);
                    } else {
                        composer9.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicyB6, composer9, composeSetter13);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap9, composer9, composeSetter14);
                    if (composer9.inserting || !ComposeUtils.areEqual(composer9.rememberedValue(), iCurrentCompoundKeyHash9)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash9, composer9, iCurrentCompoundKeyHash9, composeSetter15);
                    }
                    ComposerSetter.set(combinerMaterialize9, composer9, composeSetter16);
                    CameraScreenLambdas dismissLabel = CameraScreenLambdas.closeSecondButton;
                    // Outlined button clicked through second and labelled by closeSecondButton.
                    ButtonComposable.outlinedButton((ContentSupplier) obj5, null, false, null, null, null, null, null, null, dismissLabel, composer9, 805306368, 510);
                    composer9.startReplaceableGroup(1318081108);
                    Object objA7 = composer9.rememberedValue();
                    // The ChannelRefLambda wrapping third with tag 2 is built only when the slot
                    // is empty, since no key is compared, and the same instance is reused on every
                    // later recomposition.
                    if (objA7 == empty) {
                        objA7 = new ChannelRefLambda(obj4, 2);
                        composer9.updateRememberedValue(objA7);
                    }
                    ContentSupplier confirmAction = (ContentSupplier) objA7;
                    composer9.endGroup(false);
                    ButtonShape buttonShape4 = ButtonDefaults.shape;
                    // Filled accentSky button labelled retryButton; its click is the remembered
                    // ChannelRefLambda rather than a field directly.
                    ButtonComposable.button(confirmAction, null, false, null, ButtonDefaults.colors(ThemeManager.currentTheme().scheme.accentSky, 0L, composer9, 14), null, null, null, null, CameraScreenLambdas.retryButton, composer9, 805306374, 494);
                    // Closes the button row and then the column, balancing the two nodes this
                    // branch opens.
                    composer9.endGroup(true);
                    composer9.endGroup(true);
                    return unitINSTANCE;
                }
                composer9.skipToGroupEnd();
                return unitINSTANCE;
            }
            case 6:
                // Needs first to be a ChannelFileItem, second the open action and third the
                // download action.
                return renderCallDetails(obj, obj2);
            case 7: {
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.isSkipping()) {
                    composer11.startReplaceableGroup(1704751916);
                    // first is the Function2; second is a MutableState read for the enabled flag
                    // and third another MutableState, and both states go into TextFieldLambda with
                    // tag 3.
                    Function2 function2 = (Function2) obj3;
                    // Only the function is compared as a key; the two states are captured when the
                    // lambda is first built.
                    boolean zChanged7 = composer11.changed(function2);
                    Object objA10 = composer11.rememberedValue();
                    MutableState mutableState = (MutableState) obj5;
                    if (zChanged7 || objA10 == empty) {
                        objA10 = new TextFieldLambda(function2, mutableState, (MutableState) obj4, 3);
                        composer11.updateRememberedValue(objA10);
                    }
                    ContentSupplier content = (ContentSupplier) objA10;
                    composer11.endGroup(false);
                    // Enabled only while second's text is not blank, the same rule as variant 4.
                    boolean z2 = !TextUtils2.isBlank((String) mutableState.getValue());
                    ButtonShape buttonShape7 = ButtonDefaults.shape;
                    HashMap themes = BrushPalette.cache;
                    // accentSky button labelled tuneAndConnectButton.
                    ButtonComposable.button(content, null, z2, null, ButtonDefaults.colors(ThemeManager.currentTheme().scheme.accentSky, 0L, composer11, 14), null, null, null, null, ThemeTokens2.tuneAndConnectButton, composer11, 805306368, 490);
                    return unitINSTANCE;
                }
                composer11.skipToGroupEnd();
                return unitINSTANCE;
            }
            default: {
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.isSkipping()) {
                    // The column modifier combines companion with a scroll state from
                    // ScrollModifiers.rememberScrollState, so the scroll position is held in the
                    // composer across recompositions.
                    Combiner combinerA0 = RadioWidgetUtils.withFill(androidx.compose.foundation.layout.c.d(companion, 1.0f), ScrollModifiers.rememberScrollState(composer12));
                    HorizontalArrangement start = Arrangements.start;
                    // Sections are stacked 10 apart at the start edge: preset header and list,
                    // optional saved channels, two fields and help text.
                    ColumnMeasurePolicy columnMeasurePolicyA11 = ColumnPolicyFactory.create(new SpacedArrangement(10), Alignments.start, composer12, 6);
                    int iCurrentCompoundKeyHash10 = composer12.currentCompoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap11 = composer12.currentCompositionLocalMap();
                    Combiner combinerMaterialize11 = ComposeHelper.materialize(composer12, combinerA0);
                    UiNode.companion.getClass();
                    ComposeNodeFactory composeNodeFactory9 = ComposeDefaults.constructor;
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeFactory9);
                    } else {
                        composer12.useNode();
                    }
                    ComposerSetter.set(columnMeasurePolicyA11, composer12, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap11, composer12, ComposeDefaults.setLocalMap);
                    ComposeSetter composeSetter23 = ComposeDefaults.setCompositeKeyHash;
                    if (composer12.inserting || !ComposeUtils.areEqual(composer12.rememberedValue(), iCurrentCompoundKeyHash10)) {
                        JsonUtils.updateInt(iCurrentCompoundKeyHash10, composer12, iCurrentCompoundKeyHash10, composeSetter23);
                    }
                    ComposerSetter.set(combinerMaterialize11, composer12, ComposeDefaults.setModifier);
                    HashMap themes = BrushPalette.cache;
                    long headerColor = ThemeManager.currentTheme().scheme.textSecondary;
                    FontFamily mono = FontFamilies.mono;
                    Text.show("PRESET FREQUENCIES", null, headerColor, TaskUtils.sp(10), null, null, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3078, 0, 130994);
                    // Both lists share this spacing of 6 between items.
                    float spacingSize = 6;
                    SpacedArrangement presetSpacing = new SpacedArrangement(spacingSize);
                    composer12.startReplaceableGroup(-705080031);
                    Object objA12 = composer12.rememberedValue();
                    MutableState channelState = (MutableState) obj5;
                    MutableState passcodeState = (MutableState) obj4;
                    // The preset content is built once per slot with channelState, passcodeState
                    // and tag 7; no key is compared, so it stays bound to the states seen on first
                    // composition.
                    if (objA12 == empty) {
                        objA12 = new PresetLambda(channelState, passcodeState, 7);
                        composer12.updateRememberedValue(objA12);
                    }
                    ClickAction2 presetContent = (ClickAction2) objA12;
                    composer12.endGroup(false);
                    // Draws the preset items in a lazy list with presetSpacing.
                    LazyLists.lazyList(null, null, null, false, presetSpacing, null, null, false, presetContent, composer12, 100687872, 239);
                    composer12.startReplaceableGroup(-705035889);
                    Collection collection = (List) obj3;
                    // An empty saved list shows neither the header nor the second list; the
                    // surrounding replaceable group keeps later slots aligned whether or not this
                    // block appears.
                    if (!collection.isEmpty()) {
                        Text.show("SAVED CUSTOM CHANNELS", null, ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(10), null, null, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3078, 0, 130994);
                        SpacedArrangement savedSpacing = new SpacedArrangement(spacingSize);
                        composer12.startReplaceableGroup(-705024065);
                        // changedInstance compares the List by identity, so a new List object
                        // rebuilds the content lambda even with equal contents, while an in-place
                        // change to the same List does not.
                        boolean changedChannels = composer12.changedInstance(collection);
                        Object objA13 = composer12.rememberedValue();
                        if (changedChannels || objA13 == empty) {
                            // Tag 3 selects this use of CustomChannelLambda with the list and both
                            // states.
                            objA13 = new CustomChannelLambda(collection, channelState, passcodeState, 3);
                            composer12.updateRememberedValue(objA13);
                        }
                        ClickAction2 savedContent = (ClickAction2) objA13;
                        composer12.endGroup(false);
                        LazyLists.lazyList(null, null, null, false, savedSpacing, null, null, false, savedContent, composer12, 24576, 239);
                    }
                    composer12.endGroup(false);
                    // Reading channelState here shows its current text in the field and makes this
                    // branch recompose when it changes.
                    String str3 = (String) channelState.getValue();
                    float cornerSize = 12;
                    CornerShape dp2AllCorners3 = RoundedCornerDefaults.allCorners(cornerSize);
                    Combiner combinerD2 = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                    composer12.startReplaceableGroup(-704981866);
                    Object objA14 = composer12.rememberedValue();
                    if (objA14 == empty) {
                        // The change callback is built once with channelState and tag 27 and
                        // reused on each recomposition.
                        objA14 = new TextFieldChangeLambda(channelState, 27);
                        composer12.updateRememberedValue(objA14);
                    }
                    ClickAction2 onChannelChange = (ClickAction2) objA14;
                    composer12.endGroup(false);
                    // Channel field with corners of 12, labelled by channelNameField.
                    TextFieldLambdas.outlinedTextField(str3, onChannelChange, combinerD2, false, false, null, ThemeTokens2.channelNameField, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, dp2AllCorners3, null, composer12, 1573296, 12582912, 0, 6160312);
                    String str4 = (String) passcodeState.getValue();
                    CornerShape dp2AllCorners4 = RoundedCornerDefaults.allCorners(cornerSize);
                    Combiner combinerD3 = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                    composer12.startReplaceableGroup(-704969837);
                    Object objA15 = composer12.rememberedValue();
                    if (objA15 == empty) {
                        // Same pattern as the channel field, with passcodeState and tag 28.
                        objA15 = new TextFieldChangeLambda(passcodeState, 28);
                        composer12.updateRememberedValue(objA15);
                    }
                    ClickAction2 onPasscodeChange = (ClickAction2) objA15;
                    composer12.endGroup(false);
                    // Passcode field mirrors the channel field with customPasscodeLabel.
                    TextFieldLambdas.outlinedTextField(str4, onPasscodeChange, combinerD3, false, false, null, ThemeTokens2.customPasscodeLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, dp2AllCorners4, null, composer12, 1573296, 12582912, 0, 6160312);
                    // Static help text in textSecondary at 11 sp.
                    Text.show("Custom channels unlock Video & Screen Share. Friends you ping from your Friends List join passcode-protected channels without entering the passcode.", null, ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3078, 0, 131058);
                    // Closes the column, the only node this branch opens.
                    composer12.endGroup(true);
                    return unitINSTANCE;
                }
                composer12.skipToGroupEnd();
                return unitINSTANCE;
            }
        }
    }

    /** Draws one shared file row: name, size and sender, plus open/download controls and progress. */
    private final Object renderCallDetails(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as invoke: low flag bits of 2 with a skipping composer keep the previous
        // row.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Outer column padded 10 with children spaced 6: the info row first, then the optional
            // progress bar.
            Combiner padding = androidx.compose.foundation.layout.b.i(companion, 10);
            HorizontalArrangement start = Arrangements.start;
            SpacedArrangement spacing = new SpacedArrangement(6);
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnPolicyFactory.create(spacing, startAlignment, composer, 6);
            int i = composer.currentCompoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Combiner combinerMaterialize = ComposeHelper.materialize(composer, padding);
            UiNode.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeDefaults.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeDefaults.setMeasurePolicy;
            ComposerSetter.set(columnMeasurePolicyA, composer, composeSetter);
            ComposeSetter composeSetter2 = ComposeDefaults.setLocalMap;
            ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap, composer, composeSetter2);
            ComposeSetter composeSetter3 = ComposeDefaults.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), i)) {
                JsonUtils.updateInt(i, composer, i, composeSetter3);
            }
            ComposeSetter composeSetter4 = ComposeDefaults.setModifier;
            ComposerSetter.set(combinerMaterialize, composer, composeSetter4);
            Combiner fillWidth = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            // Row spreads the text column and the action control to opposite ends, vertically
            // centered.
            RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.create(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
            int i2 = composer.currentCompoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Combiner combinerMaterialize2 = ComposeHelper.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowMeasurePolicy, composer, composeSetter);
            ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap2, composer, composeSetter2);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), i2)) {
                JsonUtils.updateInt(i2, composer, i2, composeSetter3);
            }
            ComposerSetter.set(combinerMaterialize2, composer, composeSetter4);
            // The text column has weight 1, so it takes the width the control leaves.
            Combiner weight = FillModifier.weight(1.0f);
            ColumnMeasurePolicy columnMeasurePolicyA3 = ColumnPolicyFactory.create(Arrangements.top, startAlignment, composer, 0);
            int i3 = composer.currentCompoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Combiner combinerMaterialize3 = ComposeHelper.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(columnMeasurePolicyA3, composer, composeSetter);
            ComposerSetter.set(compositionLocalMapCurrentCompositionLocalMap3, composer, composeSetter2);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), i3)) {
                JsonUtils.updateInt(i3, composer, i3, composeSetter3);
            }
            ComposerSetter.set(combinerMaterialize3, composer, composeSetter4);
            // first must be a ChannelFileItem; any other type fails this cast.
            ChannelFileItem item = (ChannelFileItem) this.first;
            String fileName = item.fileName;
            HashMap themes = BrushPalette.cache;
            long nameColor = ThemeManager.currentTheme().scheme.textPrimary;
            FontWeight fontWeight = FontWeight.bold;
            // File name in bold textPrimary at 12 sp.
            Text.show(fileName, null, nameColor, TaskUtils.sp(12), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            long j = item.sizeBytes;
            // Picks the largest fitting unit with one decimal, using Locale.US so the separator is
            // a dot: 1572864 bytes gives "1.5 MB", 1536 gives "1.5 KB", 512 gives "512 B". Values
            // below 1024, zero and negatives included, are printed raw with " B".
            String strAe = j >= 1048576L
                    ? String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(j / 1.048576E06)}, 1))
                    : j >= 1024L
                    ? String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(j / 1024.0)}, 1))
                    : j + " B";
            // Sender and size joined by a bullet, such as "ALPHA • 1.5 MB", in mono at 10 sp.
            String str = item.senderCallsign + " \u2022 " + strAe;
            long detailColor = ThemeManager.currentTheme().scheme.textSecondary;
            FontFamily mono = FontFamilies.mono;
            Text.show(str, null, detailColor, TaskUtils.sp(10), null, null, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            // Closes the text column; the row stays open for the control.
            composer.endGroup(true);
            Object empty = ComposerEmpty.EMPTY;
            boolean availableLocally = item.isAvailableLocally;
            boolean downloading = item.isDownloading;
            // Local availability wins: an item both available and downloading shows the open
            // button, while the progress bar below still appears because it checks only
            // downloading.
            if (availableLocally) {
                // Each branch opens its own keyed group, including an empty one while downloading,
                // so the composer can tell which control held the slot on the previous pass.
                composer.startReplaceableGroup(-6993089);
                composer.startReplaceableGroup(-1524244424);
                ClickAction2 openAction = (ClickAction2) this.second;
                // The open lambda is rebuilt when the action or the item instance changes; tag 0
                // marks the open use of ThunkTask.
                boolean zChanged = composer.changed(openAction) | composer.changedInstance(item);
                Object objA3 = composer.rememberedValue();
                if (zChanged || objA3 == empty) {
                    objA3 = new ThunkTask(openAction, item, 0);
                    composer.updateRememberedValue(objA3);
                }
                ContentSupplier openContent = (ContentSupplier) objA3;
                composer.endGroup(false);
                // Text button labelled openButton.
                ButtonComposable.textButton(openContent, null, false, null, null, null, null, null, null, ThemeTokens2.openButton, composer, 805306368, 510);
                composer.endGroup(false);
            } else if (!downloading) {
                composer.startReplaceableGroup(-6618733);
                composer.startReplaceableGroup(-1524232317);
                ClickAction2 downloadAction = (ClickAction2) this.third;
                // Same keying as the open button, with the action from third and tag 1 for
                // download.
                boolean zChanged2 = composer.changed(downloadAction) | composer.changedInstance(item);
                Object objA4 = composer.rememberedValue();
                if (zChanged2 || objA4 == empty) {
                    objA4 = new ThunkTask(downloadAction, item, 1);
                    composer.updateRememberedValue(objA4);
                }
                ContentSupplier downloadContent = (ContentSupplier) objA4;
                composer.endGroup(false);
                // Icon button with downloadButton as content.
                IconButtons.iconButton(downloadContent, null, false, null, null, ThemeTokens2.downloadButton, composer, 196608, 30);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-6304486);
                composer.endGroup(false);
            }
            // Closes the info row.
            composer.endGroup(true);
            // This group wraps the optional progress bar so its presence does not shift later
            // slots.
            composer.startReplaceableGroup(-966717759);
            if (downloading) {
                composer.startReplaceableGroup(-966713549);
                boolean zChanged3 = composer.changedInstance(item);
                Object objA5 = composer.rememberedValue();
                if (zChanged3 || objA5 == empty) {
                    // The progress supplier is rebuilt when the item instance changes and is built
                    // with tag 1 and the item.
                    objA5 = new ProgressLambda(1, item);
                    composer.updateRememberedValue(objA5);
                }
                ContentSupplier progress = (ContentSupplier) objA5;
                composer.endGroup(false);
                // Linear progress bar colored from textSecondary and inputBg.
                ProgressIndicator.linear(progress, androidx.compose.foundation.layout.c.d(companion, 1.0f), ThemeManager.currentTheme().scheme.textSecondary, ThemeManager.currentTheme().scheme.inputBg, 0, 0.0f, null, composer, 48);
            }
            composer.endGroup(false);
            // Closes the outer column; the three nodes opened here are balanced by the
            // endGroup(true) calls at the text column, the row and this column.
            composer.endGroup(true);
        } else {
            // Skipping leaves the previous file row in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
