/*
 * Each instance holds one fixed lambdaId, and invoke(composer, changed flags) switches on it to
 * emit one small piece of UI: a plain label, a styled badge, a bare icon, or an icon wrapped in a
 * Box or Row layout node. The instances hold no state beyond the id, so one shared static object
 * can be handed to any number of callers as a content slot. Every branch first decides whether it
 * may skip. Otherwise it reads colors from ThemeManager.currentTheme() at composition time and
 * returns Unit. Branches that build a layout node follow a fixed order: start the node, set its
 * measure policy, locals, key hash and modifier, emit the children, then end the group.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.BiasAlignment;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

// Composable lambda bodies for the call, friend and settings screens, selected by lambdaId.
public final class CallScreenComposables implements Function2 {
    /**
     * There are thirty shared instances, one for each lambdaId from 0 to 29. The number passed to
     * each constructor is the switch case that invoke runs for it, so renumbering these constants
     * changes what every caller draws.
     */
    public static final CallScreenComposables REMOVE_FRIEND_ICON = new CallScreenComposables(0);
    public static final CallScreenComposables SENT_BADGE = new CallScreenComposables(1);
    public static final CallScreenComposables PASSCODE_REQUIRED_LABEL = new CallScreenComposables(2);
    public static final CallScreenComposables CHANNEL_PASSCODE_LABEL = new CallScreenComposables(3);
    public static final CallScreenComposables ADD_FRIEND_BUTTON = new CallScreenComposables(4);
    public static final CallScreenComposables BLOCK_USER_ICON = new CallScreenComposables(5);
    public static final CallScreenComposables USERNAME_PLACEHOLDER = new CallScreenComposables(6);
    public static final CallScreenComposables ACCEPT_ICON = new CallScreenComposables(7);
    public static final CallScreenComposables DECLINE_ICON = new CallScreenComposables(8);
    public static final CallScreenComposables CLOSE_CAMERA_ICON = new CallScreenComposables(9);
    public static final CallScreenComposables SWITCH_CAMERA_ICON = new CallScreenComposables(10);
    public static final CallScreenComposables CANCEL_ICON = new CallScreenComposables(11);
    public static final CallScreenComposables LOCK_SCREEN_CALLS_TITLE = new CallScreenComposables(12);
    public static final CallScreenComposables LOCK_SCREEN_CALLS_DESCRIPTION = new CallScreenComposables(13);
    public static final CallScreenComposables PRO_BADGE = new CallScreenComposables(14);
    public static final CallScreenComposables STATUS_NOTE_LABEL = new CallScreenComposables(15);
    public static final CallScreenComposables ROLE_TAG_LABEL = new CallScreenComposables(16);
    public static final CallScreenComposables ROLE_TAG_UPGRADE_HINT = new CallScreenComposables(17);
    public static final CallScreenComposables NEW_PIN_LABEL = new CallScreenComposables(18);
    public static final CallScreenComposables CONFIRM_PIN_LABEL = new CallScreenComposables(19);
    public static final CallScreenComposables PRO_BIZ_BADGE = new CallScreenComposables(20);
    public static final CallScreenComposables CURRENT_PASSWORD_LABEL = new CallScreenComposables(21);
    public static final CallScreenComposables NEW_PASSWORD_LABEL = new CallScreenComposables(22);
    public static final CallScreenComposables CONFIRM_NEW_PASSWORD_LABEL = new CallScreenComposables(23);
    public static final CallScreenComposables ACCOUNT_PASSWORD_LABEL = new CallScreenComposables(24);
    public static final CallScreenComposables PREVIEW_SOUND_ICON = new CallScreenComposables(25);
    public static final CallScreenComposables NICKNAME_LABEL = new CallScreenComposables(26);
    public static final CallScreenComposables PRIVATE_NOTE_LABEL = new CallScreenComposables(27);
    public static final CallScreenComposables CHANGE_AVATAR_ICON = new CallScreenComposables(28);
    public static final CallScreenComposables REMOVE_PHOTO_ICON = new CallScreenComposables(29);
    /**
     * This is set once in the constructor and never changed. invoke reads it on every call to pick
     * its branch, so a given instance always renders the same content.
     */
    public final int lambdaId;

    /**
     * The constructor accepts any int. Ids 0 to 28 reach their own case in invoke. Id 29 and every
     * other value, negative ones included, fall through to the default branch, which draws the
     * remove-photo icon.
     */
    public CallScreenComposables(int i) {
        this.lambdaId = i;
    }

    /**
     * This is the branch for lambdaId 28, kept outside the switch. It emits a Box node with one
     * change-avatar icon inside, tinted with the theme's textSecondary color and given the content
     * description "Change avatar".
     */
    private final Object changeAvatarIconContent(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // p1 carries the changed flags. When their low two bits equal 2 and the composer reports
        // it can skip, nothing is emitted and skipToGroupEnd keeps what the previous composition
        // produced for this group. Any other value of those bits makes the content emit again.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BiasAlignment biasAlignment = Alignment.Center;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Center alignment places the single icon child in the middle of the Box. This policy
            // is installed on the node below through SetMeasurePolicy.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(biasAlignment, false);
            // The hash is read before the node is started. It is later compared with the
            // remembered value and written to the node only when it differs.
            int hash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // This resolves the plain companion modifier against this composer so the result can
            // be stored on the node through SetModifier.
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 constructor = ComposeUiNodeCompanion.Constructor;
            // This opens a reusable node group that endGroup(true) closes at the end of the else
            // branch. Children emitted in between become this Box's children, and dropping either
            // call would leave the composer's groups unbalanced.
            composer.startReusableNode();
            // When the composer is inserting at this position, a new layout node is built from the
            // constructor. On later passes the existing node is taken up again with useNode
            // instead of being recreated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Updater.set writes each property onto the current node. The measure policy and
            // resolved locals go first, the key hash follows only when needed, and the modifier is
            // set last.
            Updater.set(measurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
            Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
            // The key hash is rewritten only when the node is new or the remembered value differs
            // from the current hash. An unchanged node therefore skips this write on
            // recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
            }
            Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
            // The tint is looked up from the current theme each time this body runs, so a theme
            // switch shows on the next composition of this group.
            ImageVector icon = ButtonComposable.changeAvatarIcon();
            HashMap palette = BrushPalette.cache;
            long tint = ThemeManager.currentTheme().scheme.textSecondary;
            // This draws the icon as the Box's only child. Its modifier is derived from the
            // companion with the value 13.
            PainterComposables.placeholderContent(icon, "Change avatar", androidx.compose.foundation.layout.c.k(companion, 13), tint, (UiComposer) composer, 432, 0);
            // This closes the node opened by startReusableNode. It must run after the child so the
            // icon ends up inside this Box.
            composer.endGroup(true);
        }
        // Both the skip path and the emit path return Unit, the value a Function2 content body
        // gives back.
        return Unit.INSTANCE;
    }

    /**
     * p0 must be the composer and p1 a Number holding the changed flags. Both are cast directly
     * inside each branch before any other work.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The empty modifier companion is shared by every branch as the starting point for the
        // modifiers they build.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // This dispatches on the id fixed at construction. Each case keeps its own skip check, so
        // a case's decision to skip or emit rests only on the flags passed with this call.
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) p0;
                // The skip rule is the same as in changeAvatarIconContent: low two bits equal to 2
                // plus a skipping composer means nothing is emitted.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ButtonComposable.removeIcon();
                    HashMap palette = BrushPalette.cache;
                    // The remove icon uses the theme's secondary color at alpha 0.85. It therefore
                    // appears slightly faded next to the full-strength secondary used for the
                    // remove-photo icon in the default case.
                    long tint = Color.copyWithAlpha(0.85F, ThemeManager.currentTheme().scheme.secondary);
                    // This icon is emitted straight into the caller's layout with no wrapping
                    // node, so this branch has no startReusableNode or endGroup pair.
                    PainterComposables.placeholderContent(icon, "Remove Friend", androidx.compose.foundation.layout.c.k(modifier, 15), tint, (UiComposer) composer, 432, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HashMap palette = BrushPalette.cache;
                    // The badge uses the theme's onlineGreen at 9 sp, bold and monospace. Colors
                    // are looked up at composition time and are not kept in this class.
                    long successColor = ThemeManager.currentTheme().scheme.onlineGreen;
                    long fontSize = TaskUtils.sp(9);
                    FontWeight bold = FontWeight.Bold;
                    FontFamily fontFamily = FontFamilies.monospace;
                    // The modifier built from the companion with 7 and 4 is the only layout
                    // applied to the badge. The trailing integers are passed to text as given.
                    Text_androidKt.text("SENT \u2713", androidx.compose.foundation.layout.b.j(modifier, 7, 4), successColor, fontSize, null, bold, fontFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130960);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HashMap palette = BrushPalette.cache;
                    // The required-passcode heading uses the theme's amber color at 15 sp.
                    long warningColor = ThemeManager.currentTheme().scheme.txAmber;
                    FontFamily fontFamily = FontFamilies.monospace;
                    FontWeight bold = FontWeight.Bold;
                    // No modifier is passed, so the heading takes whatever layout its caller's
                    // slot gives it.
                    Text_androidKt.text("PASSCODE REQUIRED", null, warningColor, TaskUtils.sp(15), null, bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199686, 0, 130962);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is a plain label. Every style argument is left as null or 0, so this
                    // branch sets no color, size, weight or family of its own.
                    Text_androidKt.text("Channel Passcode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding for the row comes from the companion with 8 and 5. The row node
                    // created below holds two children, the icon and the ADD text.
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.j(modifier, 8, 5);
                    BiasAlignmentVertical centerVertically = Alignment.CenterVertically;
                    ArrangementInstance arrangement = Arrangement.INSTANCE;
                    // The row spaces its children by 4 and centers them vertically, so the icon
                    // and the text line up on their middles.
                    RowMeasurePolicy rowMeasurePolicy = LayoutHelpers.spacedRowMeasurePolicy(4, centerVertically, composer, 54);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    // This is the same node sequence as the Box branches: open a reusable node,
                    // create or reuse it, set the measure policy, locals, key hash and modifier,
                    // then emit the children before endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(rowMeasurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
                    }
                    Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
                    // The icon and the ADD text both read the theme's primary color, so the two
                    // parts of the button match.
                    ImageVector icon = ErrorBanner.addIcon();
                    HashMap palette = BrushPalette.cache;
                    long accentColor = ThemeManager.currentTheme().scheme.primary;
                    PainterComposables.placeholderContent(icon, "Add Friend", androidx.compose.foundation.layout.c.k(modifier, 13), accentColor, (UiComposer) composer, 432, 0);
                    // The text is emitted after the icon, so it comes second in the row's order.
                    Text_androidKt.text("ADD", null, ThemeManager.currentTheme().scheme.primary, TaskUtils.sp(10), null, FontWeight.Bold, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199686, 0, 130962);
                    // This ends the row node. Both children must be emitted before this call to
                    // belong to the row.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The block icon sits in a Box with top-start alignment. It is padded by the
                    // modifier built from the companion with 6 and 5.
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.j(modifier, 6, 5);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
                    }
                    Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
                    // Builds the filled block icon once and caches it.
                    ImageVector blockIcon = FilledIcons.block;
                    // The cache is a shared static field. The path below runs only when the field
                    // is still null, and every later call reuses the same ImageVector.
                    if (blockIcon == null) {
                        // All four size arguments are 24, and every path coordinate below lies
                        // between 0 and 24 in that space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Color.Black);
                        PathBuilder path = new PathBuilder(0);
                        // This draws the outer ring. Starting at (12, 2), the curve goes to (2,
                        // 12), the relative reflections reach (12, 22) and then (22, 12), and the
                        // last one returns to (12, 2). Together they trace a circle of radius 10
                        // around (12, 12).
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // This is the upper-left inner shape. From (4, 12) a relative curve
                        // reaches (12, 4), then (16.9, 5.69). A straight line to (5.69, 16.9)
                        // forms its diagonal edge, and the curve back to (4, 12) closes it.
                        path.moveTo(4.0F, 12.0F);
                        path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                        path.lineTo(5.69F, 16.9F);
                        path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                        path.close();
                        // This is the lower-right inner shape, mirroring the first. It runs from
                        // (12, 20) to (7.1, 18.31), takes a line to (18.31, 7.1), then curves
                        // through (20, 12) back to (12, 20). The two parallel diagonal lines leave
                        // a band between the inner shapes.
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                        path.lineTo(18.31F, 7.1F);
                        path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                        path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        // All three closed subpaths are added as one path with a solid black fill
                        // before the vector is built.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        blockIcon = builder.build();
                        // Storing the built vector makes the null check above fail on later calls,
                        // so the path is not rebuilt.
                        FilledIcons.block = blockIcon;
                    }
                    HashMap palette = BrushPalette.cache;
                    // The icon is tinted with the theme's red color and labelled "Block user" as
                    // its content description.
                    long dangerColor = ThemeManager.currentTheme().scheme.txRed;
                    PainterComposables.placeholderContent(blockIcon, "Block user", androidx.compose.foundation.layout.c.k(modifier, 13), dangerColor, (UiComposer) composer, 432, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is placeholder text for a username field. Only the size of 12 sp is
                    // set, and color and weight are left unset here.
                    Text_androidKt.text("Username or Callsign...", null, 0L, TaskUtils.sp(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = Border.acceptIcon();
                    HashMap palette = BrushPalette.cache;
                    // The accept and decline icons get no modifier and different trailing integers
                    // from the other icons. Accept uses the theme's primary color.
                    PainterComposables.placeholderContent(icon, "Accept", null, ThemeManager.currentTheme().scheme.primary, (UiComposer) composer, 48, 4);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ErrorBanner.closeIcon();
                    HashMap palette = BrushPalette.cache;
                    // Decline uses the same close icon as the close-camera and cancel buttons,
                    // tinted with the secondary color.
                    PainterComposables.placeholderContent(icon, "Decline", null, ThemeManager.currentTheme().scheme.secondary, (UiComposer) composer, 48, 4);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each camera control is a centered Box holding one white icon. The Box
                    // carries only the plain companion modifier, while the icon gets the modifier
                    // built with 20.
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
                    }
                    Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
                    ImageVector icon = ErrorBanner.closeIcon();
                    long white = Color.White;
                    // White is fixed rather than read from the theme, so these camera controls
                    // keep the same color under every theme.
                    PainterComposables.placeholderContent(icon, "Close Camera", androidx.compose.foundation.layout.c.k(modifier, 20), white, (UiComposer) composer, 3504, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
                    }
                    Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
                    ImageVector icon = ErrorBanner.switchCameraIcon();
                    long white = Color.White;
                    // Switch camera uses 22 where close camera uses 20 and cancel uses 18. Apart
                    // from the icon, label and that value, the three branches are built the same
                    // way.
                    PainterComposables.placeholderContent(icon, "Switch Camera", androidx.compose.foundation.layout.c.k(modifier, 22), white, (UiComposer) composer, 3504, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
                    }
                    Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
                    ImageVector icon = ErrorBanner.closeIcon();
                    long white = Color.White;
                    PainterComposables.placeholderContent(icon, "Cancel", androidx.compose.foundation.layout.c.k(modifier, 18), white, (UiComposer) composer, 3504, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HashMap palette = BrushPalette.cache;
                    // This is the title of the lock-screen call prompt in the theme's primary
                    // color. Size and weight stay unset.
                    Text_androidKt.text("Enable Lock-Screen Calls", null, ThemeManager.currentTheme().scheme.primary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HashMap palette = BrushPalette.cache;
                    // The explanation is a single string literal, shown in the theme's textMuted
                    // color with no size, weight or modifier set here.
                    Text_androidKt.text("Android requires one quick permission toggle so incoming OpComms voice & video calls wake your screen and show full-screen Accept / Decline buttons right on your lock screen (without unlocking first).",
                            null, ThemeManager.currentTheme().scheme.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131066);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HashMap palette = BrushPalette.cache;
                    // The PRO badge follows the SENT badge's style, 9 sp bold monospace, but uses
                    // the primary color and padding built from 5 and 1.
                    long accentColor = ThemeManager.currentTheme().scheme.primary;
                    FontFamily fontFamily = FontFamilies.monospace;
                    FontWeight bold = FontWeight.Bold;
                    long fontSize = TaskUtils.sp(9);
                    Text_androidKt.text("PRO", androidx.compose.foundation.layout.b.j(modifier, 5, 1), accentColor, fontSize, null, bold, fontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130960);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the label for an optional text field. Like the other plain labels,
                    // it passes only the string and leaves all styling unset.
                    Text_androidKt.text("Custom Status Note (Optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The example role in parentheses is part of the literal label, not a value
                    // read from data.
                    Text_androidKt.text("Custom Role Tag (e.g. SQUAD LEAD)", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row's padding comes from the companion with 10, and the row node is
                    // built with the same sequence as the other layout branches.
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.i(modifier, 10);
                    BiasAlignmentVertical centerVertically = Alignment.CenterVertically;
                    // Unlike the ADD button row, this row uses Arrangement.Start with no spacing
                    // value. The text and icon sit next to each other, aligned to the start and
                    // centered vertically.
                    RowMeasurePolicy rowMeasurePolicy = RowDefaults.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 54);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(rowMeasurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
                    }
                    Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
                    HashMap palette = BrushPalette.cache;
                    long mutedColor = ThemeManager.currentTheme().scheme.textMuted;
                    long fontSize = TaskUtils.sp(11);
                    // A weight of 1.0 lets the hint text take the row width left over after the
                    // icon is measured, so a long hint has room to wrap beside the icon.
                    Text_androidKt.text("Upgrade to Pro or Business to unlock custom Role Tags & verified PRO / BIZ callsign badges.",
                            RowWeights.weight(1.0F), mutedColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3078, 0, 131056);
                    ImageVector icon = Border.proIcon();
                    long accentColor = ThemeManager.currentTheme().scheme.primary;
                    // This icon passes null as its content description, unlike the other icons
                    // here. It uses the modifier built from 16 and the primary color.
                    PainterComposables.placeholderContent(icon, null, androidx.compose.foundation.layout.c.k(modifier, 16), accentColor, (UiComposer) composer, 432, 0);
                    // This closes the row after both the hint text and the icon have been emitted.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The PIN and password labels in cases 18, 19 and 21 to 24 all use the
                    // plain-label form and differ only in their string.
                    Text_androidKt.text("New PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text_androidKt.text("Confirm PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HashMap palette = BrushPalette.cache;
                    long accentColor = ThemeManager.currentTheme().scheme.primary;
                    FontFamily fontFamily = FontFamilies.monospace;
                    FontWeight bold = FontWeight.Bold;
                    // The font size is passed as 8.5 sp, smaller than the 9 sp of the other two
                    // badges, with padding built from 6 and 2.
                    long fontSize = TaskUtils.sp(8.5);
                    Text_androidKt.text("PRO / BIZ", androidx.compose.foundation.layout.b.j(modifier, 6, 2), accentColor, fontSize, null, bold, fontFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130960);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text_androidKt.text("Current Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The minimum of 4 characters appears only in the label text. This branch
                    // checks no input length.
                    Text_androidKt.text("New Password (min 4 chars)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text_androidKt.text("Confirm New Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text_androidKt.text("Account Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This centered Box holds the preview sound icon, tinted primary, with the
                    // modifier built from 20.
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNodeCompanion.SetMeasurePolicy);
                    Updater.set(localMap, composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    CompoundKeyHashSetter setCompoundKeyHash = ComposeUiNodeCompanion.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutHelpers.updateKeyHash(hash, composer, hash, setCompoundKeyHash);
                    }
                    Updater.set(materialized, composer, ComposeUiNodeCompanion.SetModifier);
                    ImageVector icon = CenterMath.previewSoundIcon();
                    HashMap palette = BrushPalette.cache;
                    long accentColor = ThemeManager.currentTheme().scheme.primary;
                    PainterComposables.placeholderContent(icon, "Preview sound", androidx.compose.foundation.layout.c.k(modifier, 20), accentColor, (UiComposer) composer, 432, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label says the nickname overrides the display name. This branch only
                    // renders the string and holds no nickname value.
                    Text_androidKt.text("Private Nickname (Overrides Display Name)", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Encrypted storage is mentioned only in the label text. Nothing in this
                    // branch stores or encrypts the note.
                    Text_androidKt.text("Private Note (Stored Encrypted)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 28:
                // This returns whatever the helper returns, which is Unit on both of its paths.
                return this.changeAvatarIconContent(p0, p1);
            // This covers lambdaId 29, REMOVE_PHOTO_ICON, and every id outside 0 to 28, since
            // there is no separate case for unknown ids. For example, new
            // CallScreenComposables(42) would draw this same remove-photo icon.
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ButtonComposable.removeIcon();
                    HashMap palette = BrushPalette.cache;
                    long secondaryColor = ThemeManager.currentTheme().scheme.secondary;
                    // This uses the same remove icon as case 0, but in the full secondary color
                    // without the 0.85 alpha. It uses the modifier built from 17 and no wrapping
                    // node.
                    PainterComposables.placeholderContent(icon, "Remove photo", androidx.compose.foundation.layout.c.k(modifier, 17), secondaryColor, (UiComposer) composer, 432, 0);
                }
                // Unit is returned whether the content was skipped or emitted.
                return unit;
            }
        }
    }
}
