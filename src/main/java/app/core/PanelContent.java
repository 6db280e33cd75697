/*
 * Renders one of twenty-eight small pieces of Compose UI content, chosen by the integer index that
 * each instance carries. The static constants each wrap a fixed index from 0 to 27, and the single
 * entry point j switches on that index and draws into the composer it is given. Every branch first
 * tests the changed flags and composer.B(). When both hold, it calls P() and draws nothing;
 * otherwise it emits a plain label, a bold monospace title, a tinted icon inside a box, or a
 * three-line plan card in a column. Colours are read from ThemeManager.currentTheme() on each
 * draw, and the settings gear icon is built on first use and kept in SettingsIcons.settings.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.HashMap;
import app.core.A2;
import app.core.HO;
import app.core.LG;
import app.core.Nf;
import app.core.OG;
import app.core.WF;
import app.core.Xi;
import app.core.Zw;
import app.core.cv;
import app.core.fj;
import app.core.g6;
import app.core.oj;
import app.core.z80;

// Composable content blocks for labels, icons and plan cards, selected by index.
public final class PanelContent implements cv {

    /**
     * Each constant is a shared instance bound to one index, and the index alone decides what j
     * draws, so two instances with the same index render the same content. Indices 0 through 26
     * reach explicit switch cases, and 27 reaches the default branch.
     */
    public static final PanelContent CALLSIGN_FIELD = new PanelContent(0);

    public static final PanelContent TUNE_CUSTOM_CHANNEL = new PanelContent(1);

    public static final PanelContent DISMISS_BUTTON = new PanelContent(2);

    public static final PanelContent FLOAT_HUD_BUTTON = new PanelContent(3);

    public static final PanelContent FULL_SCREEN_BUTTON = new PanelContent(4);

    public static final PanelContent TUNE_CHANNEL_TITLE = new PanelContent(5);

    public static final PanelContent CHANNEL_NAME_FIELD = new PanelContent(6);

    public static final PanelContent CUSTOM_PASSCODE_LABEL = new PanelContent(7);

    public static final PanelContent OPTIONS_BUTTON = new PanelContent(8);

    public static final PanelContent DOWNLOAD_BUTTON = new PanelContent(9);

    public static final PanelContent BLE_RADAR_TITLE = new PanelContent(10);

    public static final PanelContent PING_FRIEND_BUTTON = new PanelContent(11);

    public static final PanelContent ADD_FRIEND_BUTTON = new PanelContent(12);

    public static final PanelContent OPCOMMS_OPTIONS_TITLE = new PanelContent(13);

    public static final PanelContent TURN_HOST_TEXT = new PanelContent(14);

    public static final PanelContent DONE_TITLE = new PanelContent(15);

    public static final PanelContent USER_LABEL = new PanelContent(16);

    public static final PanelContent PASS_LABEL = new PanelContent(17);

    public static final PanelContent ACCEPT_BUTTON = new PanelContent(18);

    public static final PanelContent DECLINE_BUTTON = new PanelContent(19);

    public static final PanelContent PRO_PLAN_CARD = new PanelContent(20);

    public static final PanelContent BUSINESS_PLAN_CARD = new PanelContent(21);

    /**
     * Indices 22 and 23 draw the same key label text, so this constant and the next one produce
     * identical output.
     */
    public static final PanelContent PRO_KEY_LABEL = new PanelContent(22);

    public static final PanelContent BIZ_KEY_LABEL = new PanelContent(23);

    /**
     * Indices 24 and 25 emit nothing in either branch. The only call either can make is P(), when
     * the skip condition holds.
     */
    public static final PanelContent EMPTY_PREVIEW_A = new PanelContent(24);

    public static final PanelContent EMPTY_PREVIEW_B = new PanelContent(25);

    /**
     * Index 26 is handed to renderChannelLabel, which draws the text "Channel or Custom Name"
     * rather than anything of its own.
     */
    public static final PanelContent STATIC_FRAME_PREVIEW = new PanelContent(26);

    /**
     * Index 27 has no case of its own. It is served by the default branch, which draws the
     * "Passcode (optional)" label.
     */
    public static final PanelContent OPTIONAL_PASSCODE_LABEL = new PanelContent(27);
    /**
     * Selects the branch taken in j and is fixed at construction. Any value outside 0 to 26,
     * including negatives and numbers above 27, lands in the default branch and draws the same
     * text as index 27.
     */
    public final int index;

    /**
     * The constructor is public and does no range check, so callers can create instances beyond
     * the predeclared constants with any int.
     */
    public PanelContent(int index) {
        this.index = index;
    }

    /**
     * Serves index 26 with the same skip test as the switch cases, and casts the raw arguments to
     * fj and Number just as j does. A second argument that is not a Number fails the cast with
     * ClassCastException.
     */
    private final Object renderChannelLabel(Object composerObject, Object changedObject) {
        fj composer = (fj) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Only the low two bits of changed matter here. For changed = 6, 6 & 3 is 2, so
        // composer.B() is consulted, and if it returns true, P() runs instead of drawing. For
        // changed = 1 or 3 the test fails at once and the label is always drawn.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Only the text and the composer vary in this call. Every other argument is null, zero
            // or false, and the trailing 6, 0, 131070 values are the same ones used by each plain
            // label in this class.
            Text.text("Channel or Custom Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return z80.a;
    }

    /**
     * Dispatches on index and casts composerObject to fj and changedObject to Number inside each
     * branch, so callers must pass those types. Every path returns the same z80.a value held in
     * unit, whether or not anything was drawn.
     */
    @Override
    public final Object j(Object composerObject, Object changedObject) {
        // The LG.a value is the base for ComposeHelper.materialize in the box cases, for the c.k
        // calls on icons, and for the b.i and b.j calls in the card and DONE cases.
        LG modifier = LG.a;
        z80 unit = z80.a;
        // Cases 0 to 25 are written inline and case 26 delegates to renderChannelLabel. Every
        // other value, 27 included, shares the default branch.
        switch (this.index) {
            case 0: {
                fj composer = (fj) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Text.text("Callsign / Display Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                fj composer2 = (fj) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // Icons for cases 1, 3, 4 and 8 are wrapped in a box built from this TOP_START
                    // measure policy. The same step sequence is repeated in each of those cases,
                    // and only the icon, the tint and the c.k value change.
                    LayoutPolicy measurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.TOP_START, false);
                    // The key hash is read from composer2.P before Y() is called. Later it is
                    // compared with composer2.K() to decide whether JsonUtils.updateInt runs.
                    int compositeKeyHash = composer2.P;
                    HO currentComposite = composer2.m();
                    // materialize receives the composer and the plain LG.a value. Its result is
                    // applied last through SET_MODIFIER, after the key step.
                    OG modifier2 = ComposeHelper.materialize(composer2, modifier);
                    Xi.h.getClass();
                    oj factory = ComposeDefaults.CONSTRUCTOR;
                    // The order is Y(), then either l(factory) or h0() depending on O, then the
                    // setters, then the icon, then p(true). Each box and column case follows this
                    // same order.
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.h0();
                    }
                    // The measure policy and the composition locals are set before the key
                    // comparison, and the materialized modifier is set after it.
                    ComposerSetter.set(measurePolicy, composer2, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(currentComposite, composer2, ComposeDefaults.SET_COMPOSITION_LOCALS);
                    A2 updateLambda = ComposeDefaults.SET_COMPOSITE_KEY;
                    // updateSlot runs only when O is true or Intrinsics.areEqual(K(), compositeKeyHash) returns
                    // false. Otherwise that step is skipped.
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), compositeKeyHash)) {
                        JsonUtils.updateInt(compositeKeyHash, composer2, compositeKeyHash, updateLambda);
                    }
                    ComposerSetter.set(modifier2, composer2, ComposeDefaults.SET_MODIFIER);
                    // The icon spec, the description "Tune Custom Channel" and the theme's
                    // textSecondary tint go to placeholderContent. The colour is looked up on each
                    // draw and is not stored in the instance.
                    ImageVector spec = AudioProfileParser.tuneChannelIcon();
                    HashMap colorMap = BrushPalette.cache;
                    long tint = ThemeManager.currentTheme().scheme.textSecondary;
                    // The value passed to c.k differs per box case: 16 here, 13 for the HUD icon,
                    // 15 for full screen and 18 for options. The flag pair here is 432, 0.
                    PainterComposables.placeholderContent(spec, "Tune Custom Channel", androidx.compose.foundation.layout.c.k(modifier, 16), tint, (UiComposer) composer2, 432, 0);
                    // p(true) follows the icon and matches the Y() call made earlier in this
                    // branch. Every box case ends the same way.
                    composer2.p(true);
                }
                return unit;
            }
            case 2: {
                fj composer3 = (fj) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if ((changed3 & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // The icon-only cases 2, 9, 11, 12, 18 and 19 skip the box. They pass null
                    // where the box cases pass a c.k result, and use flags 48, 4 instead of 432,
                    // 0.
                    ImageVector spec2 = ErrorBanner.closeIcon();
                    HashMap colorMap2 = BrushPalette.cache;
                    long tint2 = ThemeManager.currentTheme().scheme.textSecondary;
                    PainterComposables.placeholderContent(spec2, "Dismiss", null, tint2, (UiComposer) composer3, 48, 4);
                }
                return unit;
            }
            case 3: {
                fj composer4 = (fj) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                if ((changed4 & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // Same box sequence as case 1. Only the icon, the tint source and the value
                    // given to c.k differ.
                    LayoutPolicy measurePolicy2 = BoxDefaults.boxMeasurePolicy(Alignments.TOP_START, false);
                    int compositeKeyHash2 = composer4.P;
                    HO currentComposite2 = composer4.m();
                    OG modifier3 = ComposeHelper.materialize(composer4, modifier);
                    Xi.h.getClass();
                    oj factory2 = ComposeDefaults.CONSTRUCTOR;
                    composer4.Y();
                    if (composer4.O) {
                        composer4.l(factory2);
                    } else {
                        composer4.h0();
                    }
                    ComposerSetter.set(measurePolicy2, composer4, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(currentComposite2, composer4, ComposeDefaults.SET_COMPOSITION_LOCALS);
                    A2 updateLambda2 = ComposeDefaults.SET_COMPOSITE_KEY;
                    if (composer4.O || !Intrinsics.areEqual(composer4.K(), compositeKeyHash2)) {
                        JsonUtils.updateInt(compositeKeyHash2, composer4, compositeKeyHash2, updateLambda2);
                    }
                    ComposerSetter.set(modifier3, composer4, ComposeDefaults.SET_MODIFIER);
                    // The vector comes from HudIcons.floatHudIcon() and is fetched again on each
                    // draw.
                    ImageVector spec3 = HudIcons.floatHudIcon();
                    HashMap colorMap3 = BrushPalette.cache;
                    // Unlike cases 1 and 8, this icon is tinted with textPrimary rather than
                    // textSecondary.
                    long tint3 = ThemeManager.currentTheme().scheme.textPrimary;
                    PainterComposables.placeholderContent(spec3, "Float HUD", androidx.compose.foundation.layout.c.k(modifier, 13), tint3, (UiComposer) composer4, 432, 0);
                    composer4.p(true);
                }
                return unit;
            }
            case 4: {
                fj composer5 = (fj) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                if ((changed5 & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    LayoutPolicy measurePolicy3 = BoxDefaults.boxMeasurePolicy(Alignments.TOP_START, false);
                    int compositeKeyHash3 = composer5.P;
                    HO currentComposite3 = composer5.m();
                    OG modifier4 = ComposeHelper.materialize(composer5, modifier);
                    Xi.h.getClass();
                    oj factory3 = ComposeDefaults.CONSTRUCTOR;
                    composer5.Y();
                    if (composer5.O) {
                        composer5.l(factory3);
                    } else {
                        composer5.h0();
                    }
                    ComposerSetter.set(measurePolicy3, composer5, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(currentComposite3, composer5, ComposeDefaults.SET_COMPOSITION_LOCALS);
                    A2 updateLambda3 = ComposeDefaults.SET_COMPOSITE_KEY;
                    if (composer5.O || !Intrinsics.areEqual(composer5.K(), compositeKeyHash3)) {
                        JsonUtils.updateInt(compositeKeyHash3, composer5, compositeKeyHash3, updateLambda3);
                    }
                    ComposerSetter.set(modifier4, composer5, ComposeDefaults.SET_MODIFIER);
                    ImageVector spec4 = AudioProfileParser.fullScreenIcon();
                    // This tint is the constant ColorValue.FULL_SCREEN_TINT and is not read from
                    // ThemeManager, so it does not follow the theme lookup used by the other
                    // icons.
                    long tint4 = ColorValue.FULL_SCREEN_TINT;
                    // This case passes 3504 rather than 432 as the first flag value, the only box
                    // case to do so, and gives 15 to c.k.
                    PainterComposables.placeholderContent(spec4, "Full Screen", androidx.compose.foundation.layout.c.k(modifier, 15), tint4, (UiComposer) composer5, 3504, 0);
                    composer5.p(true);
                }
                return unit;
            }
            case 5: {
                fj col_composer = (fj) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                if ((changed6 & 3) == 2 && col_composer.B()) {
                    col_composer.P();
                } else {
                    HashMap colorMap4 = BrushPalette.cache;
                    // The title colour is read from the current theme on every draw, like all
                    // other theme tints in this class.
                    long tint5 = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily style = Fonts.monospace;
                    // Because the title passes a tint, a size, a weight and a font, its flag
                    // values are 199686 and 130962 instead of the 6 and 131070 used by plain
                    // labels.
                    FontWeightHolder fontWeightHolder = FontWeightHolder.BOLD;
                    // Section titles in cases 5, 10 and 13 share one style: bold, Fonts.monospace,
                    // size 15 and the theme's textPrimary tint.
                    Text.text("TUNE CHANNEL", null, tint5, TaskUtils.sp(15), null, fontWeightHolder, style, 0L, null, null, 0L, 0, false, 0, 0, null, null, col_composer, 199686, 0, 130962);
                }
                return unit;
            }
            case 6: {
                fj composer6 = (fj) composerObject;
                int changed7 = ((Number) changedObject).intValue();
                if ((changed7 & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    // Cases 0, 6, 7, 14, 16, 17, 22, 23 and the default all draw plain labels with
                    // the same default-styled text call. Only the string differs.
                    Text.text("Channel Name / Frequency", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                fj composer7 = (fj) composerObject;
                int changed8 = ((Number) changedObject).intValue();
                if ((changed8 & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    Text.text("Custom Passcode (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return unit;
            }
            case 8: {
                fj composer8 = (fj) composerObject;
                int changed9 = ((Number) changedObject).intValue();
                if ((changed9 & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    // Same box sequence as case 1. Here the icon may have to be built on the spot
                    // before it is drawn.
                    LayoutPolicy measurePolicy4 = BoxDefaults.boxMeasurePolicy(Alignments.TOP_START, false);
                    int compositeKeyHash4 = composer8.P;
                    HO currentComposite4 = composer8.m();
                    OG modifier5 = ComposeHelper.materialize(composer8, modifier);
                    Xi.h.getClass();
                    oj factory4 = ComposeDefaults.CONSTRUCTOR;
                    composer8.Y();
                    if (composer8.O) {
                        composer8.l(factory4);
                    } else {
                        composer8.h0();
                    }
                    ComposerSetter.set(measurePolicy4, composer8, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(currentComposite4, composer8, ComposeDefaults.SET_COMPOSITION_LOCALS);
                    A2 updateLambda4 = ComposeDefaults.SET_COMPOSITE_KEY;
                    if (composer8.O || !Intrinsics.areEqual(composer8.K(), compositeKeyHash4)) {
                        JsonUtils.updateInt(compositeKeyHash4, composer8, compositeKeyHash4, updateLambda4);
                    }
                    ComposerSetter.set(modifier5, composer8, ComposeDefaults.SET_MODIFIER);
                    // SettingsIcons.settings is a shared static slot. The first draw that finds it
                    // null builds the icon and stores it, and later draws reuse the stored
                    // instance.
                    ImageVector spec5 = SettingsIcons.settings;
                    if (spec5 == null) {
                        // Builds the settings gear icon once and caches it.
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.DEFAULT_FILL_TYPE;
                        // The path is filled with a SolidBrush of ColorValue.SETTINGS_TINT.
                        SolidBrush solidBrush = new SolidBrush(ColorValue.SETTINGS_TINT);
                        // The path commands build up in shapeList and are read out through
                        // shapeList.shapes once both subpaths are closed.
                        ShapeList shapeList = new ShapeList(0);
                        // The outer outline starts on the right edge at (19.14, 12.94). The next
                        // two relative curves carry it to (19.2, 12.0) and then to (19.13, 11.06).
                        shapeList.moveTo(19.14f, 12.94f);
                        shapeList.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        shapeList.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        shapeList.lineToRelative(2.03f, -1.58f);
                        shapeList.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        shapeList.lineToRelative(-1.92f, -3.32f);
                        shapeList.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        shapeList.lineToRelative(-2.39f, 0.96f);
                        shapeList.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        shapeList.lineTo(14.4f, 2.81f);
                        shapeList.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        shapeList.horizontalLineToRelative(-3.84f);
                        shapeList.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        shapeList.lineTo(9.25f, 5.35f);
                        shapeList.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        shapeList.lineTo(5.24f, 5.33f);
                        shapeList.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        shapeList.lineTo(2.74f, 8.87f);
                        shapeList.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        shapeList.lineToRelative(2.03f, 1.58f);
                        // This curveTo reaches (4.8, 12.0), the mirror of (19.2, 12.0) about x =
                        // 12. The reflective curve after it continues to (4.87, 12.94).
                        shapeList.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        shapeList.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        shapeList.lineToRelative(-2.03f, 1.58f);
                        shapeList.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        shapeList.lineToRelative(1.92f, 3.32f);
                        shapeList.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        shapeList.lineToRelative(2.39f, -0.96f);
                        shapeList.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        shapeList.lineToRelative(0.36f, 2.54f);
                        shapeList.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        shapeList.horizontalLineToRelative(3.84f);
                        shapeList.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        shapeList.lineToRelative(0.36f, -2.54f);
                        shapeList.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        shapeList.lineToRelative(2.39f, 0.96f);
                        shapeList.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        shapeList.lineToRelative(1.92f, -3.32f);
                        shapeList.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        // The final lineTo returns to the start point (19.14, 12.94) before
                        // close(), so the outline ends where it began.
                        shapeList.lineTo(19.14f, 12.94f);
                        shapeList.close();
                        // The second subpath starts at (12, 15.6), which is 3.6 below the viewport
                        // centre (12, 12). It returns to that same point before its close.
                        shapeList.moveTo(12.0f, 15.6f);
                        // Tracing the inner ring from (12, 15.6): this curve ends at (8.4, 12),
                        // the next at (12, 8.4) and the next at (15.6, 12). The absolute
                        // reflectiveCurveTo then comes back to (12, 15.6), giving a circle of
                        // radius 3.6.
                        shapeList.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        shapeList.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        shapeList.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        shapeList.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        shapeList.close();
                        // Both subpaths go into one path with one brush, so the ring and the gear
                        // outline form a single shape.
                        ImageVectorBuilder.addPath(vectorBuilder, shapeList.shapes, solidBrush);
                        ImageVector spec6 = vectorBuilder.build();
                        // The static slot is written before spec5 is reassigned, so the next draw
                        // finds it non-null and skips the builder.
                        SettingsIcons.settings = spec6;
                        spec5 = spec6;
                    }
                    HashMap colorMap5 = BrushPalette.cache;
                    long tint6 = ThemeManager.currentTheme().scheme.textSecondary;
                    // This call passes 18 to c.k, uses textSecondary as the tint and uses the 432,
                    // 0 flags, as in case 1.
                    PainterComposables.placeholderContent(spec5, "Options & Stealth Mode", androidx.compose.foundation.layout.c.k(modifier, 18), tint6, (UiComposer) composer8, 432, 0);
                    composer8.p(true);
                }
                return unit;
            }
            case 9: {
                fj composer9 = (fj) composerObject;
                int changed10 = ((Number) changedObject).intValue();
                if ((changed10 & 3) == 2 && composer9.B()) {
                    composer9.P();
                } else {
                    ImageVector spec7 = WidgetHelpers.createDownloadIcon();
                    HashMap colorMap6 = BrushPalette.cache;
                    // This tint comes from the theme's accentSky colour. Case 11 uses txAmber,
                    // case 18 uses onlineGreen and case 19 uses txRed.
                    long tint7 = ThemeManager.currentTheme().scheme.accentSky;
                    PainterComposables.placeholderContent(spec7, "Download", null, tint7, (UiComposer) composer9, 48, 4);
                }
                return unit;
            }
            case 10: {
                fj composer10 = (fj) composerObject;
                int changed11 = ((Number) changedObject).intValue();
                if ((changed11 & 3) == 2 && composer10.B()) {
                    composer10.P();
                } else {
                    HashMap colorMap7 = BrushPalette.cache;
                    long tint8 = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily style2 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder2 = FontWeightHolder.BOLD;
                    // Same title style as cases 5 and 13. Only the string differs.
                    Text.text("BLE NEARBY RADAR", null, tint8, TaskUtils.sp(15), null, fontWeightHolder2, style2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199686, 0, 130962);
                }
                return unit;
            }
            case 11: {
                fj composer11 = (fj) composerObject;
                int changed12 = ((Number) changedObject).intValue();
                if ((changed12 & 3) == 2 && composer11.B()) {
                    composer11.P();
                } else {
                    ImageVector spec8 = UiUtils.pingIcon();
                    HashMap colorMap8 = BrushPalette.cache;
                    long tint9 = ThemeManager.currentTheme().scheme.txAmber;
                    PainterComposables.placeholderContent(spec8, "Ping friend", null, tint9, (UiComposer) composer11, 48, 4);
                }
                return unit;
            }
            case 12: {
                fj composer12 = (fj) composerObject;
                int changed13 = ((Number) changedObject).intValue();
                if ((changed13 & 3) == 2 && composer12.B()) {
                    composer12.P();
                } else {
                    // addFriendIcon() comes from ErrorBanner, the same source as the close icon
                    // used in cases 2 and 19.
                    ImageVector spec9 = ErrorBanner.addFriendIcon();
                    HashMap colorMap9 = BrushPalette.cache;
                    long tint10 = ThemeManager.currentTheme().scheme.textPrimary;
                    PainterComposables.placeholderContent(spec9, "Add Friend", null, tint10, (UiComposer) composer12, 48, 4);
                }
                return unit;
            }
            case 13: {
                fj col_composer2 = (fj) composerObject;
                int changed14 = ((Number) changedObject).intValue();
                if ((changed14 & 3) == 2 && col_composer2.B()) {
                    col_composer2.P();
                } else {
                    HashMap colorMap10 = BrushPalette.cache;
                    long tint11 = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily style3 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder3 = FontWeightHolder.BOLD;
                    Text.text("OPCOMMS OPTIONS", null, tint11, TaskUtils.sp(15), null, fontWeightHolder3, style3, 0L, null, null, 0L, 0, false, 0, 0, null, null, col_composer2, 199686, 0, 130962);
                }
                return unit;
            }
            case 14: {
                fj composer13 = (fj) composerObject;
                int changed15 = ((Number) changedObject).intValue();
                if ((changed15 & 3) == 2 && composer13.B()) {
                    composer13.P();
                } else {
                    // The string "turn:host:3478" is drawn as literal text with the default style.
                    Text.text("turn:host:3478", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                fj col_composer3 = (fj) composerObject;
                int changed16 = ((Number) changedObject).intValue();
                if ((changed16 & 3) == 2 && col_composer3.B()) {
                    col_composer3.P();
                } else {
                    HashMap colorMap11 = BrushPalette.cache;
                    long tint12 = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily style4 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder4 = FontWeightHolder.BOLD;
                    // The DONE title uses size 9 instead of 15. Unlike the other titles, it also
                    // wraps the LG.a value with b.j(modifier, 7, 2), which changes the flags to
                    // 199734 and 130960.
                    long size = TaskUtils.sp(9);
                    Text.text("DONE", androidx.compose.foundation.layout.b.j(modifier, 7, 2), tint12, size, null, fontWeightHolder4, style4, 0L, null, null, 0L, 0, false, 0, 0, null, null, col_composer3, 199734, 0, 130960);
                }
                return unit;
            }
            case 16: {
                fj composer14 = (fj) composerObject;
                int changed17 = ((Number) changedObject).intValue();
                if ((changed17 & 3) == 2 && composer14.B()) {
                    composer14.P();
                } else {
                    Text.text("User", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                fj composer15 = (fj) composerObject;
                int changed18 = ((Number) changedObject).intValue();
                if ((changed18 & 3) == 2 && composer15.B()) {
                    composer15.P();
                } else {
                    Text.text("Pass", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                fj composer16 = (fj) composerObject;
                int changed19 = ((Number) changedObject).intValue();
                if ((changed19 & 3) == 2 && composer16.B()) {
                    composer16.P();
                } else {
                    ImageVector spec10 = AudioProfileParser.acceptIcon();
                    HashMap colorMap12 = BrushPalette.cache;
                    long tint13 = ThemeManager.currentTheme().scheme.onlineGreen;
                    PainterComposables.placeholderContent(spec10, "Accept", null, tint13, (UiComposer) composer16, 48, 4);
                }
                return unit;
            }
            case 19: {
                fj composer17 = (fj) composerObject;
                int changed20 = ((Number) changedObject).intValue();
                if ((changed20 & 3) == 2 && composer17.B()) {
                    composer17.P();
                } else {
                    ImageVector spec11 = ErrorBanner.closeIcon();
                    HashMap colorMap13 = BrushPalette.cache;
                    long tint14 = ThemeManager.currentTheme().scheme.txRed;
                    PainterComposables.placeholderContent(spec11, "Decline", null, tint14, (UiComposer) composer17, 48, 4);
                }
                return unit;
            }
            case 20: {
                fj composer18 = (fj) composerObject;
                int changed21 = ((Number) changedObject).intValue();
                if ((changed21 & 3) == 2 && composer18.B()) {
                    composer18.P();
                } else {
                    // Plan cards place their content in a column. The column's modifier comes from
                    // b.i(modifier, 12) and is materialized below, and its policy is built from
                    // new g6(3) with START alignment.
                    OG cardModifier = androidx.compose.foundation.layout.b.i(modifier, 12);
                    Alignment startAlign = Alignment2.start;
                    // columnPolicy takes composer18 and 6, so it is computed before Y() is called
                    // on the composer.
                    LayoutPolicy columnMeasurePolicy2 = ColumnPolicyFactory.columnPolicy(new g6(3), Alignments.START, composer18, 6);
                    int compositeKeyHash5 = composer18.P;
                    HO currentComposite5 = composer18.m();
                    OG modifier7 = ComposeHelper.materialize(composer18, cardModifier);
                    Xi.h.getClass();
                    oj factory5 = ComposeDefaults.CONSTRUCTOR;
                    composer18.Y();
                    if (composer18.O) {
                        composer18.l(factory5);
                    } else {
                        composer18.h0();
                    }
                    ComposerSetter.set(columnMeasurePolicy2, composer18, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(currentComposite5, composer18, ComposeDefaults.SET_COMPOSITION_LOCALS);
                    A2 updateLambda5 = ComposeDefaults.SET_COMPOSITE_KEY;
                    if (composer18.O || !Intrinsics.areEqual(composer18.K(), compositeKeyHash5)) {
                        JsonUtils.updateInt(compositeKeyHash5, composer18, compositeKeyHash5, updateLambda5);
                    }
                    ComposerSetter.set(modifier7, composer18, ComposeDefaults.SET_MODIFIER);
                    HashMap colorMap14 = BrushPalette.cache;
                    long tint15 = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily style5 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder5 = FontWeightHolder.BOLD;
                    Text.text("INDIVIDUAL \u00b7 UP TO 3 DEVICES", null, tint15, TaskUtils.sp(9.5d), null, fontWeightHolder5, style5, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 199686, 0, 130962);
                    Text.text("OpComms Pro \u2014 $3.99/mo or $29.99/yr", null, ThemeManager.currentTheme().scheme.primary, TaskUtils.sp(13.5d), null, fontWeightHolder5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 199686, 0, 131026);
                    Text.text("Unlimited Custom Encrypted Channels, Live Video & Screen Share, Voice Memos, Channel File Vault, 100 MB transfers & Capped Managed TURN.", null, ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 3078, 0, 131058);
                    // This closes the column after the third text, the same way the box cases end.
                    composer18.p(true);
                }
                return unit;
            }
            case 21: {
                fj composer19 = (fj) composerObject;
                int changed22 = ((Number) changedObject).intValue();
                if ((changed22 & 3) == 2 && composer19.B()) {
                    composer19.P();
                } else {
                    // Same column layout and text styling as case 20. Only the three strings
                    // differ.
                    OG cardModifier2 = androidx.compose.foundation.layout.b.i(modifier, 12);
                    Alignment startAlign2 = Alignment2.start;
                    LayoutPolicy columnMeasurePolicy3 = ColumnPolicyFactory.columnPolicy(new g6(3), Alignments.START, composer19, 6);
                    int compositeKeyHash6 = composer19.P;
                    HO currentComposite6 = composer19.m();
                    OG modifier8 = ComposeHelper.materialize(composer19, cardModifier2);
                    Xi.h.getClass();
                    oj factory6 = ComposeDefaults.CONSTRUCTOR;
                    composer19.Y();
                    if (composer19.O) {
                        composer19.l(factory6);
                    } else {
                        composer19.h0();
                    }
                    ComposerSetter.set(columnMeasurePolicy3, composer19, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(currentComposite6, composer19, ComposeDefaults.SET_COMPOSITION_LOCALS);
                    A2 updateLambda6 = ComposeDefaults.SET_COMPOSITE_KEY;
                    if (composer19.O || !Intrinsics.areEqual(composer19.K(), compositeKeyHash6)) {
                        JsonUtils.updateInt(compositeKeyHash6, composer19, compositeKeyHash6, updateLambda6);
                    }
                    ComposerSetter.set(modifier8, composer19, ComposeDefaults.SET_MODIFIER);
                    HashMap colorMap15 = BrushPalette.cache;
                    long tint16 = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily style6 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder6 = FontWeightHolder.BOLD;
                    Text.text("TEAMS & CORPORATIONS \u00b7 UP TO 25 SEATS", null, tint16, TaskUtils.sp(9.5d), null, fontWeightHolder6, style6, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 199686, 0, 130962);
                    Text.text("OpComms Business \u2014 $12.99/mo or $99/yr", null, ThemeManager.currentTheme().scheme.primary, TaskUtils.sp(13.5d), null, fontWeightHolder6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 199686, 0, 131026);
                    Text.text("All Pro features for 25 teammates under 1 organization key + Admin Seat Revocation Console.", null, ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 3078, 0, 131058);
                    composer19.p(true);
                }
                return unit;
            }
            case 22: {
                fj composer20 = (fj) composerObject;
                int changed23 = ((Number) changedObject).intValue();
                if ((changed23 & 3) == 2 && composer20.B()) {
                    composer20.P();
                } else {
                    // Index 23 draws this exact text as well.
                    Text.text("OPCOMMS-PRO / BIZ / TEST Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                }
                return unit;
            }
            case 23: {
                fj composer21 = (fj) composerObject;
                int changed24 = ((Number) changedObject).intValue();
                if ((changed24 & 3) == 2 && composer21.B()) {
                    composer21.P();
                } else {
                    Text.text("OPCOMMS-PRO / BIZ / TEST Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                fj composer22 = (fj) composerObject;
                int changed25 = ((Number) changedObject).intValue();
                // With no else branch, a call that fails the skip test still draws nothing, so
                // this case always yields empty content.
                if ((changed25 & 3) == 2 && composer22.B()) {
                    composer22.P();
                }
                return unit;
            }
            case 25: {
                fj composer23 = (fj) composerObject;
                int changed26 = ((Number) changedObject).intValue();
                // Identical to case 24.
                if ((changed26 & 3) == 2 && composer23.B()) {
                    composer23.P();
                }
                return unit;
            }
            case 26:
                // The logic for index 26 lives in renderChannelLabel, which returns z80.a like
                // every other branch.
                return renderChannelLabel(composerObject, changedObject);
            // Reached by index 27 and by any index outside 0 to 26.
            default: {
                fj composer24 = (fj) composerObject;
                int changed27 = ((Number) changedObject).intValue();
                if ((changed27 & 3) == 2 && composer24.B()) {
                    composer24.P();
                } else {
                    // This is a plain label with default style, drawn for every index the switch
                    // does not list.
                    Text.text("Passcode (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
