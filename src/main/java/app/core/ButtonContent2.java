/*
 * Draws one of thirty fixed pieces of UI, chosen by the integer index each instance is built with:
 * text labels, rows with an icon, a spacer and a label, two list headers, and one box with a
 * translucent white background. Each public constant wraps one index. invoke receives a receiver
 * scope, a Composer and a number of change flags, and switches on that index. It casts the
 * arguments, rejects a null receiver, and then either skips or makes Text, icon and spacer calls
 * into the composer. Colors come from ThemeManager.currentTheme() or from Color4.WHITE, and every
 * path returns Unit.INSTANCE.
 */
package app.core;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

/**
 * Composable content for buttons, list headers and overlays; {@code index} selects which one is drawn.
 */
public final class ButtonContent2 implements ComposableLambda2 {
    /**
     * INSTANCE holds index 0, which invoke draws as the "BACK" label, so the constant names do not
     * reliably describe what is drawn. Check the matching case before reusing a constant for a new
     * button.
     */
    public static final ButtonContent2 INSTANCE = new ButtonContent2(0);
    public static final ButtonContent2 CHANGE = new ButtonContent2(1);
    public static final ButtonContent2 SELECT_RECOVERY_KEY = new ButtonContent2(2);
    public static final ButtonContent2 FORGOT_PASSWORD = new ButtonContent2(3);
    public static final ButtonContent2 OPEN = new ButtonContent2(4);
    public static final ButtonContent2 SAVE_COPY = new ButtonContent2(5);
    public static final ButtonContent2 SHARE = new ButtonContent2(6);
    /**
     * OPEN_SECONDARY (index 7) draws exactly what OPEN (index 4) draws: "OPEN" in the theme
     * secondary color at size 10 with standard weight and monospace. The two constants are
     * distinct objects that produce identical output.
     */
    public static final ButtonContent2 OPEN_SECONDARY = new ButtonContent2(7);
    public static final ButtonContent2 OPEN_FRIENDS_LIST = new ButtonContent2(8);
    /**
     * CANCEL, CANCEL_SECOND, CANCEL_THIRD and CANCEL_FOURTH (indices 9, 17, 18 and 20) all draw
     * the same "Cancel" text in textPrimary with no size, weight or font set. CANCEL_CAPS (index
     * 12) instead draws upper-case "CANCEL" at size 11 in monospace.
     */
    public static final ButtonContent2 CANCEL = new ButtonContent2(9);
    public static final ButtonContent2 DELETE_FOR_BOTH = new ButtonContent2(10);
    public static final ButtonContent2 DELETE_FOR_ME = new ButtonContent2(11);
    public static final ButtonContent2 CANCEL_CAPS = new ButtonContent2(12);
    public static final ButtonContent2 SEND_VOICE_MEMO = new ButtonContent2(13);
    public static final ButtonContent2 FAVORITES_HEADER = new ButtonContent2(14);
    public static final ButtonContent2 ALL_FRIENDS_HEADER = new ButtonContent2(15);
    public static final ButtonContent2 REMOVE = new ButtonContent2(16);
    public static final ButtonContent2 CANCEL_SECOND = new ButtonContent2(17);
    public static final ButtonContent2 CANCEL_THIRD = new ButtonContent2(18);
    public static final ButtonContent2 JOIN = new ButtonContent2(19);
    public static final ButtonContent2 CANCEL_FOURTH = new ButtonContent2(20);
    public static final ButtonContent2 CLOSE = new ButtonContent2(21);
    public static final ButtonContent2 SEND_FRIEND_REQUEST = new ButtonContent2(22);
    public static final ButtonContent2 DIM_OVERLAY = new ButtonContent2(23);
    public static final ButtonContent2 CLOSE_OUTLINED = new ButtonContent2(24);
    public static final ButtonContent2 RETRY = new ButtonContent2(25);
    public static final ButtonContent2 RETAKE = new ButtonContent2(26);
    public static final ButtonContent2 SEND_PHOTO = new ButtonContent2(27);
    public static final ButtonContent2 UNLOCK_FOR_VIDEO = new ButtonContent2(28);
    /**
     * ENABLE_NOW holds index 29, which has no case of its own and falls into the default branch.
     * Any other index outside 0 to 28, including negative values, draws the same "Enable Now"
     * label.
     */
    public static final ButtonContent2 ENABLE_NOW = new ButtonContent2(29);
    /**
     * index is the only state an instance has, and it is final. invoke reads nothing else from the
     * instance, so one constant can be shared by any number of call sites without interference.
     */
    public final int index;

    /**
     * Accepts any int without a range check. A value with no matching case does not fail; it takes
     * the default branch and behaves like ENABLE_NOW.
     */
    public ButtonContent2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // textColor is declared outside the switch but is assigned and read only in case 0. Every
        // other case keeps its color in a local declared inside that case.
        long textColor;
        switch (this.index) {
            case 0:
                RowScope TextButton = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i$composer = ((Number) obj3).intValue();
                // The null check runs before the skip test, so a null receiver throws even on a
                // call that would otherwise be skipped. Every case except 23 follows this same
                // order of cast, check, then skip test.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((i$composer & 17) == 16 && $composer.getSkipping()) {
                    // On this path the whole drawing branch is bypassed, so no theme lookup and no
                    // Text or icon call happens. The method still returns Unit.INSTANCE.
                    $composer.skipToGroupEnd();
                } else {
                    FontWeightHolder fontWeightHolder = FontWeightHolder.standard;
                    textColor = ThemeManager.currentTheme().scheme.textPrimary;
                    // Case 0 first reads textPrimary into textColor, then passes it together with
                    // size 11, standard weight and monospace.
                    Text.text("BACK", null, textColor, TaskUtils.sp(11), null, fontWeightHolder, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope TextButton2 = (RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int i$composer2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((i$composer2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Case 1 passes 0L for the color and null for the weight, so unlike case 0 it
                    // reads nothing from ThemeManager. Only the size of 10 and the monospace font
                    // are set.
                    Text.text("CHANGE", null, 0L, TaskUtils.sp(10), null, null, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3078, 0, 130998);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope OutlinedButton = (RowScope) obj;
                Composer $composer3 = (Composer) obj2;
                int i$composer3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((i$composer3 & 17) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // Case 2 emits three children in order: key icon, spacer, then label. In a
                    // RowScope this order is the left-to-right order on screen, so reordering the
                    // calls moves the icon. The icon color is passed as 0L and the trailing
                    // argument is 8, whereas case 3 passes a theme color and 0.
                    PainterComposables.placeholderContent(WidgetHelpers.createKeyIcon(), null, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 18), 0L, (UiComposer) $composer3, 432, 8);
                    ApiResult.spacer($composer3, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 8));
                    // The size is given as the fractional 11.5 through the double form of
                    // TaskUtils.sp, where most labels pass a whole number.
                    Text.text("SELECT RECOVERY KEY (.JSON)", null, 0L, TaskUtils.sp(11.5d), null, FontWeightHolder.standard, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 199686, 0, 130966);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope TextButton3 = (RowScope) obj;
                Composer $composer4 = (Composer) obj2;
                int i$composer4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((i$composer4 & 17) == 16 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Case 3 reuses the key icon from case 2, but sizes it with 15 rather than 18
                    // and tints it with the theme secondary color. The label below also uses
                    // secondary, so icon and text match. The theme is read once for each call.
                    PainterComposables.placeholderContent(WidgetHelpers.createKeyIcon(), null, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 15), ThemeManager.currentTheme().scheme.secondary, (UiComposer) $composer4, 432, 0);
                    ApiResult.spacer($composer4, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 6));
                    // This is the only label set to FontWeightHolder.emphasized. Its font slot is
                    // null, so it is not monospace either.
                    Text.text("Forgot password? Recover with Key File (.json)", null, ThemeManager.currentTheme().scheme.secondary, TaskUtils.sp(11.5d), null, FontWeightHolder.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            case 4:
                RowScope TextButton4 = (RowScope) obj;
                Composer $composer5 = (Composer) obj2;
                int i$composer5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((i$composer5 & 17) == 16 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    // The theme color is read only on the drawing path, so a skipped call never
                    // touches ThemeManager.currentTheme().
                    long j = ThemeManager.currentTheme().scheme.secondary;
                    FontWeightHolder fontWeightHolder9 = FontWeightHolder.standard;
                    Text.text("OPEN", null, j, TaskUtils.sp(10), null, fontWeightHolder9, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 5:
                RowScope TextButton5 = (RowScope) obj;
                Composer $composer6 = (Composer) obj2;
                int i$composer6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((i$composer6 & 17) == 16 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                } else {
                    // SAVE COPY takes accentSky. OPEN FRIENDS LIST, SEND, JOIN, RETRY and SEND
                    // PHOTO use the same color.
                    long j2 = ThemeManager.currentTheme().scheme.accentSky;
                    FontWeightHolder fontWeightHolder10 = FontWeightHolder.standard;
                    Text.text("SAVE COPY", null, j2, TaskUtils.sp(10), null, fontWeightHolder10, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 6:
                RowScope Button = (RowScope) obj;
                Composer $composer7 = (Composer) obj2;
                int i$composer7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((i$composer7 & 17) == 16 && $composer7.getSkipping()) {
                    $composer7.skipToGroupEnd();
                } else {
                    // Case 6 tints the share icon with the theme primary color and reads primary
                    // again for the label, so both change together with the theme. Its spacer is
                    // built with the o helper, while cases 2 and 3 build their spacers with k.
                    PainterComposables.placeholderContent(ApiResult.shareIcon().vector, null, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 15), ThemeManager.currentTheme().scheme.primary, (UiComposer) $composer7, 432, 0);
                    ApiResult.spacer($composer7, androidx.compose.foundation.layout.c.o(ModifierRoot.INSTANCE, 4));
                    long j3 = ThemeManager.currentTheme().scheme.primary;
                    FontWeightHolder fontWeightHolder11 = FontWeightHolder.standard;
                    Text.text("SHARE", null, j3, TaskUtils.sp(10), null, fontWeightHolder11, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 7:
                RowScope TextButton6 = (RowScope) obj;
                Composer $composer8 = (Composer) obj2;
                int i$composer8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((i$composer8 & 17) == 16 && $composer8.getSkipping()) {
                    $composer8.skipToGroupEnd();
                } else {
                    long j4 = ThemeManager.currentTheme().scheme.secondary;
                    FontWeightHolder fontWeightHolder12 = FontWeightHolder.standard;
                    Text.text("OPEN", null, j4, TaskUtils.sp(10), null, fontWeightHolder12, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 8:
                RowScope Button2 = (RowScope) obj;
                Composer $composer9 = (Composer) obj2;
                int i$composer9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if ((i$composer9 & 17) == 16 && $composer9.getSkipping()) {
                    $composer9.skipToGroupEnd();
                } else {
                    long j5 = ThemeManager.currentTheme().scheme.accentSky;
                    FontWeightHolder fontWeightHolder13 = FontWeightHolder.standard;
                    // OPEN FRIENDS LIST is drawn at size 12, larger than the size 10 of the two
                    // OPEN labels and SAVE COPY.
                    Text.text("OPEN FRIENDS LIST", null, j5, TaskUtils.sp(12), null, fontWeightHolder13, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 9:
                RowScope TextButton7 = (RowScope) obj;
                Composer $composer10 = (Composer) obj2;
                int i$composer10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((i$composer10 & 17) == 16 && $composer10.getSkipping()) {
                    $composer10.skipToGroupEnd();
                } else {
                    // Case 9 fills only the text, the textPrimary color and the composer. Size,
                    // weight and font stay 0L or null, unlike the upper-case CANCEL in case 12.
                    Text.text("Cancel", null, ThemeManager.currentTheme().scheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 10:
                RowScope Button3 = (RowScope) obj;
                Composer $composer11 = (Composer) obj2;
                int i$composer11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if ((i$composer11 & 17) == 16 && $composer11.getSkipping()) {
                    $composer11.skipToGroupEnd();
                } else {
                    FontWeightHolder fontWeightHolder2 = FontWeightHolder.standard;
                    // The color comes from Color4.WHITE rather than ThemeManager.currentTheme().
                    // Cases 16, 23 and 26 use the same source.
                    Text.text("DELETE FOR BOTH USERS", null, Color4.WHITE, TaskUtils.sp(11), null, fontWeightHolder2, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 200070, 0, 130962);
                }
                return Unit.INSTANCE;
            case 11:
                RowScope OutlinedButton2 = (RowScope) obj;
                Composer $composer12 = (Composer) obj2;
                int i$composer12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((i$composer12 & 17) == 16 && $composer12.getSkipping()) {
                    $composer12.skipToGroupEnd();
                } else {
                    FontWeightHolder fontWeightHolder3 = FontWeightHolder.standard;
                    // The DELETE FOR ME ONLY label takes txRed from the theme. Case 10 draws its
                    // label in fixed white.
                    Text.text("DELETE FOR ME ONLY", null, ThemeManager.currentTheme().scheme.txRed, TaskUtils.sp(11), null, fontWeightHolder3, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 12:
                RowScope TextButton8 = (RowScope) obj;
                Composer $composer13 = (Composer) obj2;
                int i$composer13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ((i$composer13 & 17) == 16 && $composer13.getSkipping()) {
                    $composer13.skipToGroupEnd();
                } else {
                    long j6 = ThemeManager.currentTheme().scheme.textPrimary;
                    FontWeightHolder fontWeightHolder14 = FontWeightHolder.standard;
                    Text.text("CANCEL", null, j6, TaskUtils.sp(11), null, fontWeightHolder14, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 13:
                RowScope Button4 = (RowScope) obj;
                Composer $composer14 = (Composer) obj2;
                int i$composer14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if ((i$composer14 & 17) == 16 && $composer14.getSkipping()) {
                    $composer14.skipToGroupEnd();
                } else {
                    // The mic icon carries the content description "Send Voice Memo", while the
                    // visible label reads only "SEND". Icon and label each read accentSky from the
                    // theme separately.
                    PainterComposables.placeholderContent(RadioComposeKt.getMicIcon(), "Send Voice Memo", androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 16), ThemeManager.currentTheme().scheme.accentSky, (UiComposer) $composer14, 432, 0);
                    ApiResult.spacer($composer14, androidx.compose.foundation.layout.c.o(ModifierRoot.INSTANCE, 4));
                    FontWeightHolder fontWeightHolder4 = FontWeightHolder.standard;
                    Text.text("SEND", null, ThemeManager.currentTheme().scheme.accentSky, TaskUtils.sp(11), null, fontWeightHolder4, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 14:
                // Cases 14 and 15 expect a LazyItemScope receiver and check it under the name
                // "$this$item". Passing a RowScope here throws ClassCastException.
                LazyItemScope item = (LazyItemScope) obj;
                Composer $composer15 = (Composer) obj2;
                int i$composer15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i$composer15 & 17) == 16 && $composer15.getSkipping()) {
                    $composer15.skipToGroupEnd();
                } else {
                    FontWeightHolder fontWeightHolder5 = FontWeightHolder.standard;
                    // The FAVORITES header uses txAmber, while the ALL FRIENDS header in case 15
                    // uses textPrimary. Both are size 10 with standard weight and monospace.
                    Text.text("\u2605 FAVORITES", null, ThemeManager.currentTheme().scheme.txAmber, TaskUtils.sp(10), null, fontWeightHolder5, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer $composer16 = (Composer) obj2;
                int i$composer16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((i$composer16 & 17) == 16 && $composer16.getSkipping()) {
                    $composer16.skipToGroupEnd();
                } else {
                    long j7 = ThemeManager.currentTheme().scheme.textPrimary;
                    FontWeightHolder standard = FontWeightHolder.standard;
                    // This is the only Text call in the switch given a non-null modifier, built
                    // from ModifierRoot.INSTANCE with b.m. Every other label passes null in that
                    // slot.
                    Text.text("ALL FRIENDS", androidx.compose.foundation.layout.b.m(ModifierRoot.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), j7, TaskUtils.sp(10), null, standard, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 199734, 0, 130960);
                }
                return Unit.INSTANCE;
            case 16:
                RowScope Button5 = (RowScope) obj;
                Composer $composer17 = (Composer) obj2;
                int i$composer17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button5, "$this$Button");
                if ((i$composer17 & 17) == 16 && $composer17.getSkipping()) {
                    $composer17.skipToGroupEnd();
                } else {
                    // REMOVE sets white and standard weight but leaves the size and font slots as
                    // 0L and null.
                    Text.text("REMOVE", null, Color4.WHITE, 0L, null, FontWeightHolder.standard, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 196998, 0, 131034);
                }
                return Unit.INSTANCE;
            case 17:
                RowScope TextButton9 = (RowScope) obj;
                Composer $composer18 = (Composer) obj2;
                int i$composer18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ((i$composer18 & 17) == 16 && $composer18.getSkipping()) {
                    $composer18.skipToGroupEnd();
                } else {
                    Text.text("Cancel", null, ThemeManager.currentTheme().scheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 18:
                RowScope $this$TextButton10 = (RowScope) obj;
                Composer $composer19 = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton10, "$this$TextButton");
                if (($changed & 17) == 16 && $composer19.getSkipping()) {
                    $composer19.skipToGroupEnd();
                } else {
                    // Case 18 draws the same "Cancel" label as cases 9, 17 and 20, with identical
                    // arguments.
                    Text.text("Cancel", null, ThemeManager.currentTheme().scheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 19:
                RowScope $this$Button = (RowScope) obj;
                Composer $composer20 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed2 & 17) == 16 && $composer20.getSkipping()) {
                    $composer20.skipToGroupEnd();
                } else {
                    // JOIN uses accentSky and standard weight with no size or font. RETRY in case
                    // 25 is built the same way.
                    Text.text("JOIN", null, ThemeManager.currentTheme().scheme.accentSky, 0L, null, FontWeightHolder.standard, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer20, 196614, 0, 131034);
                }
                return Unit.INSTANCE;
            case 20:
                RowScope TextButton11 = (RowScope) obj;
                Composer $composer21 = (Composer) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (($changed3 & 17) == 16 && $composer21.getSkipping()) {
                    $composer21.skipToGroupEnd();
                } else {
                    Text.text("Cancel", null, ThemeManager.currentTheme().scheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer21, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 21:
                RowScope TextButton12 = (RowScope) obj;
                Composer $composer22 = (Composer) obj2;
                int i$composer19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if ((i$composer19 & 17) == 16 && $composer22.getSkipping()) {
                    $composer22.skipToGroupEnd();
                } else {
                    // CLOSE in case 21 uses the secondary color and monospace with no size.
                    // CLOSE_OUTLINED in case 24 draws the same word in textPrimary with no font.
                    Text.text("CLOSE", null, ThemeManager.currentTheme().scheme.secondary, 0L, null, null, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer22, 6, 0, 131002);
                }
                return Unit.INSTANCE;
            case 22:
                RowScope Button6 = (RowScope) obj;
                Composer $composer23 = (Composer) obj2;
                int i$composer20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button6, "$this$Button");
                if ((i$composer20 & 17) == 16 && $composer23.getSkipping()) {
                    $composer23.skipToGroupEnd();
                } else {
                    // Case 22 emits only an icon and no Text. The content description "Send Friend
                    // Request" is the only text this button carries.
                    PainterComposables.placeholderContent(ErrorBanner.addFriendIcon(), "Send Friend Request", androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 18), ThemeManager.currentTheme().scheme.accentSky, (UiComposer) $composer23, 432, 0);
                }
                return Unit.INSTANCE;
            case 23:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer $composer24 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // The background is Color4.WHITE at alpha 0.55 from Color4.withAlpha, clipped to
                // ButtonComposable.backgroundShape. No theme color is involved, so the box looks
                // the same under every theme.
                BoxDefaults.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, Color4.withAlpha(0.55f, Color4.WHITE), ButtonComposable.backgroundShape), $composer24, 6);
                return Unit.INSTANCE;
            case 24:
                RowScope OutlinedButton3 = (RowScope) obj;
                Composer $composer25 = (Composer) obj2;
                int i$composer21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((i$composer21 & 17) == 16 && $composer25.getSkipping()) {
                    $composer25.skipToGroupEnd();
                } else {
                    Text.text("CLOSE", null, ThemeManager.currentTheme().scheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer25, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 25:
                RowScope Button7 = (RowScope) obj;
                Composer $composer26 = (Composer) obj2;
                int i$composer22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button7, "$this$Button");
                if ((i$composer22 & 17) == 16 && $composer26.getSkipping()) {
                    $composer26.skipToGroupEnd();
                } else {
                    Text.text("RETRY", null, ThemeManager.currentTheme().scheme.accentSky, 0L, null, FontWeightHolder.standard, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer26, 196614, 0, 131034);
                }
                return Unit.INSTANCE;
            case 26:
                RowScope OutlinedButton4 = (RowScope) obj;
                Composer $composer27 = (Composer) obj2;
                int i$composer23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((i$composer23 & 17) == 16 && $composer27.getSkipping()) {
                    $composer27.skipToGroupEnd();
                } else {
                    long j8 = Color4.WHITE;
                    // White is read once into j8 and used for both the retake icon and the RETAKE
                    // label, so the two always share one color. The spacer width here is 6.
                    PainterComposables.placeholderContent(ButtonComposable.retakeIcon(), null, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 18), j8, (UiComposer) $composer27, 3504, 0);
                    ApiResult.spacer($composer27, androidx.compose.foundation.layout.c.o(ModifierRoot.INSTANCE, 6));
                    FontWeightHolder fontWeightHolder6 = FontWeightHolder.standard;
                    Text.text("RETAKE", null, j8, TaskUtils.sp(12), null, fontWeightHolder6, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer27, 200070, 0, 130962);
                }
                return Unit.INSTANCE;
            case 27:
                RowScope Button8 = (RowScope) obj;
                Composer $composer28 = (Composer) obj2;
                int i$composer24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button8, "$this$Button");
                if ((i$composer24 & 17) == 16 && $composer28.getSkipping()) {
                    $composer28.skipToGroupEnd();
                } else {
                    // The camera icon and the SEND PHOTO label both take accentSky. This label is
                    // the only one set to FontWeightHolder.strong.
                    PainterComposables.placeholderContent(ActionIcons.cameraIcon(), null, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 18), ThemeManager.currentTheme().scheme.accentSky, (UiComposer) $composer28, 432, 0);
                    ApiResult.spacer($composer28, androidx.compose.foundation.layout.c.o(ModifierRoot.INSTANCE, 7));
                    FontWeightHolder fontWeightHolder7 = FontWeightHolder.strong;
                    Text.text("SEND PHOTO", null, ThemeManager.currentTheme().scheme.accentSky, TaskUtils.sp(12), null, fontWeightHolder7, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer28, 199686, 0, 130962);
                }
                return Unit.INSTANCE;
            case 28:
                RowScope Button9 = (RowScope) obj;
                Composer $composer29 = (Composer) obj2;
                int i$composer25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button9, "$this$Button");
                if ((i$composer25 & 17) == 16 && $composer29.getSkipping()) {
                    $composer29.skipToGroupEnd();
                } else {
                    // Like case 2, the lock icon passes 0L as its color with a trailing 8, and is
                    // followed by a spacer of 8 before the label.
                    PainterComposables.placeholderContent(RadioComposeKt.lockIcon(), null, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 16), 0L, (UiComposer) $composer29, 432, 8);
                    ApiResult.spacer($composer29, androidx.compose.foundation.layout.c.o(ModifierRoot.INSTANCE, 8));
                    FontWeightHolder fontWeightHolder8 = FontWeightHolder.standard;
                    // Sets size and weight but no font family, so this label does not use
                    // Fonts.monospace like most others.
                    Text.text("Unlock for Video", null, 0L, TaskUtils.sp(13), null, fontWeightHolder8, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer29, 199686, 0, 131030);
                }
                return Unit.INSTANCE;
            // Catches index 29 and every value with no listed case, so an out-of-range index draws
            // a label instead of throwing.
            default:
                RowScope Button10 = (RowScope) obj;
                Composer $composer30 = (Composer) obj2;
                int i$composer26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button10, "$this$Button");
                if ((i$composer26 & 17) == 16 && $composer30.getSkipping()) {
                    $composer30.skipToGroupEnd();
                } else {
                    // Only the text is supplied here. Color, size, weight and font slots all stay
                    // 0L or null.
                    Text.text("Enable Now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer30, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
