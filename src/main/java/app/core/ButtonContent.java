/*
 * Draws the label content for thirty button variants, each a fixed text label and in some cases a
 * leading icon, chosen by the integer passed to the constructor. Each call to invoke casts its
 * three untyped arguments, checks the receiver for null, and then either calls composer.P() or
 * draws through IconView.icon, ApiResult.spacer and m60.b. Variants 20 and 22 to 28 go to private
 * helper methods; the others are written inline in the switch, and any value not matched by a case
 * falls to the DECLINE branch. Theme colors are read from ThemeManager.currentTheme() on every
 * draw, and the biometrics variant reuses one fingerprint icon held in the static
 * CoroutineLauncher.fingerprintIcon, built the first time it is needed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import app.core.LG;
import app.core.ay;
import app.core.fj;
import app.core.m60;
import app.core.n40;
import app.core.z80;
import app.core.zW;

// Button label content; the variant picks which button is drawn.
public final class ButtonContent implements ComposableLambda2 {

    /**
     * Each constant's number is the case label in invoke that draws it, so renumbering a constant
     * changes which label appears unless the matching case moves with it. The constants are shared
     * instances, and variant is final, so one instance always draws the same button.
     */
    public static final ButtonContent LATER_BUTTON = new ButtonContent(0);
    public static final ButtonContent SAVE_BUTTON = new ButtonContent(1);
    public static final ButtonContent SET_OUTLINED_BUTTON = new ButtonContent(2);
    public static final ButtonContent SET_BUTTON = new ButtonContent(3);
    public static final ButtonContent CHANGE_APP_LOCK_PIN_BUTTON = new ButtonContent(4);
    public static final ButtonContent SAVE_PIN_BUTTON = new ButtonContent(5);
    public static final ButtonContent CANCEL_BUTTON = new ButtonContent(6);
    public static final ButtonContent CHANGE_ACCOUNT_PASSWORD_BUTTON = new ButtonContent(7);
    public static final ButtonContent SYNC_BUTTON = new ButtonContent(8);
    public static final ButtonContent ENABLE_BUTTON = new ButtonContent(9);
    public static final ButtonContent SAVE_PLAIN_BUTTON = new ButtonContent(10);
    public static final ButtonContent CANCEL_UPPER_BUTTON = new ButtonContent(11);
    public static final ButtonContent BIOMETRICS_BUTTON = new ButtonContent(12);
    public static final ButtonContent UNLOCK_BUTTON = new ButtonContent(13);
    public static final ButtonContent DONE_BUTTON = new ButtonContent(14);
    public static final ButtonContent SIGN_OUT_BUTTON = new ButtonContent(15);
    public static final ButtonContent CHANGE_PHOTO_BUTTON = new ButtonContent(16);
    public static final ButtonContent TUNE_AND_CONNECT_BUTTON = new ButtonContent(17);
    public static final ButtonContent CANCEL_TEXT_BUTTON = new ButtonContent(18);
    public static final ButtonContent CLOSE_BUTTON = new ButtonContent(19);
    public static final ButtonContent SHARE_BUTTON = new ButtonContent(20);
    public static final ButtonContent OPEN_BUTTON = new ButtonContent(21);
    public static final ButtonContent CLOSE_TEXT_BUTTON = new ButtonContent(22);
    public static final ButtonContent DONE_TEXT_BUTTON = new ButtonContent(23);
    public static final ButtonContent ENABLE_TEXT_BUTTON = new ButtonContent(24);
    public static final ButtonContent SAVE_TURN_CONFIG_BUTTON = new ButtonContent(25);
    public static final ButtonContent UNBLOCK_BUTTON = new ButtonContent(26);
    public static final ButtonContent CLOSE_ALT_BUTTON = new ButtonContent(27);
    public static final ButtonContent SWAP_BUTTON = new ButtonContent(28);
    public static final ButtonContent DECLINE_BUTTON = new ButtonContent(29);

    /**
     * Read only by the switch in invoke. The constructor accepts any int, and a value such as -1
     * or 42 matches no case and draws the DECLINE label of the default branch.
     */
    public final int variant;

    /**
     * Public, so new variants can be built outside the constants, but only 0 to 28 have their own
     * case; 29 and every other number share the default branch.
     */
    public ButtonContent(int variant) {
        this.variant = variant;
    }

    /**
     * Draws a 14-unit icon from ApiResult.shareIcon(), a 4-unit spacer and the text SHARE, in that
     * order, so the icon sits before the text in the row. Called only from case 20 of invoke.
     */
    private final Object shareButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Intrinsics.checkNotNullParameter throws with this name in its message when the receiver
        // is null. The cast just above lets null through, so this check is where a null receiver
        // fails, while a receiver of another type fails at the cast with ClassCastException.
        Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
        // The test is true only when bit 0x10 of changed is set and bit 0x01 is clear, and then
        // composer.B() must also return true. Worked values: changed 16 gives 16 & 17 = 16, so B()
        // decides; 17 gives 17 and 0 gives 0, so both draw without calling B(). The same test
        // guards every variant.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            // The icon is fetched on each draw, unlike the fingerprint icon in case 12, which is
            // cached in a static field.
            ay icon = ApiResult.shareIcon();
            HashMap entries = Registry.entries;
            // The primary color is read here for the icon tint and read again inside the m60.b
            // call below, so the icon and the text both follow the current theme.
            long color = ThemeManager.currentTheme().scheme.primary;
            LG modifier = LG.a;
            // The third argument sizes the icon with c.k(modifier, 14); the trailing 432 and 0
            // match neither the fingerprint icon call (432, 8) nor the password icon call, so keep
            // them in step with the arguments if the call changes.
            IconView.icon(icon.vector, null, androidx.compose.foundation.layout.c.k(modifier, 14), color, composer, 432, 0);
            // The spacer width comes from c.o(modifier, 4), the gap between the icon and the text.
            ApiResult.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, 4));
            // Size is FontSizes.packInt(10) with SEMI_BOLD weight. The trailing 199686, 0, 131026
            // differ from the other labels' trailing numbers, which change together with the set
            // of arguments that are filled in.
            m60.b("SHARE", null, ThemeManager.currentTheme().scheme.primary, FontSizes.packInt(10), null, FontWeightHolder.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        }
        // Every path, drawing or not, returns the same z80.a value, so callers get no sign of
        // which branch ran.
        return z80.a;
    }

    /**
     * Draws the text CLOSE in the primary color with n40.c in the seventh slot. Called only from
     * case 22. Its m60.b call matches closeAltButton and case 19 exactly, so changing one copy
     * leaves the other two as they are.
     */
    private final Object closeTextButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            HashMap entries = Registry.entries;
            // The trailing 6, 0, 131002 recur in every call that sets only the text, a color and
            // n40.c: closeAltButton, and cases 11 and 19.
            m60.b("CLOSE", null, ThemeManager.currentTheme().scheme.primary, 0L, null, null, n40.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131002);
        }
        return z80.a;
    }

    /**
     * Draws DONE in the primary color and SEMI_BOLD weight. Called only from case 23; case 14
     * makes the same m60.b call with the same arguments, so the two stay identical only if both
     * are edited.
     */
    private final Object doneTextButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            HashMap entries = Registry.entries;
            long color = ThemeManager.currentTheme().scheme.primary;
            Color3 onPrimaryWhite = n40.c;
            // No size is given (0L in the fourth slot). The trailing 196614, 0, 130970 match case
            // 14, which passes the same arguments.
            m60.b("DONE", null, color, 0L, null, FontWeightHolder.SEMI_BOLD, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130970);
        }
        return z80.a;
    }

    /**
     * Serves variant 24, ENABLE_TEXT_BUTTON, although the receiver name checked is $this$Button;
     * the constant named ENABLE_BUTTON (9) is drawn by case 9 with different arguments.
     */
    private final Object enableButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            Color3 onPrimaryWhite = n40.c;
            FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
            // The fourteenth argument is 1 here and in case 1, where every other label passes 0,
            // and these two calls also share the trailing 199686, 3456, 118678. Size is
            // packDouble(10.5), while case 1 uses packInt(11).
            m60.b("ENABLE", null, 0L, FontSizes.packDouble(10.5), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199686, 3456, 118678);
        }
        return z80.a;
    }

    /**
     * Draws SAVE TURN CONFIG in the primary color at packInt(11), SEMI_BOLD, with n40.c. Called
     * only from case 25.
     */
    private final Object saveTurnConfigButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            HashMap entries = Registry.entries;
            long color = ThemeManager.currentTheme().scheme.primary;
            Color3 onPrimaryWhite = n40.c;
            FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
            // The same argument pattern and trailing 199686, 0, 130962 appear in swapButton and in
            // cases 15 and 21; only the text and, for case 15, the color differ.
            m60.b("SAVE TURN CONFIG", null, color, FontSizes.packInt(11), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
        }
        return z80.a;
    }

    /**
     * Draws UNBLOCK in the primary color at packInt(10), with no weight and no n40.c. Called only
     * from case 26.
     */
    private final Object unblockButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            HashMap entries = Registry.entries;
            // Trailing 3078, 0, 131058 match case 6, which sets the same three arguments (text,
            // color, size).
            m60.b("UNBLOCK", null, ThemeManager.currentTheme().scheme.primary, FontSizes.packInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        return z80.a;
    }

    /**
     * Draws CLOSE for variant 27 with a call identical to closeTextButton (variant 22) and case
     * 19, so three variants render the same label.
     */
    private final Object closeAltButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            HashMap entries = Registry.entries;
            // The two CLOSE helpers differ in no argument, so the variants they serve can only be
            // told apart by their number, not by the output.
            m60.b("CLOSE", null, ThemeManager.currentTheme().scheme.primary, 0L, null, null, n40.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131002);
        }
        return z80.a;
    }

    /**
     * Draws SWAP in the primary color at packInt(11), SEMI_BOLD, with n40.c. Called only from case
     * 28.
     */
    private final Object swapButton(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
        fj composer = (fj) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            HashMap entries = Registry.entries;
            long color = ThemeManager.currentTheme().scheme.primary;
            Color3 onPrimaryWhite = n40.c;
            FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
            // Same call shape as saveTurnConfigButton with only the text changed.
            m60.b("SWAP", null, color, FontSizes.packInt(11), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
        }
        return z80.a;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Shared by cases 7 and 12, which size their icon and spacer from it; the other branches
        // never read it.
        LG modifier = LG.a;
        z80 unit = z80.a;
        // Cases 0 to 19 and 21 draw inline, 20 and 22 to 28 call helpers, and default covers 29
        // plus any unmatched value. A new variant needs its own case ahead of default, or it will
        // draw DECLINE.
        switch (variant) {
            case 0: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Variants differ in the name passed here ($this$Button, $this$TextButton or
                // $this$OutlinedButton); it only changes the text of the null-receiver exception
                // and not what is drawn.
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // Later uses the textMuted color with no size, weight or n40.c, which gives
                    // the shortest trailing set 6, 0, 131066, shared with case 18.
                    m60.b("Later", null, ThemeManager.currentTheme().scheme.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    // SAVE at packInt(11), SEMI_BOLD, and the fourteenth argument set to 1, shared
                    // only with enableButton.
                    m60.b("SAVE", null, 0L, FontSizes.packInt(11), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199686, 3456, 118678);
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Cases 2 and 3 draw the same SET label with identical m60.b arguments; only this
                // receiver name differs, so the two variants look the same.
                Intrinsics.checkNotNullParameter(fillModifier, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    // Color slot is 0L rather than a theme color, unlike the labels that read
                    // ThemeManager.currentTheme().
                    m60.b("SET", null, 0L, FontSizes.packDouble(10.5), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    // Copy of the case 2 call; edit both if the SET label changes.
                    m60.b("SET", null, 0L, FontSizes.packDouble(10.5), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Passes only the text and packInt(11), with no color, weight or n40.c, which
                    // matches trailing 3078, 0, 131062 in cases 12 and 16.
                    m60.b("Change App Lock PIN", null, 0L, FontSizes.packInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return unit;
            }
            case 5: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    m60.b("SAVE PIN", null, 0L, FontSizes.packInt(11), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
                }
                return unit;
            }
            case 6: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // Cancel here is muted and sized packInt(11); case 18 draws Cancel in txRed
                    // with no size, and case 11 draws CANCEL in capitals, so the three cancel
                    // variants render differently.
                    m60.b("Cancel", null, ThemeManager.currentTheme().scheme.textMuted, FontSizes.packInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return unit;
            }
            case 7: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The icon comes from the Material Icons Password vector, sized by
                    // c.k(modifier, 16). The call passes 0L as color and 8 as its last number, the
                    // same as the fingerprint icon, while the share icon passes a theme color and
                    // 0.
                    IconView.icon(androidx.compose.material.icons.filled.PasswordKt.getPassword(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.c.k(modifier, 16), 0L, composer, 432, 8);
                    // 6-unit spacer, the same gap as the biometrics variant, wider than the 4 used
                    // in shareButton.
                    ApiResult.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, 6));
                    // The only label with MEDIUM weight; size packInt(12) matches the Biometrics
                    // and UNLOCK labels.
                    m60.b("Change Account Password", null, 0L, FontSizes.packInt(12), null, FontWeightHolder.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                }
                return unit;
            }
            case 8: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    // SYNC and ENABLE (case 9) share size packDouble(10.5), SEMI_BOLD, n40.c and
                    // trailing 199686, 0, 130966, the same as cases 2, 3 and 5; only the text
                    // changes.
                    m60.b("SYNC", null, 0L, FontSizes.packDouble(10.5), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
                }
                return unit;
            }
            case 9: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    // This ENABLE differs from variant 24: it passes 0 in the fourteenth slot and
                    // uses the TextButton receiver name.
                    m60.b("ENABLE", null, 0L, FontSizes.packDouble(10.5), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
                }
                return unit;
            }
            case 10: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    // No size is given, which separates this SAVE from case 1 at packInt(11); the
                    // trailing 196614, 0, 130974 reflect that missing size.
                    m60.b("SAVE", null, 0L, 0L, null, FontWeightHolder.SEMI_BOLD, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130974);
                }
                return unit;
            }
            case 11: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // CANCEL takes textMuted with n40.c and no size, the same argument shape as
                    // the CLOSE labels apart from the color.
                    m60.b("CANCEL", null, ThemeManager.currentTheme().scheme.textMuted, 0L, null, null, n40.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131002);
                }
                return unit;
            }
            case 12: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The fingerprint icon is built once and cached.
                    ay icon = CoroutineLauncher.fingerprintIcon;
                    // The static field starts null, so the first draw of this variant builds the
                    // vector, and every later draw finds it set and skips straight to
                    // IconView.icon.
                    if (icon == null) {
                        // The name and the 24.0F values give a 24 by 24 size and viewport, so the
                        // path coordinates below, which stay between 0 and 24, fill the icon box.
                        // The 96 is passed through as given.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Fingerprint", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultAlpha = VectorDefaults.defaultFillType;
                        // The fill is a solid black brush; the icon call later passes 0L as its
                        // color, so the shown code does not tint the path.
                        SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                        ShapeList shapeList = new ShapeList(0);
                        // The shape list holds five groups, each begun with moveTo and closed
                        // with close. Calls inside a group are traced in the order they are made,
                        // so moving, dropping or reordering a call changes the drawn outline.
                        shapeList.moveTo(17.81F, 4.47F);
                        // Relative curve ends are offsets from the current point: from the moveTo
                        // at (17.81, 4.47), the end offset (-0.23, -0.06) lands at (17.58, 4.41).
                        shapeList.curveToRelative(-0.08F, 0.0F, -0.16F, -0.02F, -0.23F, -0.06F);
                        // curveTo takes absolute coordinates, so this segment ends at (12.01, 3.0)
                        // whatever point the previous segments reached.
                        shapeList.curveTo(15.66F, 3.42F, 14.0F, 3.0F, 12.01F, 3.0F);
                        shapeList.curveToRelative(-1.98F, 0.0F, -3.86F, 0.47F, -5.57F, 1.41F);
                        shapeList.curveToRelative(-0.24F, 0.13F, -0.54F, 0.04F, -0.68F, -0.2F);
                        shapeList.curveToRelative(-0.13F, -0.24F, -0.04F, -0.55F, 0.2F, -0.68F);
                        shapeList.curveTo(7.82F, 2.52F, 9.86F, 2.0F, 12.01F, 2.0F);
                        shapeList.curveToRelative(2.13F, 0.0F, 3.99F, 0.47F, 6.03F, 1.52F);
                        shapeList.curveToRelative(0.25F, 0.13F, 0.34F, 0.43F, 0.21F, 0.67F);
                        shapeList.curveToRelative(-0.09F, 0.18F, -0.26F, 0.28F, -0.44F, 0.28F);
                        shapeList.close();
                        // Starts the second group at an absolute point, so the earlier groups' end
                        // points do not affect where this one begins.
                        shapeList.moveTo(3.5F, 9.72F);
                        shapeList.curveToRelative(-0.1F, 0.0F, -0.2F, -0.03F, -0.29F, -0.09F);
                        shapeList.curveToRelative(-0.23F, -0.16F, -0.28F, -0.47F, -0.12F, -0.7F);
                        shapeList.curveToRelative(0.99F, -1.4F, 2.25F, -2.5F, 3.75F, -3.27F);
                        shapeList.curveTo(9.98F, 4.04F, 14.0F, 4.03F, 17.15F, 5.65F);
                        shapeList.curveToRelative(1.5F, 0.77F, 2.76F, 1.86F, 3.75F, 3.25F);
                        shapeList.curveToRelative(0.16F, 0.22F, 0.11F, 0.54F, -0.12F, 0.7F);
                        shapeList.curveToRelative(-0.23F, 0.16F, -0.54F, 0.11F, -0.7F, -0.12F);
                        shapeList.curveToRelative(-0.9F, -1.26F, -2.04F, -2.25F, -3.39F, -2.94F);
                        shapeList.curveToRelative(-2.87F, -1.47F, -6.54F, -1.47F, -9.4F, 0.01F);
                        shapeList.curveToRelative(-1.36F, 0.7F, -2.5F, 1.7F, -3.4F, 2.96F);
                        shapeList.curveToRelative(-0.08F, 0.14F, -0.23F, 0.21F, -0.39F, 0.21F);
                        shapeList.close();
                        shapeList.moveTo(9.75F, 21.79F);
                        shapeList.curveToRelative(-0.13F, 0.0F, -0.26F, -0.05F, -0.35F, -0.15F);
                        shapeList.curveToRelative(-0.87F, -0.87F, -1.34F, -1.43F, -2.01F, -2.64F);
                        shapeList.curveToRelative(-0.69F, -1.23F, -1.05F, -2.73F, -1.05F, -4.34F);
                        shapeList.curveToRelative(0.0F, -2.97F, 2.54F, -5.39F, 5.66F, -5.39F);
                        // A reflective curve takes its first control point as the mirror of the
                        // previous segment's second control point, so it depends on the curve just
                        // before it and cannot be moved on its own.
                        shapeList.reflectiveCurveToRelative(5.66F, 2.42F, 5.66F, 5.39F);
                        shapeList.curveToRelative(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
                        shapeList.reflectiveCurveToRelative(-0.5F, -0.22F, -0.5F, -0.5F);
                        shapeList.curveToRelative(0.0F, -2.42F, -2.09F, -4.39F, -4.66F, -4.39F);
                        shapeList.curveToRelative(-2.57F, 0.0F, -4.66F, 1.97F, -4.66F, 4.39F);
                        shapeList.curveToRelative(0.0F, 1.44F, 0.32F, 2.77F, 0.93F, 3.85F);
                        shapeList.curveToRelative(0.64F, 1.15F, 1.08F, 1.64F, 1.85F, 2.42F);
                        shapeList.curveToRelative(0.19F, 0.2F, 0.19F, 0.51F, 0.0F, 0.71F);
                        shapeList.curveToRelative(-0.11F, 0.1F, -0.24F, 0.15F, -0.37F, 0.15F);
                        shapeList.close();
                        // Fourth group; like the others it closes back to its own moveTo point,
                        // here (16.92, 19.94).
                        shapeList.moveTo(16.92F, 19.94F);
                        shapeList.curveToRelative(-1.19F, 0.0F, -2.24F, -0.3F, -3.1F, -0.89F);
                        shapeList.curveToRelative(-1.49F, -1.01F, -2.38F, -2.65F, -2.38F, -4.39F);
                        shapeList.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                        shapeList.reflectiveCurveToRelative(0.5F, 0.22F, 0.5F, 0.5F);
                        shapeList.curveToRelative(0.0F, 1.41F, 0.72F, 2.74F, 1.94F, 3.56F);
                        shapeList.curveToRelative(0.71F, 0.48F, 1.54F, 0.71F, 2.54F, 0.71F);
                        shapeList.curveToRelative(0.24F, 0.0F, 0.64F, -0.03F, 1.04F, -0.1F);
                        shapeList.curveToRelative(0.27F, -0.05F, 0.53F, 0.13F, 0.58F, 0.41F);
                        shapeList.curveToRelative(0.05F, 0.27F, -0.13F, 0.53F, -0.41F, 0.58F);
                        shapeList.curveToRelative(-0.57F, 0.11F, -1.07F, 0.12F, -1.21F, 0.12F);
                        shapeList.close();
                        // Fifth and longest group, starting at (14.91, 22.0); its reflective
                        // curves rely on the curves directly before them, like those in the third
                        // group.
                        shapeList.moveTo(14.91F, 22.0F);
                        shapeList.curveToRelative(-0.04F, 0.0F, -0.09F, -0.01F, -0.13F, -0.02F);
                        shapeList.curveToRelative(-1.59F, -0.44F, -2.63F, -1.03F, -3.72F, -2.1F);
                        shapeList.curveToRelative(-1.4F, -1.39F, -2.17F, -3.24F, -2.17F, -5.22F);
                        shapeList.curveToRelative(0.0F, -1.62F, 1.38F, -2.94F, 3.08F, -2.94F);
                        shapeList.curveToRelative(1.7F, 0.0F, 3.08F, 1.32F, 3.08F, 2.94F);
                        shapeList.curveToRelative(0.0F, 1.07F, 0.93F, 1.94F, 2.08F, 1.94F);
                        shapeList.reflectiveCurveToRelative(2.08F, -0.87F, 2.08F, -1.94F);
                        shapeList.curveToRelative(0.0F, -3.77F, -3.25F, -6.83F, -7.25F, -6.83F);
                        shapeList.curveToRelative(-2.84F, 0.0F, -5.44F, 1.58F, -6.61F, 4.03F);
                        shapeList.curveToRelative(-0.39F, 0.81F, -0.59F, 1.76F, -0.59F, 2.8F);
                        shapeList.curveToRelative(0.0F, 0.78F, 0.07F, 2.01F, 0.67F, 3.61F);
                        shapeList.curveToRelative(0.1F, 0.26F, -0.03F, 0.55F, -0.29F, 0.64F);
                        shapeList.curveToRelative(-0.26F, 0.1F, -0.55F, -0.04F, -0.64F, -0.29F);
                        shapeList.curveToRelative(-0.49F, -1.31F, -0.73F, -2.61F, -0.73F, -3.96F);
                        shapeList.curveToRelative(0.0F, -1.2F, 0.23F, -2.29F, 0.68F, -3.24F);
                        shapeList.curveToRelative(1.33F, -2.79F, 4.28F, -4.6F, 7.51F, -4.6F);
                        shapeList.curveToRelative(4.55F, 0.0F, 8.25F, 3.51F, 8.25F, 7.83F);
                        shapeList.curveToRelative(0.0F, 1.62F, -1.38F, 2.94F, -3.08F, 2.94F);
                        shapeList.reflectiveCurveToRelative(-3.08F, -1.32F, -3.08F, -2.94F);
                        shapeList.curveToRelative(0.0F, -1.07F, -0.93F, -1.94F, -2.08F, -1.94F);
                        shapeList.reflectiveCurveToRelative(-2.08F, 0.87F, -2.08F, 1.94F);
                        shapeList.curveToRelative(0.0F, 1.71F, 0.66F, 3.31F, 1.87F, 4.51F);
                        shapeList.curveToRelative(0.95F, 0.94F, 1.86F, 1.46F, 3.27F, 1.85F);
                        shapeList.curveToRelative(0.27F, 0.07F, 0.42F, 0.35F, 0.35F, 0.61F);
                        shapeList.curveToRelative(-0.05F, 0.23F, -0.26F, 0.38F, -0.47F, 0.38F);
                        shapeList.close();
                        // All five groups go into one path with the one brush, so they share a
                        // single fill.
                        ImageVectorBuilder.addPath(builder, shapeList.shapes, brush);
                        // The built vector is wrapped in ay, and its vector field is what
                        // IconView.icon reads below.
                        icon = new ay(builder.build());
                        // Stored before drawing so later draws reuse this instance; nothing in
                        // this class resets the field.
                        CoroutineLauncher.fingerprintIcon = icon;
                    }
                    // Icon sized by c.k(modifier, 18), larger than the 16 of the password icon in
                    // case 7 and the 14 of the share icon.
                    IconView.icon(icon.vector, null, androidx.compose.foundation.layout.c.k(modifier, 18), 0L, composer, 432, 8);
                    ApiResult.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, 6));
                    // Text only; weight and color are left empty, unlike most uppercase labels.
                    m60.b("Biometrics", null, 0L, FontSizes.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return unit;
            }
            case 13: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    // UNLOCK at packInt(12), the largest size among the SEMI_BOLD labels;
                    // otherwise it matches case 5.
                    m60.b("UNLOCK", null, 0L, FontSizes.packInt(12), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
                }
                return unit;
            }
            case 14: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    long color = ThemeManager.currentTheme().scheme.primary;
                    Color3 onPrimaryWhite = n40.c;
                    m60.b("DONE", null, color, 0L, null, FontWeightHolder.SEMI_BOLD, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130970);
                }
                return unit;
            }
            case 15: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // txRed is used for SIGN OUT, the Cancel of case 18 and DECLINE, the three
                    // labels read from that theme color.
                    long color = ThemeManager.currentTheme().scheme.txRed;
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    m60.b("SIGN OUT", null, color, FontSizes.packInt(11), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
                }
                return unit;
            }
            case 16: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Change Photo uses packDouble(10.5) with no weight or color, so it renders
                    // lighter than the uppercase 10.5-size labels.
                    m60.b("Change Photo", null, 0L, FontSizes.packDouble(10.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return unit;
            }
            case 17: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // The only label that reads the theme's onPrimary color; size is left unset.
                    m60.b("TUNE & CONNECT", null, ThemeManager.currentTheme().scheme.onPrimary, 0L, null, FontWeightHolder.SEMI_BOLD, n40.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130970);
                }
                return unit;
            }
            case 18: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // Cancel in txRed with no size; its trailing 6, 0, 131066 match Later in case
                    // 0, which has the same argument shape.
                    m60.b("Cancel", null, ThemeManager.currentTheme().scheme.txRed, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 19: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // Third identical CLOSE call, the same as closeTextButton and closeAltButton.
                    m60.b("CLOSE", null, ThemeManager.currentTheme().scheme.primary, 0L, null, null, n40.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131002);
                }
                return unit;
            }
            // Variants routed to helpers return the helper's result, which is the same z80.a that
            // the inline cases return.
            case 20:
                return shareButton(receiver, composerArg, changedArg);
            case 21: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    long color = ThemeManager.currentTheme().scheme.primary;
                    Color3 onPrimaryWhite = n40.c;
                    FontWeightHolder semiBold = FontWeightHolder.SEMI_BOLD;
                    m60.b("OPEN", null, color, FontSizes.packInt(11), null, semiBold, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
                }
                return unit;
            }
            case 22:
                return closeTextButton(receiver, composerArg, changedArg);
            case 23:
                return doneTextButton(receiver, composerArg, changedArg);
            // The helper names match the constants for 22 to 28 except enableButton, which draws
            // ENABLE_TEXT_BUTTON (24), not ENABLE_BUTTON (9).
            case 24:
                return enableButton(receiver, composerArg, changedArg);
            case 25:
                return saveTurnConfigButton(receiver, composerArg, changedArg);
            case 26:
                return unblockButton(receiver, composerArg, changedArg);
            case 27:
                return closeAltButton(receiver, composerArg, changedArg);
            case 28:
                return swapButton(receiver, composerArg, changedArg);
            // Reached by DECLINE_BUTTON (29) and by any other variant not matched above, so a
            // mistyped number draws DECLINE instead of failing.
            default: {
                androidx.compose.foundation.layout.RowScope fillModifier = (androidx.compose.foundation.layout.RowScope) receiver;
                fj composer = (fj) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    HashMap entries = Registry.entries;
                    // DECLINE is txRed at packInt(11) with n40.c and no weight; the trailing 3078,
                    // 0, 130994 appear in no other call here.
                    long color = ThemeManager.currentTheme().scheme.txRed;
                    Color3 onPrimaryWhite = n40.c;
                    m60.b("DECLINE", null, color, FontSizes.packInt(11), null, null, onPrimaryWhite, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130994);
                }
                return unit;
            }
        }
    }
}
