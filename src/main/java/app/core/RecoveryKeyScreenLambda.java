/*
 * Draws one of three Compose screen fragments, chosen by the kind fixed at construction: a theme
 * preset selector with a dropdown, a nearby-user row with a signal label and action button, or a
 * titled row with buttons and an optional progress bar. Constructors store the captured values in
 * shared owner, data, flag and callback fields, and invoke casts them back to the types its branch
 * expects. Each branch nests layout nodes on the passed UiComposer, closing them with endNode in
 * reverse order of opening, and caches click lambdas in remembered slots.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.nordeza.app.nearby.NearbyUser;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import java.util.HashMap;

/**
 * A single BinaryFunction type that serves three unrelated layouts. The meaning of every field
 * except kind depends on which constructor built the instance, so read the field comments per
 * kind.
 */
public final class RecoveryKeyScreenLambda implements BinaryFunction {
    /**
     * Set to 0, 1 or 2 by the three constructors. invoke handles 0 and 1 explicitly and sends
     * every other value to the kind-2 layout.
     */
    public final int kind;
    /**
     * Kind 0: the StateValue read for the dropdown's expanded state. Kind 1: the NearbyUser shown
     * in the row. Kind 2: the UpdateProgress given to the progress bar.
     */
    public final Object owner;
    /**
     * Kind 0: the ProfileModel passed to the selector surface and the menu items. Kind 1: the
     * SavedContact, possibly null. Kind 2: the title String.
     */
    public final Object data;
    /**
     * Kind 0: forwarded to DropdownMenuItems. Kind 1: when true and there is no contact, no action
     * button is drawn. Kind 2: when true, the primary button appears and the progress bar is
     * hidden.
     */
    public final boolean flag;
    /**
     * Typed as CallbackHolder but cast to ClickAction2 for kinds 0 and 1 and to ContentSupplier
     * for kind 2. The object passed in must therefore fit the cast its kind uses, or invoke throws
     * ClassCastException.
     */
    public final CallbackHolder primaryCallback;
    public final CallbackHolder secondaryCallback;

    /**
     * Kind-0 constructor. The owner must also be a MutableState at runtime, because invoke casts
     * it to one for the menu items.
     */
    public RecoveryKeyScreenLambda(ClickAction2 primaryCallback, ClickAction2 secondaryCallback, StateValue owner, ProfileModel data, boolean flag) {
        this.kind = 0;
        this.owner = owner;
        this.data = data;
        this.flag = flag;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    /**
     * Kind 1: owner is the NearbyUser shown in the row. data is the SavedContact and may be
     * null, which decides which action button, if any, is drawn.
     */
    public RecoveryKeyScreenLambda(NearbyUser owner, SavedContact data, ClickAction2 primaryCallback, boolean flag, ClickAction2 secondaryCallback) {
        this.kind = 1;
        this.owner = owner;
        this.data = data;
        this.primaryCallback = primaryCallback;
        this.flag = flag;
        this.secondaryCallback = secondaryCallback;
    }

    /**
     * Kind-2 constructor. Its parameter order differs from the others: assetRow becomes owner and
     * title becomes data.
     */
    public RecoveryKeyScreenLambda(boolean flag, UpdateProgress assetRow, String title, ContentSupplier onAssetPrimaryAction, ContentSupplier onAssetSecondaryAction) {
        this.kind = 2;
        this.flag = flag;
        this.owner = assetRow;
        this.data = title;
        this.primaryCallback = onAssetPrimaryAction;
        this.secondaryCallback = onAssetSecondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean flagValue = this.flag;
        UnitResult unit = UnitResult.INSTANCE;
        // Sentinel returned by rememberedValue for a slot that has never been written. Comparing
        // against it decides whether a cached lambda must be created.
        Object empty = ComposerEmpty.EMPTY;
        EmptyModifier base = EmptyModifier.INSTANCE;
        UiComposer composer;
        switch (kind) {
            case 0:
                // Theme preset selector with its dropdown menu
                composer = (UiComposer) composerArg;
                // The body runs unless the low two flag bits equal 2 and the composer reports it
                // may skip. For example, flags 6 gives 6 & 3 = 2, so with isSkipping true the
                // group is skipped. Flags 7 gives 3 and always redraws.
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    float padding = 10;
                    UiModifier outerModifier = androidx.compose.foundation.layout.b.j(base, 12, padding);
                    VerticalArrangement columnArrangement = Arrangements.column;
                    HorizontalAlignment columnAlignment = Alignments.column;
                    ColumnMeasurePolicy outerPolicy = ColumnPolicyFactory.create(columnArrangement, columnAlignment, composer, 0);
                    int outerHash = composer.groupHash;
                    LocalValues outerLocals = composer.currentLocals();
                    UiModifier outerMaterialized = ComposeHelper.materialize(composer, outerModifier);
                    NodeConstructor constructor = NodeOps.constructor;
                    // On the first composition the composer is inserting and a new node is
                    // created. On later passes the existing node is reused, so node order must
                    // stay stable between passes.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                    // Measure policy, locals and modifier are written on every pass. The composite
                    // hash is written only on insertion or when the remembered value no longer
                    // equals the current group hash.
                    NodeUpdater.set(outerPolicy, composer, setPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    NodeUpdater.set(outerLocals, composer, setLocals);
                    NodeSetter setHash = NodeOps.setCompositeHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                        SharedHelpers.updateCompositeHash(outerHash, composer, outerHash, setHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    NodeUpdater.set(outerMaterialized, composer, setModifier);
                    VerticalAlignment rowAlignment = Alignments.row;
                    float spacing = 8;
                    // The same 8-unit spacing is used again for the spacer below the header row.
                    SpacedArrangement headerArrangement = new SpacedArrangement(spacing);
                    UiModifier headerModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                    RowMeasurePolicy headerPolicy = RowDefaults.create(headerArrangement, rowAlignment, composer, 54);
                    int headerHash = composer.groupHash;
                    LocalValues headerLocals = composer.currentLocals();
                    UiModifier headerMaterialized = ComposeHelper.materialize(composer, headerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(headerPolicy, composer, setPolicy);
                    NodeUpdater.set(headerLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                        SharedHelpers.updateCompositeHash(headerHash, composer, headerHash, setHash);
                    }
                    NodeUpdater.set(headerMaterialized, composer, setModifier);
                    // The palette icon is built once and cached
                    ImageVector paletteIcon = ImageVectorHolder.palette;
                    if (paletteIcon == null) {
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long temp = ColorValue.defaultColor;
                        SolidBrush fillBrush = new SolidBrush(temp);
                        // Five closed subpaths follow: the outer outline starting at (12, 2), then
                        // four round marks centred at (17.5, 11.5), (14.5, 7.5), (6.5, 11.5) and
                        // (9.5, 7.5). Each is begun by moveTo and ended by close.
                        PathBuilder path = new PathBuilder(0);
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f);
                        path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        path.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                        path.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                        path.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                        path.horizontalLineTo(16.0f);
                        path.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                        path.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(17.5f, 13.0f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                        path.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
                        path.close();
                        path.moveTo(14.5f, 9.0f);
                        path.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
                        path.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
                        path.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
                        path.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
                        path.close();
                        path.moveTo(5.0f, 11.5f);
                        path.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
                        path.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
                        path.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
                        path.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
                        path.close();
                        path.moveTo(11.0f, 7.5f);
                        path.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
                        path.reflectiveCurveTo(8.0f, 8.33f, 8.0f, 7.5f);
                        path.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
                        path.reflectiveCurveTo(11.0f, 6.67f, 11.0f, 7.5f);
                        path.close();
                        ImageVectorBuilder.addPath(iconBuilder, path.nodes, fillBrush);
                        paletteIcon = iconBuilder.build();
                        ImageVectorHolder.palette = paletteIcon;
                    }
                    HashMap registry = SharedRegistry.map;
                    long accent = ThemeManager.currentTheme().scheme.primary;
                    IconView.render(paletteIcon, null, androidx.compose.foundation.layout.c.k(base, 18), accent, composer, 432, 0);
                    // The title column takes weight 1, so it fills the header row's width left
                    // over after the 18-unit icon.
                    UiModifier titleModifier = RowScopeModifiers.weight(1.0F);
                    ColumnMeasurePolicy titlePolicy = ColumnPolicyFactory.create(columnArrangement, columnAlignment, composer, 0);
                    int titleHash = composer.groupHash;
                    LocalValues titleLocals = composer.currentLocals();
                    UiModifier titleMaterialized = ComposeHelper.materialize(composer, titleModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(titlePolicy, composer, setPolicy);
                    NodeUpdater.set(titleLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                        SharedHelpers.updateCompositeHash(titleHash, composer, titleHash, setHash);
                    }
                    NodeUpdater.set(titleMaterialized, composer, setModifier);
                    TextLabel.show("Theme & Accent Preset", null, ThemeManager.currentTheme().scheme.textPrimary, TextUnits.sp(13), null, TextWeight.title, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    TextLabel.show("Matches main console & lock-screen call UI", null, ThemeManager.currentTheme().scheme.textSecondary, TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    // The first endNode closes the title column and the second closes the header
                    // row. The outer column stays open for the spacer and the selector box.
                    composer.endNode(true);
                    composer.endNode(true);
                    SpacerView.show(composer, androidx.compose.foundation.layout.c.f(base, spacing));
                    UiModifier boxModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                    MeasurePolicy boxPolicy = BoxDefaults.create(Alignments.box, false);
                    int boxHash = composer.groupHash;
                    LocalValues boxLocals = composer.currentLocals();
                    UiModifier boxMaterialized = ComposeHelper.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composer, setPolicy);
                    NodeUpdater.set(boxLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        SharedHelpers.updateCompositeHash(boxHash, composer, boxHash, setHash);
                    }
                    NodeUpdater.set(boxMaterialized, composer, setModifier);
                    // The padding value of 10 is reused here as the corner radius of the selector
                    // surface.
                    RoundedShape shape = RoundedCornerDefaults.rounded(padding);
                    long surface = ThemeManager.currentTheme().scheme.panelBg;
                    androidx.compose.foundation.BorderStroke border = ComposeHelper.border(1, ThemeManager.currentTheme().scheme.panelBorder);
                    UiModifier selectorModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                    // This group wraps the remember block and is closed by the endNode(false)
                    // after the cached action is read.
                    composer.startReplaceableGroup(896923200);
                    Object obj3 = composer.rememberedValue();
                    StateValue uh = (StateValue) this.owner;
                    // The StateAction is created only when the slot is empty. It is not rebuilt if
                    // owner later refers to a different state, because no change check is made
                    // here.
                    if (obj3 == empty) {
                        obj3 = new StateAction(uh, 16);
                        composer.updateRememberedValue(obj3);
                    }
                    ContentSupplier xu = (ContentSupplier) obj3;
                    composer.endNode(false);
                    UiModifier clickableModifier = androidx.compose.foundation.a.f(7, null, xu, selectorModifier, false);
                    ProfileModel profile = (ProfileModel) this.data;
                    Surface2.show(clickableModifier, shape, surface, 0.0f, 0.0f, border, ImageVectorHolder.rememberLambda(43766454, new ScreenContentLambda2(7, profile), composer), composer, 12582912, 56);
                    // The dropdown's visibility comes from the same StateValue that both
                    // remembered actions receive.
                    boolean expanded = (Boolean) uh.getValue();
                    composer.startReplaceableGroup(896986017);
                    Object obj4 = composer.rememberedValue();
                    if (obj4 == empty) {
                        obj4 = new StateAction(uh, 17);
                        composer.updateRememberedValue(obj4);
                    }
                    ContentSupplier xu2 = (ContentSupplier) obj4;
                    composer.endNode(false);
                    UiModifier menuModifier = androidx.compose.foundation.a.b(base, ThemeManager.currentTheme().scheme.panelBg, ButtonComposable.menuShape);
                    ClickAction2 secondary = (ClickAction2) this.secondaryCallback;
                    boolean menuFlag = this.flag;
                    ClickAction2 primary = (ClickAction2) this.primaryCallback;
                    // DropdownMenuItems receives both callbacks, the state cast to MutableState,
                    // the profile and the flag. The panel gets the second cached action and the
                    // panel-coloured menu background.
                    ComposePanels.AnimatedPanel(expanded, xu2, menuModifier, 0L, null, null, null, 0L, 0.0f, 0.0f, null, ImageVectorHolder.rememberLambda(1179890924, new DropdownMenuItems(primary, secondary, (androidx.compose.runtime.MutableState) uh, profile, menuFlag), composer), composer, 48, 48);
                    // Closes the selector box and then the outer column opened at the start of
                    // this branch.
                    composer.endNode(true);
                    composer.endNode(true);
                    return unit;
                }
                else {
                    // Nothing is emitted, and the composer keeps the previous output of this
                    // group.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 1:
                // Nearby device row with signal strength and action button
                composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // A full-width row holding the info column on the left and the action row on
                    // the right.
                    UiModifier rowModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c.d(base, 1.0F), 10);
                    VerticalAlignment rowAlignment = Alignments.row;
                    RowMeasurePolicy rowPolicy = RowDefaults.create(Arrangements.row, rowAlignment, composer, 54);
                    int rowHash = composer.groupHash;
                    LocalValues rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ComposeHelper.materialize(composer, rowModifier);
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                    NodeUpdater.set(rowPolicy, composer, setPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    NodeUpdater.set(rowLocals, composer, setLocals);
                    NodeSetter setHash = NodeOps.setCompositeHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        SharedHelpers.updateCompositeHash(rowHash, composer, rowHash, setHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    NodeUpdater.set(rowMaterialized, composer, setModifier);
                    // Weight 1 lets the callsign column take all width not used by the action
                    // buttons.
                    UiModifier infoModifier = RowScopeModifiers.weight(1.0F);
                    ColumnMeasurePolicy infoPolicy = ColumnPolicyFactory.create(Arrangements.column, Alignments.column, composer, 0);
                    int infoHash = composer.groupHash;
                    LocalValues infoLocals = composer.currentLocals();
                    UiModifier infoMaterialized = ComposeHelper.materialize(composer, infoModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(infoPolicy, composer, setPolicy);
                    NodeUpdater.set(infoLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                        SharedHelpers.updateCompositeHash(infoHash, composer, infoHash, setHash);
                    }
                    NodeUpdater.set(infoMaterialized, composer, setModifier);
                    NearbyUser signal = (NearbyUser) this.owner;
                    String signalName = signal.getCallsign();
                    HashMap registry = SharedRegistry.map;
                    long textColor = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily family = Fonts.monospace;
                    TextWeight titleWeight = TextWeight.title;
                    TextLabel.show(signalName, null, textColor, TextUnits.sp(13), null, titleWeight, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                    // The thresholds are inclusive. -62 or stronger gives RIGHT HERE, -63 down to
                    // -78 gives NEARBY, and anything weaker gives IN RANGE. For example, -70
                    // renders "NEARBY (-70 dBm)" and -80 renders "IN RANGE (-80 dBm)".
                    int rssi = signal.getRssi();
                    // Proximity label derived from the signal strength in dBm
                    TextLabel.show((rssi >= -62 ? "RIGHT HERE" : rssi >= -78 ? "NEARBY" : "IN RANGE") + " (" + rssi + " dBm)", null, ThemeManager.currentTheme().scheme.textMuted, TextUnits.sp(10), null, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    // Closes the info column, so the action row becomes the next child of the
                    // outer row.
                    composer.endNode(true);
                    RowMeasurePolicy actionPolicy = RowDefaults.create(new SpacedArrangement(6), Alignments.actionRow, composer, 6);
                    int actionHash = composer.groupHash;
                    LocalValues actionLocals = composer.currentLocals();
                    UiModifier actionMaterialized = ComposeHelper.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(actionPolicy, composer, setPolicy);
                    NodeUpdater.set(actionLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionHash)) {
                        SharedHelpers.updateCompositeHash(actionHash, composer, actionHash, setHash);
                    }
                    NodeUpdater.set(actionMaterialized, composer, setModifier);
                    // Three cases pick the button. A saved contact gets the saved-contact button
                    // built from primaryCallback and the contact. No contact with flag false gets
                    // the unsaved button built from secondaryCallback and the user. No contact
                    // with flag true draws nothing.
                    SavedContact contact = (SavedContact) this.data;
                    if (contact != null) {
                        // Each case opens its own group key, so the composer can tell the branches
                        // apart when the case switches between passes.
                        composer.startReplaceableGroup(-418108020);
                        composer.startReplaceableGroup(1649083858);
                        ClickAction2 primary = (ClickAction2) this.primaryCallback;
                        // The cached lambda is rebuilt when the composer reports a change in
                        // either the callback or the contact, or on first use. Otherwise the
                        // button keeps the earlier instance.
                        boolean changed = composer.hasChanged(primary) | composer.hasChanged(contact);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ContactLambda(primary, contact, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ContentSupplier xu = (ContentSupplier) rememberedValue;
                        composer.endNode(false);
                        ImageVectorHolder.iconButton(xu, androidx.compose.foundation.layout.c.k(base, 32), false, null, null, StaticContents.savedContactContent, composer, 196656, 28);
                        composer.endNode(false);
                    } else if (!flagValue) {
                        composer.startReplaceableGroup(-417573952);
                        composer.startReplaceableGroup(1649101097);
                        ClickAction2 secondary = (ClickAction2) this.secondaryCallback;
                        // The same rule applies here: the action is rebuilt when the secondary
                        // callback or the user changes, so it never captures a stale user.
                        boolean changed = composer.hasChanged(secondary) | composer.hasChanged(signal);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PairedAction(2, secondary, signal);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ContentSupplier xu2 = (ContentSupplier) rememberedValue;
                        composer.endNode(false);
                        ImageVectorHolder.iconButton(xu2, androidx.compose.foundation.layout.c.k(base, 32), false, null, null, StaticContents.unsavedContent, composer, 196656, 28);
                        composer.endNode(false);
                    } else {
                        // The empty case still opens and closes a group, keeping the group
                        // sequence parallel to the other two cases.
                        composer.startReplaceableGroup(-417093452);
                        composer.endNode(false);
                    }
                    // Closes the action row and then the outer row.
                    composer.endNode(true);
                    composer.endNode(true);
                    return unit;
                }
                else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                // Titled row with actions and, when not flagged, a progress bar
                composer = (UiComposer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The outer column is full width with 10 units of padding, and its children
                    // are spaced 6 apart.
                    UiModifier modifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                    float f2 = 10f;
                    UiModifier modifier2 = androidx.compose.foundation.layout.b.i(modifier, f2);
                    ArrangementBase baseArrangement = Arrangements.base;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(new SpacedArrangement(6), Alignments.column, composer, 6);
                    int columnHash = composer.groupHash;
                    LocalValues columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = ComposeHelper.materialize(composer, modifier2);
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                    NodeUpdater.set(columnPolicy, composer, setPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    NodeUpdater.set(columnLocals, composer, setLocals);
                    NodeSetter setHash = NodeOps.setCompositeHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        SharedHelpers.updateCompositeHash(columnHash, composer, columnHash, setHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    NodeUpdater.set(columnMaterialized, composer, setModifier);
                    // The header row puts the title first and then the optional button and the
                    // icon button.
                    UiModifier rowModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                    VerticalAlignment rowAlignment = Alignments.row;
                    RowMeasurePolicy rowPolicy = RowDefaults.create(Arrangements.row, rowAlignment, composer, 54);
                    int rowHash = composer.groupHash;
                    LocalValues rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ComposeHelper.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composer, setPolicy);
                    NodeUpdater.set(rowLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        SharedHelpers.updateCompositeHash(rowHash, composer, rowHash, setHash);
                    }
                    NodeUpdater.set(rowMaterialized, composer, setModifier);
                    HashMap registry = SharedRegistry.map;
                    long textColor = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily family = Fonts.monospace;
                    long textSize = TextUnits.sp(11);
                    UiModifier modifier3 = RowScopeModifiers.weight(1.0F);
                    // Weight 1 on the title pushes both buttons to the row's end. The title text
                    // comes from data, which the kind-2 constructor fills with a String.
                    TextLabel.show((String) this.data, modifier3, textColor, textSize, null, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130992);
                    // This group surrounds the optional button and is closed after the if, whether
                    // the button was drawn or not.
                    composer.startReplaceableGroup(-481892730);
                    if (flagValue) {
                        PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                        ButtonColors buttonColors = ButtonStyles.colors(ThemeManager.currentTheme().scheme.primary, 0L, composer, 14);
                        float f3 = 4;
                        // The button's padding is built from 10 and 4, ordered 10, 4, 10, 4.
                        PaddingSpec buttonPadding = new PaddingSpec(f2, f3, f2, f3);
                        ComposeContent buttonContent = StaticContents.buttonContent;
                        ButtonComposable.button((ContentSupplier) primaryCallback, null, false, null, buttonColors, null, null, buttonPadding, null, buttonContent, composer, 817889280, 366);
                    }
                    composer.endNode(false);
                    UiModifier modifier4 = androidx.compose.foundation.layout.c.k(base, 28);
                    ComposeContent iconContent = StaticContents.iconButtonContent;
                    // The 28-unit icon button is drawn in every case and is wired to
                    // secondaryCallback cast to ContentSupplier.
                    ImageVectorHolder.iconButton((ContentSupplier) secondaryCallback, modifier4, false, null, null, iconContent, composer, 196656, 28);
                    // Closes the header row, so the progress bar lands as the column's second
                    // child.
                    composer.endNode(true);
                    composer.startReplaceableGroup(-255047524);
                    // The progress bar shows only when the flag is false. This is the opposite
                    // condition to the primary button above.
                    if (!flagValue) {
                        composer.startReplaceableGroup(-255044993);
                        UpdateProgress progress = (UpdateProgress) owner;
                        // The reader is rebuilt only when the UpdateProgress changes or the slot
                        // is empty, so it always reads the current progress object.
                        boolean changed = composer.changed(progress);
                        Object obj3 = composer.rememberedValue();
                        if (changed || obj3 == empty) {
                            obj3 = new ProgressReader(4, progress);
                            composer.updateRememberedValue(obj3);
                        }
                        ContentSupplier xu = (ContentSupplier) obj3;
                        composer.endNode(false);
                        // The bar is drawn in the theme's primary colour on the input background,
                        // across the full width.
                        ProgressLine.show(xu, androidx.compose.foundation.layout.c.d(base, 1.0F), ThemeManager.currentTheme().scheme.primary, ThemeManager.currentTheme().scheme.inputBg, 0, 0.0f, null, composer, 48);
                    }
                    // Closes the optional-progress group and then the outer column.
                    composer.endNode(false);
                    composer.endNode(true);
                    return unit;
                }
                else {
                    composer.skipToGroupEnd();
                    return unit;
                }
        }

    }
}
