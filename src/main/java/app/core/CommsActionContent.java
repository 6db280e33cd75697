/*
 * Supplies thirty small pieces of Compose UI content (plain labels, icons, menu rows and a dialog
 * title), each picked by the integer kind held in one of the shared constants. A caller hands a
 * constant to code expecting a Function2 of a Composer and an int flag. invoke then either skips
 * the group, when the flag's low bits and the composer allow it, or emits the nodes for that kind.
 * Layout nodes are emitted by hand in a fixed order: open a replaceable group, create or reuse the
 * node, write measure policy, composition locals, key hash and modifier, emit the children, then
 * close with endNode. Colours are looked up from the current theme on every composition, and three
 * vector icons are built once into static caches shared by all instances.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/**
 * Stateless apart from kind, so one instance per kind can be shared freely across screens and
 * recompositions. No equals is defined, so two instances built with the same kind render alike but
 * compare unequal by identity.
 */
public final class CommsActionContent implements Function2 {

    /**
     * Kind 0: invoke emits a single Text label with every optional Text argument left at its
     * default. The four-character minimum appears only in the wording and is not checked anywhere
     * here.
     */
    public static final CommsActionContent NEW_PASSWORD;

    /**
     * Kind 1: the same single-label shape as kind 0, with the confirmation wording.
     */
    public static final CommsActionContent CONFIRM_PASSWORD;

    /**
     * Kind 2: a single default-styled label, the same Text call shape as kinds 0 and 1.
     */
    public static final CommsActionContent USERNAME;

    /**
     * Kind 3: a single default-styled label; "optional" is part of the text only and changes no
     * behaviour.
     */
    public static final CommsActionContent SCREEN_NAME;

    /**
     * Kind 4: the last of the five plain labels, kinds 0 through 4. Their Text calls differ only
     * in the string.
     */
    public static final CommsActionContent PASSWORD;

    /**
     * Kind 5: the richest item. It is a row holding a reply icon and a nested column with a title
     * line and a muted subtitle line.
     */
    public static final CommsActionContent REPLY;

    /**
     * Kind 6: a row with an icon and one label. Its icon comes from a lazily filled static cache
     * built inside invoke itself.
     */
    public static final CommsActionContent COPY;

    /**
     * Kind 7: a row laid out like kind 6, except that both the icon and the label take the
     * scheme's txRed colour.
     */
    public static final CommsActionContent DELETE_MESSAGE;

    /**
     * Kind 8: a bare close icon tinted textMuted, emitted straight into the caller's current node
     * with no layout node of its own.
     */
    public static final CommsActionContent CANCEL_REPLY;

    /**
     * Kind 9: uses the same ErrorBanner.closeIcon() as kind 8, but tinted textSecondary, with null
     * in the modifier position and different trailing integers.
     */
    public static final CommsActionContent CLOSE_COMMS;

    /**
     * Kind 10: a camera icon inside a top-start box node, tinted primary.
     */
    public static final CommsActionContent TAKE_PHOTO;

    /**
     * Kind 11: a microphone icon from RadioComposeKt inside a box node, tinted accentSky.
     */
    public static final CommsActionContent RECORD_VOICE_MEMO;

    /**
     * Kind 12: a send icon inside a box node, tinted onlineGreen.
     */
    public static final CommsActionContent SEND;

    /**
     * Kind 13: a bare download icon with no box, tinted secondary.
     */
    public static final CommsActionContent SAVE_TO_DOWNLOADS;

    /**
     * Kind 14: a bare delete icon whose tint comes from txRed passed through copyWithAlpha with
     * 0.85.
     */
    public static final CommsActionContent DELETE_FILE;

    /**
     * Kind 15: a boxed HUD icon tinted primary.
     */
    public static final CommsActionContent FLOAT_VIDEO_HUD;

    /**
     * Kind 16: a boxed icon taken from AudioProfileParser.fullScreenIcon(), tinted secondary.
     */
    public static final CommsActionContent FULL_SCREEN_VIDEO;

    /**
     * Kind 17: a boxed switch-camera icon from ErrorBanner, tinted textPrimary.
     */
    public static final CommsActionContent SWITCH_CAMERA;

    /**
     * Kind 18: a boxed end-call icon in fixed white, so it does not follow theme changes.
     */
    public static final CommsActionContent END_CALL;

    /**
     * Kind 19: the same icon and fixed white as kind 18. The two differ only in content
     * description and in the value passed with the empty modifier, 18 here versus 22.
     */
    public static final CommsActionContent DECLINE;

    public static final CommsActionContent EMPTY_SLOT_20;

    /**
     * Kind 21: a bare delete icon tinted from txRed through copyWithAlpha with 0.8. Compare kind
     * 24, which uses the same content description.
     */
    public static final CommsActionContent DELETE_CONVERSATION;

    /**
     * Kind 22: a back arrow drawn from a lazily filled static cache. Like kind 9, it passes null
     * in the modifier position.
     */
    public static final CommsActionContent BACK_TO_COMMS;

    /**
     * Kind 23: delegated to customizeFriendBox, which wraps the customize icon in a box. Kind 29
     * draws the same icon without a box.
     */
    public static final CommsActionContent CUSTOMIZE_FRIEND;

    /**
     * Kind 24: the same icon and content description as kind 21. It differs only in alpha (0.85
     * versus 0.8) and in the value given with the modifier (19 versus 18), so screen readers
     * cannot tell the two apart.
     */
    public static final CommsActionContent DELETE_CONVERSATION_ALT;

    /**
     * Kind 25: delegated to shareFileBox, which builds and caches an attachment icon.
     */
    public static final CommsActionContent SHARE_FILE;

    /**
     * Kind 26: delegated to pingFriendBox, the only item here that centres its icon in a padded
     * box.
     */
    public static final CommsActionContent PING_FRIEND;

    /**
     * Kind 27: delegated to removeFriendTitle, which emits only a title text and no icon.
     */
    public static final CommsActionContent REMOVE_FRIEND;

    public static final CommsActionContent EMPTY_SLOT_28;

    /**
     * Kind 29: it has no case of its own and is drawn by the default branch of invoke's switch.
     */
    public static final CommsActionContent CUSTOMIZE_FRIEND_ICON;

    // Selects which piece of content invoke() renders.
    public final int kind;

    static {
        // Each constant gets a distinct instance whose kind equals its declaration position, 0
        // through 29. invoke's switch relies on exactly this numbering, so inserting or reordering
        // a constant here without renumbering the cases changes what every later constant draws.
        CommsActionContent commsActionContent = new CommsActionContent(0);
        NEW_PASSWORD = commsActionContent;
        CommsActionContent commsActionContent2 = new CommsActionContent(1);
        CONFIRM_PASSWORD = commsActionContent2;
        CommsActionContent commsActionContent3 = new CommsActionContent(2);
        USERNAME = commsActionContent3;
        CommsActionContent commsActionContent4 = new CommsActionContent(3);
        SCREEN_NAME = commsActionContent4;
        CommsActionContent commsActionContent5 = new CommsActionContent(4);
        PASSWORD = commsActionContent5;
        CommsActionContent commsActionContent6 = new CommsActionContent(5);
        REPLY = commsActionContent6;
        CommsActionContent commsActionContent7 = new CommsActionContent(6);
        COPY = commsActionContent7;
        CommsActionContent commsActionContent8 = new CommsActionContent(7);
        DELETE_MESSAGE = commsActionContent8;
        CommsActionContent commsActionContent9 = new CommsActionContent(8);
        CANCEL_REPLY = commsActionContent9;
        CommsActionContent commsActionContent10 = new CommsActionContent(9);
        CLOSE_COMMS = commsActionContent10;
        CommsActionContent commsActionContent11 = new CommsActionContent(10);
        TAKE_PHOTO = commsActionContent11;
        CommsActionContent commsActionContent12 = new CommsActionContent(11);
        RECORD_VOICE_MEMO = commsActionContent12;
        CommsActionContent commsActionContent13 = new CommsActionContent(12);
        SEND = commsActionContent13;
        CommsActionContent commsActionContent14 = new CommsActionContent(13);
        SAVE_TO_DOWNLOADS = commsActionContent14;
        CommsActionContent commsActionContent15 = new CommsActionContent(14);
        DELETE_FILE = commsActionContent15;
        CommsActionContent commsActionContent16 = new CommsActionContent(15);
        FLOAT_VIDEO_HUD = commsActionContent16;
        CommsActionContent commsActionContent17 = new CommsActionContent(16);
        FULL_SCREEN_VIDEO = commsActionContent17;
        CommsActionContent commsActionContent18 = new CommsActionContent(17);
        SWITCH_CAMERA = commsActionContent18;
        CommsActionContent commsActionContent19 = new CommsActionContent(18);
        END_CALL = commsActionContent19;
        CommsActionContent commsActionContent20 = new CommsActionContent(19);
        DECLINE = commsActionContent20;
        CommsActionContent commsActionContent21 = new CommsActionContent(20);
        EMPTY_SLOT_20 = commsActionContent21;
        CommsActionContent commsActionContent22 = new CommsActionContent(21);
        DELETE_CONVERSATION = commsActionContent22;
        CommsActionContent commsActionContent23 = new CommsActionContent(22);
        BACK_TO_COMMS = commsActionContent23;
        CommsActionContent commsActionContent24 = new CommsActionContent(23);
        CUSTOMIZE_FRIEND = commsActionContent24;
        CommsActionContent commsActionContent25 = new CommsActionContent(24);
        DELETE_CONVERSATION_ALT = commsActionContent25;
        CommsActionContent commsActionContent26 = new CommsActionContent(25);
        SHARE_FILE = commsActionContent26;
        CommsActionContent commsActionContent27 = new CommsActionContent(26);
        PING_FRIEND = commsActionContent27;
        CommsActionContent commsActionContent28 = new CommsActionContent(27);
        REMOVE_FRIEND = commsActionContent28;
        CommsActionContent commsActionContent29 = new CommsActionContent(28);
        EMPTY_SLOT_28 = commsActionContent29;
        CommsActionContent commsActionContent30 = new CommsActionContent(29);
        CUSTOMIZE_FRIEND_ICON = commsActionContent30;
    }

    /**
     * Stores kind without checking it. Any int is accepted, and values the switch does not list
     * fall to its default branch: new CommsActionContent(99) or new CommsActionContent(-1) both
     * draw the same customize icon as CUSTOMIZE_FRIEND_ICON.
     */
    public CommsActionContent(int i) {
        this.kind = i;
    }

    /**
     * Entry point called by the composition runtime with the Composer first and an int flag
     * second. Every branch either skips or emits its content, and every path returns
     * Unit.INSTANCE, so callers can ignore the result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        long tint;
        // Shared starting modifier for every inline branch. Layout and icon modifiers are all
        // derived from this empty modifier, never from a caller-supplied one, because no modifier
        // parameter exists.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Held once so that each inline case can return the same Unit value; the helper methods
        // return Unit.INSTANCE directly.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // The cast runs before the switch, so a non-Composer first argument throws
        // ClassCastException for every kind, including the delegated ones and the two that emit
        // nothing.
        Composer composer = (Composer) obj;
        // Kinds 23, 25, 26 and 27 hand the raw arguments to helper methods, which repeat the cast
        // and skip check themselves; every other kind is handled inline.
        switch (i) {
            case 0:
                // The second argument must be a Number. A null flag fails with
                // NullPointerException when unboxed, before any content is emitted.
                intValue = ((Number) obj2).intValue();
                // Only the low two bits of the flag are tested. A flag of 6 (binary 110) has low
                // bits 2, so it skips when the composer reports skipping; a flag of 7 has low bits
                // 3 and 0 has low bits 0, so both render. skipToGroupEnd leaves the previously
                // emitted content of this group in place.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // All optional Text arguments are left at their defaults, so the label takes
                    // its colour, size and weight from whatever Text itself uses.
                    Text.text("New Password (min 4 chars)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("Confirm New Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 2:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 3:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("Screen Name / Callsign (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 5:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // spacing is used twice: as the second number passed to b.j when building the
                    // padded modifier, and as the first argument to rowPolicy below. Changing it
                    // therefore moves both values together.
                    Modifier fillWidthModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
                    float spacing = 10;
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.j(fillWidthModifier, 12, spacing);
                    VerticalAlignment vertical = Alignments.centerVertical;
                    HorizontalArrangement arrangement = Arrangements.rowDefault;
                    // The row's measure policy is built from the spacing and centerVertical. It
                    // must exist before the node opens, because the setter below writes it onto
                    // the node.
                    RowMeasurePolicy rowPolicy = RowDefaults.rowPolicy(spacing, vertical, composer, 54);
                    // The key hash and composition locals are captured before startReplaceGroup,
                    // so they describe the position where this row is being inserted and are
                    // written onto the row node below.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCompositionLocalMap();
                    // materialize resolves the padded modifier against this composer before the
                    // node opens. The result is applied last, once the other properties are in
                    // place.
                    Modifier materialized = ComposeHelper.materialize(composer, paddedModifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
                    // Opens the row's replaceable group. It is paired with the second endNode at
                    // the end of this case; the column group opened later nests inside it.
                    composer.startReplaceGroup();
                    // On first composition (inserting) a fresh node is created from the shared
                    // factory; on recomposition the node already at this position is reused, so
                    // its properties are rewritten rather than rebuilt.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters write into the node that was just created or reused, so they
                    // have to follow createNode or useNode. Moving them above would target the
                    // wrong node.
                    ComposerSetter.set(rowPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash = ComposeDefaults.setCompoundKeyHash;
                    // The key hash is written only while inserting or when the stored key differs
                    // from keyHash. On a recomposition at an unchanged position, nothing is
                    // written.
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash)) {
                        RowDefaults.applyCompoundKeyHash(keyHash, composer, keyHash, setCompoundKeyHash);
                    }
                    // The modifier is applied after the measure policy, the composition locals and
                    // the key hash, matching the order every other node in this class uses.
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    ImageVector replyIcon = CallIcons.replyIcon();
                    HashMap palette = BrushPalette.cache;
                    // Colours are read from ThemeManager.currentTheme() at composition time rather than
                    // stored in the instance.
                    tint = ThemeManager.currentTheme().scheme.primary;
                    // First child of the row: the reply icon tinted primary, placed before the
                    // text column, so it appears on the leading side of the row.
                    PainterComposables.icon(replyIcon, "Reply", androidx.compose.foundation.layout.c.k(modifier, 19), tint, composer, 432, 0);
                    // Second child of the row: a column node, opened with the same create-or-reuse
                    // sequence, that stacks the two text lines. Its modifier comes from
                    // FillModifier.fillWidth(1.0f).
                    Modifier weightModifier = FillModifier.fillWidth(1.0f);
                    // The column policy is built from columnDefault and centerHorizontal.
                    LayoutPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(Arrangements.columnDefault, Alignments.centerHorizontal, composer, 0);
                    // This key hash is read after the row's group has opened, so it reflects the
                    // column's nested position rather than the row's.
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer.getCompositionLocalMap();
                    Modifier materialized2 = ComposeHelper.materialize(composer, weightModifier);
                    // Opened while the row group is still open, which makes the column a child of
                    // the row rather than a sibling of it.
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(columnPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap2, composer, ComposeDefaults.setCompositionLocals);
                    // The same conditional key-hash write as for the row, using the column's own
                    // keyHash2 and the shared setCompoundKeyHash setter.
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash2)) {
                        RowDefaults.applyCompoundKeyHash(keyHash2, composer, keyHash2, setCompoundKeyHash);
                    }
                    ComposerSetter.set(materialized2, composer, ComposeDefaults.setModifier);
                    // Title line: textPrimary colour, size from TaskUtils.sp(13) and semiBold
                    // weight, with the theme read again here rather than cached.
                    Text.text("Reply to Message", null, ThemeManager.currentTheme().scheme.textPrimary, TaskUtils.sp(13), null, FontWeightHolder.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // Subtitle line: textMuted colour, size from TaskUtils.sp(10.5) and default
                    // weight. Compared with the title call, it passes different trailing integers
                    // because fewer optional arguments are set.
                    Text.text("Quote this message in a direct sub-thread reply", null, ThemeManager.currentTheme().scheme.textMuted, TaskUtils.sp(10.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    // Nodes close innermost first. This endNode closes the column and the next one
                    // closes the row. Dropping either would leave a group open, and everything the
                    // caller emits afterwards would land inside it.
                    composer.endNode(true);
                    composer.endNode(true);
                }
                return unit;
            case 6:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row of the same shape as kind 5, with the numbers 12 and 9 given to b.j and
                    // a row spacing of 10 passed directly.
                    Modifier paddedModifier2 = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 12, 9);
                    VerticalAlignment vertical2 = Alignments.centerVertical;
                    HorizontalArrangement arrangement2 = Arrangements.rowDefault;
                    RowMeasurePolicy rowPolicy2 = RowDefaults.rowPolicy(10, vertical2, composer, 54);
                    int keyHash3 = composer.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer.getCompositionLocalMap();
                    Modifier materialized3 = ComposeHelper.materialize(composer, paddedModifier2);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory2 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy2, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap3, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash2 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash3)) {
                        RowDefaults.applyCompoundKeyHash(keyHash3, composer, keyHash3, setCompoundKeyHash2);
                    }
                    ComposerSetter.set(materialized3, composer, ComposeDefaults.setModifier);
                    // Lazily builds and caches the copy icon.
                    ImageVector copyIcon = ContentCopyIcon.cached;
                    // The cached icon is a static field shared by every instance and every
                    // composition. Only the first call that finds it null builds the vector; later
                    // calls reuse the stored ImageVector.
                    if (copyIcon == null) {
                        // Every path coordinate below lies between 0 and 24, matching the 24
                        // values given to the builder. The false in the boolean position differs
                        // from the back-arrow builder, which passes true.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        // Paths are filled with Color4.black. The theme colour shown on screen is
                        // passed separately to icon as tint.
                        SolidFill fill = new SolidFill(Color4.black);
                        PathBuilder path = new PathBuilder(0);
                        // First subpath, traced point by point: (16,1) to (4,1), curve to (2,3),
                        // down to (2,17), right to (4,17), up to (4,3), right to (16,3), back to
                        // (16,1), then close. This forms the back sheet's L-shaped edge.
                        path.moveTo(16.0f, 1.0f);
                        path.lineTo(4.0f, 1.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(4.0f, 3.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.lineTo(16.0f, 1.0f);
                        path.close();
                        // Second subpath, the front sheet's outline: (19,5) to (8,5), curve to
                        // (6,7), down to (6,21), curve to (8,23), right to (19,23), curve to
                        // (21,21), up to (21,7), curve back to (19,5).
                        path.moveTo(19.0f, 5.0f);
                        path.lineTo(8.0f, 5.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Third subpath, a rectangle from (19,21) to (8,21) to (8,7) to (19,7) and
                        // back down to (19,21). It lies entirely inside the second outline.
                        path.moveTo(19.0f, 21.0f);
                        path.lineTo(8.0f, 21.0f);
                        path.lineTo(8.0f, 7.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        // All three subpaths are collected in one PathBuilder, so they are added
                        // as a single path sharing the black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        copyIcon = builder.build();
                        // Storing the result here is what lets later calls skip the whole path
                        // construction above.
                        ContentCopyIcon.cached = copyIcon;
                    }
                    HashMap palette2 = BrushPalette.cache;
                    // The icon uses textSecondary while the label below uses textPrimary, unlike
                    // the delete row, which gives both txRed.
                    tint = ThemeManager.currentTheme().scheme.textSecondary;
                    PainterComposables.icon(copyIcon, "Copy", androidx.compose.foundation.layout.c.k(modifier, 17), tint, composer, 432, 0);
                    // Label at TaskUtils.sp(12.5) in medium weight. Kind 7 uses the same size and
                    // weight, so the two rows line up when shown together.
                    Text.text("Copy Text", null, ThemeManager.currentTheme().scheme.textPrimary, TaskUtils.sp(12.5d), null, FontWeightHolder.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // Only one node was opened in this case, so a single endNode closes the row.
                    composer.endNode(true);
                }
                return unit;
            case 7:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same padded row layout as the copy item, with the numbers 12 and 9 and a
                    // spacing of 10.
                    Modifier paddedModifier3 = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 12, 9);
                    VerticalAlignment vertical3 = Alignments.centerVertical;
                    HorizontalArrangement arrangement3 = Arrangements.rowDefault;
                    RowMeasurePolicy rowPolicy3 = RowDefaults.rowPolicy(10, vertical3, composer, 54);
                    int keyHash4 = composer.compoundKeyHash;
                    CompositionLocalMap localMap4 = composer.getCompositionLocalMap();
                    Modifier materialized4 = ComposeHelper.materialize(composer, paddedModifier3);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory3 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory3);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy3, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap4, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash3 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash4)) {
                        RowDefaults.applyCompoundKeyHash(keyHash4, composer, keyHash4, setCompoundKeyHash3);
                    }
                    ComposerSetter.set(materialized4, composer, ComposeDefaults.setModifier);
                    // ButtonComposable.deleteIcon() is also the icon source for kinds 14, 21 and
                    // 24, so changing it changes all four.
                    ImageVector deleteIcon = ButtonComposable.deleteIcon();
                    HashMap palette3 = BrushPalette.cache;
                    // txRed is applied to both the icon and the label below. The copy row instead
                    // splits its colours between textSecondary and textPrimary.
                    tint = ThemeManager.currentTheme().scheme.txRed;
                    PainterComposables.icon(deleteIcon, "Delete", androidx.compose.foundation.layout.c.k(modifier, 17), tint, composer, 432, 0);
                    Text.text("Delete Message", null, ThemeManager.currentTheme().scheme.txRed, TaskUtils.sp(12.5d), null, FontWeightHolder.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // Closes the single row node opened for this item.
                    composer.endNode(true);
                }
                return unit;
            case 8:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No layout node is opened in this case, so there is no matching endNode. The
                    // icon is emitted directly into whatever node the caller has open.
                    ImageVector closeIcon = ErrorBanner.closeIcon();
                    HashMap palette4 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.textMuted;
                    // textMuted tint, with 16 as the value passed along with the empty modifier.
                    PainterComposables.icon(closeIcon, "Cancel Reply", androidx.compose.foundation.layout.c.k(modifier, 16), tint, composer, 432, 0);
                }
                return unit;
            case 9:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same close icon source as kind 8, read again rather than shared, because
                    // each case is self-contained.
                    ImageVector closeIcon2 = ErrorBanner.closeIcon();
                    HashMap palette5 = BrushPalette.cache;
                    // Passes null where most icons here pass a derived modifier, together with 48
                    // and 4 as the trailing integers instead of 432 and 0.
                    PainterComposables.icon(closeIcon2, "Close Comms", null, ThemeManager.currentTheme().scheme.textSecondary, composer, 48, 4);
                }
                return unit;
            case 10:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A box policy aligned topStart. The box itself gets the plain empty modifier;
                    // only the icon inside receives a modifier derived from it.
                    MeasurePolicy boxPolicy = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash5 = composer.compoundKeyHash;
                    CompositionLocalMap localMap5 = composer.getCompositionLocalMap();
                    Modifier materialized5 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory4 = ComposeDefaults.nodeFactory;
                    // The opened group must be closed by the endNode after the icon. Removing that
                    // call would leave the box open for the caller's following content.
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory4);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap5, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash4 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash5)) {
                        RowDefaults.applyCompoundKeyHash(keyHash5, composer, keyHash5, setCompoundKeyHash4);
                    }
                    ComposerSetter.set(materialized5, composer, ComposeDefaults.setModifier);
                    // Camera icon tinted primary, emitted as the box's only child.
                    ImageVector cameraIcon = ActionIcons.cameraIcon();
                    HashMap palette6 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.primary;
                    PainterComposables.icon(cameraIcon, "Take Photo", androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer, 432, 0);
                    composer.endNode(true);
                }
                return unit;
            case 11:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same top-start box wrapper as kind 10, rebuilt inline for this case.
                    MeasurePolicy boxPolicy2 = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash6 = composer.compoundKeyHash;
                    CompositionLocalMap localMap6 = composer.getCompositionLocalMap();
                    Modifier materialized6 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory5 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory5);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy2, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap6, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash5 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash6)) {
                        RowDefaults.applyCompoundKeyHash(keyHash6, composer, keyHash6, setCompoundKeyHash5);
                    }
                    ComposerSetter.set(materialized6, composer, ComposeDefaults.setModifier);
                    // Microphone icon from RadioComposeKt, tinted accentSky, with 20 passed along
                    // with the empty modifier.
                    ImageVector micIcon = RadioComposeKt.getMicIcon();
                    HashMap palette7 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.accentSky;
                    PainterComposables.icon(micIcon, "Record Voice Memo", androidx.compose.foundation.layout.c.k(modifier, 20), tint, composer, 432, 0);
                    composer.endNode(true);
                }
                return unit;
            case 12:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box wrapper identical to kinds 10 and 11.
                    MeasurePolicy boxPolicy3 = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash7 = composer.compoundKeyHash;
                    CompositionLocalMap localMap7 = composer.getCompositionLocalMap();
                    Modifier materialized7 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory6 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory6);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy3, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap7, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash6 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash7)) {
                        RowDefaults.applyCompoundKeyHash(keyHash7, composer, keyHash7, setCompoundKeyHash6);
                    }
                    ComposerSetter.set(materialized7, composer, ComposeDefaults.setModifier);
                    // Send icon tinted onlineGreen; its box closes at the endNode below.
                    ImageVector sendIcon = SendIcons.sendIcon();
                    HashMap palette8 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.onlineGreen;
                    PainterComposables.icon(sendIcon, "Send", androidx.compose.foundation.layout.c.k(modifier, 19), tint, composer, 432, 0);
                    composer.endNode(true);
                }
                return unit;
            case 13:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike send and photo, no box node wraps this icon, so it is emitted
                    // directly into the caller's node.
                    ImageVector downloadIcon = ButtonComposable.downloadIcon();
                    HashMap palette9 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.secondary;
                    PainterComposables.icon(downloadIcon, "Save to Downloads", androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer, 432, 0);
                }
                return unit;
            case 14:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector deleteIcon2 = ButtonComposable.deleteIcon();
                    HashMap palette10 = BrushPalette.cache;
                    // The tint is computed on each composition by passing 0.85 and the current
                    // txRed to copyWithAlpha, so it follows theme changes.
                    tint = Color4.copyWithAlpha(0.85f, ThemeManager.currentTheme().scheme.txRed);
                    PainterComposables.icon(deleteIcon2, "Delete File", androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer, 432, 0);
                }
                return unit;
            case 15:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same box wrapper as the other boxed icons; closed after the icon.
                    MeasurePolicy boxPolicy4 = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash8 = composer.compoundKeyHash;
                    CompositionLocalMap localMap8 = composer.getCompositionLocalMap();
                    Modifier materialized8 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory7 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory7);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy4, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap8, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash7 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash8)) {
                        RowDefaults.applyCompoundKeyHash(keyHash8, composer, keyHash8, setCompoundKeyHash7);
                    }
                    ComposerSetter.set(materialized8, composer, ComposeDefaults.setModifier);
                    // HUD icon tinted primary, with 17 passed along with the empty modifier.
                    ImageVector hudIcon = HudIcons.floatHudIcon();
                    HashMap palette11 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.primary;
                    PainterComposables.icon(hudIcon, "Float Video HUD", androidx.compose.foundation.layout.c.k(modifier, 17), tint, composer, 432, 0);
                    composer.endNode(true);
                }
                return unit;
            case 16:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box wrapper for the full-screen icon.
                    MeasurePolicy boxPolicy5 = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash9 = composer.compoundKeyHash;
                    CompositionLocalMap localMap9 = composer.getCompositionLocalMap();
                    Modifier materialized9 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory8 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory8);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy5, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap9, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash8 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash9)) {
                        RowDefaults.applyCompoundKeyHash(keyHash9, composer, keyHash9, setCompoundKeyHash8);
                    }
                    ComposerSetter.set(materialized9, composer, ComposeDefaults.setModifier);
                    // The icon comes from AudioProfileParser.fullScreenIcon() and is tinted
                    // secondary.
                    ImageVector fullscreenIcon = AudioProfileParser.fullScreenIcon();
                    HashMap palette12 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.secondary;
                    PainterComposables.icon(fullscreenIcon, "Full Screen Video", androidx.compose.foundation.layout.c.k(modifier, 19), tint, composer, 432, 0);
                    composer.endNode(true);
                }
                return unit;
            case 17:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box wrapper for the switch-camera icon.
                    MeasurePolicy boxPolicy6 = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash10 = composer.compoundKeyHash;
                    CompositionLocalMap localMap10 = composer.getCompositionLocalMap();
                    Modifier materialized10 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory9 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory9);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy6, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap10, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash9 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash10)) {
                        RowDefaults.applyCompoundKeyHash(keyHash10, composer, keyHash10, setCompoundKeyHash9);
                    }
                    ComposerSetter.set(materialized10, composer, ComposeDefaults.setModifier);
                    // The icon comes from ErrorBanner.switchCameraIcon() and is tinted
                    // textPrimary.
                    ImageVector switchCameraIcon = ErrorBanner.switchCameraIcon();
                    HashMap palette13 = BrushPalette.cache;
                    tint = ThemeManager.currentTheme().scheme.textPrimary;
                    PainterComposables.icon(switchCameraIcon, "Switch Camera", androidx.compose.foundation.layout.c.k(modifier, 20), tint, composer, 432, 0);
                    composer.endNode(true);
                }
                return unit;
            case 18:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box wrapper for the end-call icon.
                    MeasurePolicy boxPolicy7 = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash11 = composer.compoundKeyHash;
                    CompositionLocalMap localMap11 = composer.getCompositionLocalMap();
                    Modifier materialized11 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory10 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory10);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy7, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap11, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash10 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash11)) {
                        RowDefaults.applyCompoundKeyHash(keyHash11, composer, keyHash11, setCompoundKeyHash10);
                    }
                    ComposerSetter.set(materialized11, composer, ComposeDefaults.setModifier);
                    ImageVector endCallIcon = CallIcons.endCallIcon();
                    // A fixed Color4.white rather than a theme colour, so this icon looks the same
                    // under every theme. The trailing 3504 here and in kind 19 differs from the
                    // 432 used by the themed icons.
                    tint = Color4.white;
                    PainterComposables.icon(endCallIcon, "End Call", androidx.compose.foundation.layout.c.k(modifier, 22), tint, composer, 3504, 0);
                    composer.endNode(true);
                }
                return unit;
            case 19:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy boxPolicy8 = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash12 = composer.compoundKeyHash;
                    CompositionLocalMap localMap12 = composer.getCompositionLocalMap();
                    Modifier materialized12 = ComposeHelper.materialize(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory11 = ComposeDefaults.nodeFactory;
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory11);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy8, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(localMap12, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompoundKeyHash11 = ComposeDefaults.setCompoundKeyHash;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash12)) {
                        RowDefaults.applyCompoundKeyHash(keyHash12, composer, keyHash12, setCompoundKeyHash11);
                    }
                    ComposerSetter.set(materialized12, composer, ComposeDefaults.setModifier);
                    // Decline reuses CallIcons.endCallIcon(); only the content description and the
                    // value 18 (versus 22) separate it from END_CALL.
                    ImageVector declineIcon = CallIcons.endCallIcon();
                    tint = Color4.white;
                    PainterComposables.icon(declineIcon, "Decline", androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer, 3504, 0);
                    composer.endNode(true);
                }
                return unit;
            case 20:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same delete icon source as kinds 7, 14 and 24.
                    ImageVector deleteIcon3 = ButtonComposable.deleteIcon();
                    HashMap palette14 = BrushPalette.cache;
                    // Alpha 0.8 here versus 0.85 in kinds 14 and 24, so this icon is slightly more
                    // transparent.
                    tint = Color4.copyWithAlpha(0.8f, ThemeManager.currentTheme().scheme.txRed);
                    PainterComposables.icon(deleteIcon3, "Delete conversation", androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer, 432, 0);
                }
                return unit;
            case 22:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Lazily builds and caches the back arrow icon.
                    ImageVector backIcon = ArrowBackIcon.cached;
                    // Same lazy pattern as the copy icon: built on the first call that finds the
                    // static cache null, then reused by every later call.
                    if (backIcon == null) {
                        // The only builder in this class that passes true in that boolean
                        // position, alongside a name containing AutoMirrored.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType2 = VectorDefaults.defaultFillType;
                        SolidFill fill2 = new SolidFill(Color4.black);
                        PathBuilder path2 = new PathBuilder(0);
                        // Arrow trace: start at (20,11), left to (7.83,11), diagonal to
                        // (13.42,5.41), to (12,4), down-left to (4,12) for the tip, down-right to
                        // (12,20), to (13.41,18.59), back to (7.83,13), right to (20,13), up 2 to
                        // (20,11), close.
                        path2.moveTo(20.0f, 11.0f);
                        path2.horizontalLineTo(7.83f);
                        path2.lineToRelative(5.59f, -5.59f);
                        path2.lineTo(12.0f, 4.0f);
                        path2.lineToRelative(-8.0f, 8.0f);
                        path2.lineToRelative(8.0f, 8.0f);
                        path2.lineToRelative(1.41f, -1.41f);
                        path2.lineTo(7.83f, 13.0f);
                        path2.horizontalLineTo(20.0f);
                        path2.verticalLineToRelative(-2.0f);
                        path2.close();
                        ImageVectorBuilder.addPath(builder2, path2.nodes, fill2);
                        backIcon = builder2.build();
                        // Stores the built arrow so later compositions skip the path construction.
                        ArrowBackIcon.cached = backIcon;
                    }
                    HashMap palette15 = BrushPalette.cache;
                    // Passes null in the modifier position with trailing 48 and 4, the same call
                    // shape as kind 9, and a textPrimary tint.
                    PainterComposables.icon(backIcon, "Back to Comms", null, ThemeManager.currentTheme().scheme.textPrimary, composer, 48, 4);
                }
                return unit;
            case 23:
                // Passes the untouched arguments on; the helper repeats the unboxing, the cast and
                // the skip check itself.
                return customizeFriendBox(obj, obj2);
            case 24:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector deleteIcon4 = ButtonComposable.deleteIcon();
                    HashMap palette16 = BrushPalette.cache;
                    // The same tint derivation as kind 14 (0.85 alpha of txRed), but the content
                    // description matches kind 21.
                    tint = Color4.copyWithAlpha(0.85f, ThemeManager.currentTheme().scheme.txRed);
                    PainterComposables.icon(deleteIcon4, "Delete conversation", androidx.compose.foundation.layout.c.k(modifier, 19), tint, composer, 432, 0);
                }
                return unit;
            case 25:
                // The attachment icon and its cache are handled entirely inside shareFileBox.
                return shareFileBox(obj, obj2);
            case 26:
                // pingFriendBox uses a centred, padded box instead of the top-start box used
                // elsewhere.
                return pingFriendBox(obj, obj2);
            case 27:
                // Emits only a title text, with no icon and no layout node.
                return removeFriendTitle(obj, obj2);
            case 28:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Reached by kind 29 and by any kind the switch does not list, including negative
            // values. The icon is drawn unboxed with 15, while customizeFriendBox draws the same
            // icon boxed with 16.
            default:
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector customizeIcon = SliderColorsFactory.customizeIcon();
                    HashMap palette17 = BrushPalette.cache;
                    // primary tint, the same as customizeFriendBox, so the boxed and unboxed
                    // customize icons share a colour.
                    tint = ThemeManager.currentTheme().scheme.primary;
                    PainterComposables.icon(customizeIcon, "Customize Friend", androidx.compose.foundation.layout.c.k(modifier, 15), tint, composer, 432, 0);
                }
                return unit;
        }
    }

    /**
     * Renders kind 23. It unboxes the flag, then applies the same skip rule as invoke; otherwise
     * it emits a top-start box containing the customize icon and closes it. This order differs
     * from invoke's, which casts first: here a null flag fails with NullPointerException before
     * the composer is cast.
     */
    private final Object customizeFriendBox(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment biasAlignment = Alignments.topStart;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Top-start box policy; the false argument matches every other box in this class.
            MeasurePolicy boxPolicy = BoxDefaults.boxMeasurePolicy(biasAlignment, false);
            // The key hash and locals are captured before the group opens, as in every node
            // emitted by invoke.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize(composer, modifier);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // Opened here and closed by the endNode after the icon; the two calls must stay
            // paired.
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
            ComposerSetter.set(localMap, composer, ComposeDefaults.setCompositionLocals);
            ComposeSetter setCompoundKeyHash = ComposeDefaults.setCompoundKeyHash;
            // Writes the key hash only when inserting or when the stored key differs, the same
            // rule used for every node in this class.
            if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash)) {
                RowDefaults.applyCompoundKeyHash(keyHash, composer, keyHash, setCompoundKeyHash);
            }
            ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
            ImageVector customizeIcon = SliderColorsFactory.customizeIcon();
            HashMap palette = BrushPalette.cache;
            long tint = ThemeManager.currentTheme().scheme.primary;
            // Icon tinted primary, with 16 passed along with the empty modifier, one more than the
            // unboxed variant in invoke's default branch.
            PainterComposables.icon(customizeIcon, "Customize Friend", androidx.compose.foundation.layout.c.k(modifier, 16), tint, composer, 432, 0);
            composer.endNode(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 25. After the shared skip check, it opens a top-start box, draws an attachment
     * icon from a static cache (building it on the first call that finds the cache empty), tints
     * it accentSky and closes the box.
     */
    private final Object shareFileBox(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment biasAlignment = Alignments.topStart;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy boxPolicy = BoxDefaults.boxMeasurePolicy(biasAlignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize(composer, modifier);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // Box group opened here is closed by the endNode after the icon.
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
            ComposerSetter.set(localMap, composer, ComposeDefaults.setCompositionLocals);
            ComposeSetter setCompoundKeyHash = ComposeDefaults.setCompoundKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash)) {
                RowDefaults.applyCompoundKeyHash(keyHash, composer, keyHash, setCompoundKeyHash);
            }
            ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
            // Lazily builds and caches the attachment icon.
            ImageVector attachIcon = AttachFileIcon.cached;
            // The cache is shared by every instance; once filled, no later call rebuilds the path.
            if (attachIcon == null) {
                // All coordinates below fall inside the 24-unit box, and the false in the boolean
                // position matches the copy icon's builder.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(Color4.black);
                PathBuilder path = new PathBuilder(0);
                // Trace of the outline: (16.5,6) down to (16.5,17.5), curve to (12.5,21.5), curve
                // to (8.5,17.5), up to (8.5,5), curve to (11,2.5), curve to (13.5,5), down to
                // (13.5,15.5), curve to (12.5,16.5), curve to (11.5,15.5), up to (11.5,6), left to
                // (10,6).
                path.moveTo(16.5f, 6.0f);
                path.verticalLineToRelative(11.5f);
                path.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
                path.reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f);
                path.verticalLineTo(5.0f);
                path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                path.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
                path.verticalLineToRelative(10.5f);
                path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                path.verticalLineTo(6.0f);
                path.horizontalLineTo(10.0f);
                // Continuing: down to (10,15.5), curve to (12.5,18), curve to (15,15.5), up to
                // (15,5), curve to (11,1), curve to (7,5), down to (7,17.5), curve to (12.5,23),
                // curve to (18,17.5), up to (18,6), then left 1.5 back to the starting point
                // (16.5,6), where close joins an already-closed outline.
                path.verticalLineToRelative(9.5f);
                path.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
                path.reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f);
                path.verticalLineTo(5.0f);
                path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                path.reflectiveCurveTo(7.0f, 2.79f, 7.0f, 5.0f);
                path.verticalLineToRelative(12.5f);
                path.curveToRelative(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
                path.reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f);
                path.verticalLineTo(6.0f);
                path.horizontalLineToRelative(-1.5f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                attachIcon = builder.build();
                // Publishing the built vector here lets later compositions skip the path
                // construction.
                AttachFileIcon.cached = attachIcon;
            }
            HashMap palette = BrushPalette.cache;
            // accentSky tint, the same colour pingFriendBox uses.
            long tint = ThemeManager.currentTheme().scheme.accentSky;
            PainterComposables.icon(attachIcon, "Share File", androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer, 432, 0);
            // Closes the box opened for this item.
            composer.endNode(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 26. After the shared skip check, it emits a box that centres its content and
     * receives the empty modifier passed through b.j with 7 and 5, then draws the ping icon inside
     * and closes the box.
     */
    private final Object pingFriendBox(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The only box in this class whose own modifier is derived from b.j; the other boxes
            // materialize the plain empty modifier.
            Modifier paddedModifier = androidx.compose.foundation.layout.b.j(modifier, 7, 5);
            // Alignments.center here, where every other box in this class uses topStart.
            MeasurePolicy boxPolicy = BoxDefaults.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize(composer, paddedModifier);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // Group opened for the box; paired with the endNode after the icon.
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(boxPolicy, composer, ComposeDefaults.setMeasurePolicy);
            ComposerSetter.set(localMap, composer, ComposeDefaults.setCompositionLocals);
            ComposeSetter setCompoundKeyHash = ComposeDefaults.setCompoundKeyHash;
            // Writes the key hash only when inserting or when the stored key differs from keyHash.
            if (composer.inserting || !ComposeUtils.areEqual(composer.currentKey(), keyHash)) {
                RowDefaults.applyCompoundKeyHash(keyHash, composer, keyHash, setCompoundKeyHash);
            }
            ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
            ImageVector pingIcon = UiUtils.pingIcon();
            HashMap palette = BrushPalette.cache;
            long tint = ThemeManager.currentTheme().scheme.accentSky;
            // Ping icon from UiUtils tinted accentSky, with 14, the smallest value passed along
            // with the modifier among the icons here.
            PainterComposables.icon(pingIcon, "Ping friend", androidx.compose.foundation.layout.c.k(modifier, 14), tint, composer, 432, 0);
            composer.endNode(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 27. After the shared skip check, it emits one text line, which opens no node of
     * its own, so there is nothing to close.
     */
    private final Object removeFriendTitle(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HashMap palette = BrushPalette.cache;
            // The title uses textPrimary and semiBold weight but no explicit size, so its size is
            // whatever Text defaults to. The trailing 131034 differs from the label calls because
            // colour and weight are set.
            Text.text("Remove Friend?", null, ThemeManager.currentTheme().scheme.textPrimary, 0L, null, FontWeightHolder.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
