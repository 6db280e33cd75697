/*
 * Draws a login screen in one composable body: a header band with a gradient, a logo and two lines
 * of title text, then a body showing either an account recovery form or a sign-in/create-account
 * form, chosen by the isRecovering state. All inputs arrive through the constructor. Each
 * StateHolder field goes both to the widgets that display it and to the click and change handlers
 * built here, so the drawing code and the handlers share state through the same holder objects.
 * Layout nodes are opened, configured and closed in strict nesting. Each handler is cached in the
 * composer's remembered slots and reused across recompositions until one of its checked inputs
 * changes.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Composable body that is invoked with the composer and an integer of change flags. Every value it
 * reads is captured in a final field at construction, and no field is reassigned later.
 */
public final class LoginScreen implements TwoArgFunction {
    public final ContentSupplier $onRecover;
    /**
     * When non-null, the recovery form shows it inside a tinted card built from
     * RecoveryKeyCardContent. When null, the form shows a bordered button wired to a
     * PickKeyFileHandler instead.
     */
    public final RecoveryKey $accountImage;
    /**
     * Shown in the recovery form in place of keyInput's text, but only when keyInput holds null.
     */
    public final String $fallbackTitle;
    /**
     * The recovery submit button is enabled only while this is non-null and not blank. The
     * recovery SubmitHandler also captures it, and a change to it causes that handler to be
     * rebuilt.
     */
    public final String $helperText;
    public final CoroutineScopeHolder $session;
    public final ComposableLambda2 $onSubmit;
    public final ContentSupplier $onRecoverKey;
    /**
     * Shown in a lazy row under a "SAVED ACCOUNTS" label, but only in the sign-in branch, only
     * while isSigningIn is false and only when the list is not empty.
     */
    public final List $savedAccounts;
    public final ComposeBoolCallback $onSignInCallback;
    public final ComposableLambda2 $onCreateAccountAction;
    /**
     * Read once per composition to pick the body branch. The import handler and the sign-in submit
     * handler receive it, as does the ModeClickHandler behind the recover button, so any of them
     * can switch the body between forms.
     */
    public final StateHolder $isRecovering;
    /**
     * Read as a nullable String message under each form. Every click and field-change handler
     * built in invoke receives this same holder, so any of them can set or clear the message shown
     * on the next composition.
     */
    public final StateHolder $keyInput;
    public final StateHolder $recoveryKeyText;
    public final StateHolder $passwordText;
    /**
     * Read as a boolean: while true, both submit buttons are disabled. It also goes to both submit
     * handlers and to both button-content lambdas, so the button content can follow the same flag.
     */
    public final StateHolder $emailErrorState;
    /**
     * Read as a boolean that picks the sign-in layout. When false, the saved accounts and the
     * recover button are shown and the SIGN IN tab is marked. When true, the email field is shown
     * instead and the CREATE ACCOUNT tab is marked.
     */
    public final StateHolder $isSigningIn;
    public final StateHolder $accountPickerState;
    public final StateHolder $signInEmailState;
    public final StateHolder $signInPasswordState;

    /**
     * Only stores its arguments. The constructor takes accountImage before onRecover, the reverse
     * of the field declaration order, so callers must match the parameter order rather than the
     * field order.
     */
    public LoginScreen(RecoveryKey accountImage, ContentSupplier onRecover, String fallbackTitle, String helperText,
            CoroutineScopeHolder session, ComposableLambda2 onSubmit, ContentSupplier onRecoverKey, List savedAccounts,
            ComposeBoolCallback onSignInCallback, ComposableLambda2 onCreateAccountAction, StateHolder isRecovering,
            StateHolder keyInput, StateHolder recoveryKeyText, StateHolder passwordText, StateHolder emailErrorState,
            StateHolder isSigningIn, StateHolder accountPickerState, StateHolder signInEmailState,
            StateHolder signInPasswordState) {
        this.$accountImage = accountImage;
        this.$onRecover = onRecover;
        this.$fallbackTitle = fallbackTitle;
        this.$helperText = helperText;
        this.$session = session;
        this.$onSubmit = onSubmit;
        this.$onRecoverKey = onRecoverKey;
        this.$savedAccounts = savedAccounts;
        this.$onSignInCallback = onSignInCallback;
        this.$onCreateAccountAction = onCreateAccountAction;
        this.$isRecovering = isRecovering;
        this.$keyInput = keyInput;
        this.$recoveryKeyText = recoveryKeyText;
        this.$passwordText = passwordText;
        this.$emailErrorState = emailErrorState;
        this.$isSigningIn = isSigningIn;
        this.$accountPickerState = accountPickerState;
        this.$signInEmailState = signInEmailState;
        this.$signInPasswordState = signInPasswordState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer $composer = (UiComposer) obj;
        // Skip check on the low two bits of the flags. For flags 6, 6 & 3 = 2, so if the composer
        // also allows skipping, the whole body is skipped and the previous output is kept. For
        // flags 7, 7 & 3 = 3, so the body always recomposes.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier fillMaxWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            VerticalArrangement columnTop = Arrangements.columnTop;
            HorizontalAlignment alignStart = LayoutDefaults.alignStart;
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.policy(columnTop, alignStart, $composer, 0);
            int compositeKeyHash = $composer.compoundKeyHash;
            LocalsMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = UiKit.materializeModifier($composer, fillMaxWidth);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Opens a layout node. On first composition (inserting) the node is built from
            // CONSTRUCTOR; otherwise the existing node is reused. The measure policy, the locals,
            // the key hash and the modifier are then written in that order, and the node stays
            // open until its matching end(true). Every nested node below repeats this sequence.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(columnPolicy, $composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(currentCompositionLocalMap, $composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compoundKeyHash. An unchanged hash therefore causes no update on
            // recomposition.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CompositionHelpers.updateKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(materialized, $composer, setModifier);

            // Header with a gradient background, logo and titles
            UiModifier headerWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            HashMap paletteCache = BrushPalette.cache;
            ColorValue[] gradientColors = new ColorValue[2];
            // The two gradient stops are the theme's primary and onPrimary colours. Both are read
            // from ThemeManager.currentTheme() on every composition, so a theme change shows up on
            // the next pass.
            long primary = ThemeManager.currentTheme().scheme.primary;
            gradientColors[0] = new ColorValue(primary);
            long onPrimary = ThemeManager.currentTheme().scheme.onPrimary;
            gradientColors[1] = new ColorValue(onPrimary);
            UiModifier headerBackground = androidx.compose.foundation.a.a(headerWidth,
                    GradientBrushes.linear(ListBuilders.asList(gradientColors)), null, 6);
            // The value 22 is used again below as the body column's padding argument, so changing
            // it affects both the header and the body.
            float verticalPadding = 22;
            UiModifier headerPadding = androidx.compose.foundation.layout.b.j(headerBackground, 20, verticalPadding);
            HorizontalAlignment alignCenter = LayoutDefaults.alignCenterHorizontally;
            // Header children are spaced 10 apart and centred horizontally. The logo and the
            // nested title column are its only two children.
            ColumnLayoutPolicy headerPolicy = ColumnLayouts.policy(new SpacedArrangement(10), alignCenter, $composer, 54);
            int headerKeyHash = $composer.compoundKeyHash;
            LocalsMap headerLocals = $composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = UiKit.materializeModifier($composer, headerPadding);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(headerPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(headerLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), headerKeyHash)) {
                CompositionHelpers.updateKeyHash(headerKeyHash, $composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(headerMaterialized, $composer, setModifier);
            RadioTheme.RadioLogo(66, null, "OpComms Logo", (ComposerHost) $composer, 390, 2);
            // The value 2 spaces the two title lines here. It is used again, through the spacer's
            // modifier, just before the sign-in submit button.
            float titleSpacing = 2;
            ColumnLayoutPolicy titlePolicy = ColumnLayouts.policy(new SpacedArrangement(titleSpacing), alignCenter,
                    $composer, 54);
            int titleKeyHash = $composer.compoundKeyHash;
            LocalsMap titleLocals = $composer.currentCompositionLocalMap();
            UiModifier titleMaterialized = UiKit.materializeModifier($composer, modifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(titlePolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(titleLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), titleKeyHash)) {
                CompositionHelpers.updateKeyHash(titleKeyHash, $composer, titleKeyHash, setKeyHash);
            }
            NodeUpdater.set(titleMaterialized, $composer, setModifier);
            long accent = ThemeManager.currentTheme().scheme.primary;
            long titleSize = TaskUtils.sp(22);
            FontWeightHolder bold = FontWeightHolder.BOLD;
            TypefaceFamily display = FontFamilies.DISPLAY;
            AISTypeface.text("OPCOMMS P2P", null, accent, titleSize, null, bold, display, TaskUtils.sp(2.4),
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782598, 0, 130834);
            AISTypeface.text("Zero-Knowledge E2EE \u00b7 Syncs Across Android, PC & iPhone", null,
                    ThemeManager.currentTheme().scheme.panelBorder, TaskUtils.sp(10), null, null, display, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 130994);
            // The first end(true) closes the title column and the second closes the header column.
            // Together they balance the two startNode calls made since the outer column opened.
            $composer.end(true);
            $composer.end(true);

            // Body column with either the recovery form or the sign-in form
            UiModifier bodyPadding = androidx.compose.foundation.layout.b.i(modifier, verticalPadding);
            ColumnLayoutPolicy bodyPolicy = ColumnLayouts.policy(new SpacedArrangement(13), alignCenter, $composer, 54);
            int bodyKeyHash = $composer.compoundKeyHash;
            LocalsMap bodyLocals = $composer.currentCompositionLocalMap();
            UiModifier bodyMaterialized = UiKit.materializeModifier($composer, bodyPadding);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(bodyPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(bodyLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), bodyKeyHash)) {
                CompositionHelpers.updateKeyHash(bodyKeyHash, $composer, bodyKeyHash, setKeyHash);
            }
            NodeUpdater.set(bodyMaterialized, $composer, setModifier);
            // Recovery mode is read once for the whole body. Each branch is wrapped in its own
            // replaceable group, so toggling isRecovering replaces one group's contents with the
            // other's instead of matching the two forms slot by slot.
            StateHolder isRecovering = this.$isRecovering;
            boolean recovering = (Boolean) isRecovering.getValue();
            // EMPTY marks a remembered slot that has never been written. Each handler below is
            // built whenever its slot still holds EMPTY, which is always the case on first
            // composition.
            Object empty = SlotDefaults.EMPTY;
            CoroutineScopeHolder session = this.$session;
            StateHolder keyInput = this.$keyInput;
            StateHolder emailErrorState = this.$emailErrorState;
            if (recovering) {
                $composer.startReplaceableGroup(-1911958805);
                UiModifier rowWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                HorizontalArrangement rowSpaceBetween = Arrangements.rowSpaceBetween;
                VerticalAlignment alignCenterVertically = LayoutDefaults.alignCenterVertically;
                RowLayoutPolicy rowPolicy = RowLayouts.policy(rowSpaceBetween, alignCenterVertically, $composer, 54);
                int rowKeyHash = $composer.compoundKeyHash;
                LocalsMap rowLocals = $composer.currentCompositionLocalMap();
                UiModifier rowMaterialized = UiKit.materializeModifier($composer, rowWidth);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(rowPolicy, $composer, setMeasurePolicy);
                NodeUpdater.set(rowLocals, $composer, setLocals);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                    CompositionHelpers.updateKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(rowMaterialized, $composer, setModifier);
                // The inner row holds the key icon and the "RECOVER ACCOUNT" text spaced 6 apart.
                // The outer row above spreads this group and the import button apart with space
                // between them.
                RowLayoutPolicy titleRowPolicy = RowLayouts.policy(new SpacedArrangement(6), alignCenterVertically,
                        $composer, 54);
                int titleRowKeyHash = $composer.compoundKeyHash;
                LocalsMap titleRowLocals = $composer.currentCompositionLocalMap();
                UiModifier titleRowMaterialized = UiKit.materializeModifier($composer, modifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(titleRowPolicy, $composer, setMeasurePolicy);
                NodeUpdater.set(titleRowLocals, $composer, setLocals);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), titleRowKeyHash)) {
                    CompositionHelpers.updateKeyHash(titleRowKeyHash, $composer, titleRowKeyHash, setKeyHash);
                }
                NodeUpdater.set(titleRowMaterialized, $composer, setModifier);
                ImageVector icon = KeyKt.getKey(Icons.Filled.INSTANCE);
                long onSurface = BrushPalette.textPrimary();
                PainterComposables.placeholderContent(icon, null, androidx.compose.foundation.layout.c.k(modifier, 18),
                        onSurface, $composer, 432, 0);
                AISTypeface.text("RECOVER ACCOUNT", null, BrushPalette.textPrimary(), TaskUtils.sp(13), null, bold,
                        display, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 130962);
                // Closes the icon-and-title row. The import button that follows is added to the
                // outer row, which closes with the end(true) after the button.
                $composer.end(true);
                $composer.startReplaceableGroup(1905706352);
                ContentSupplier onRecoverKey = this.$onRecoverKey;
                // The import handler is rebuilt when onRecoverKey changes or the slot is still
                // empty. The state holders it also captures are not part of this check, so a
                // handler built earlier keeps the holders it was given.
                boolean recoverKeyChanged = $composer.changed(onRecoverKey);
                Object importHandler = $composer.rememberedValue();
                StateHolder recoveryKeyText = this.$recoveryKeyText;
                StateHolder passwordText = this.$passwordText;
                if (recoverKeyChanged || importHandler == empty) {
                    importHandler = new RecoveryClickHandler(onRecoverKey, isRecovering, keyInput, recoveryKeyText,
                            passwordText, 0);
                    $composer.updateRememberedValue(importHandler);
                }
                ContentSupplier importClick = (ContentSupplier) importHandler;
                $composer.end(false);
                ButtonComposable.outlinedButton(importClick, null, false, null, null, null, null, null, null,
                        ComposableSingletons.importKeyButtonContent, $composer, 805306368, 510);
                // Closes the outer header row of the recovery form. The hint text that follows
                // goes directly into the body column.
                $composer.end(true);
                long subtle = ThemeManager.currentTheme().scheme.textMuted;
                long hintSize = TaskUtils.sp(11.5);
                AISTypeface.text(
                        "Import your exported OpComms Recovery Key (.json) file to decrypt your Zero-Knowledge vault and set a new password.",
                        androidx.compose.foundation.layout.c.d(modifier, 1.0F), subtle, hintSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, $composer, 3126, 0, 131056);
                RecoveryKey accountImage = this.$accountImage;
                ContentSupplier onRecover = this.$onRecover;
                if (accountImage != null) {
                    $composer.startReplaceableGroup(-1909674260);
                    CornerShape cardShape = RoundedCornerDefaults.allCorners(12);
                    // The card fill is the primary colour at 12% alpha and its 1-wide border is
                    // primary at 60% alpha. The card's content lambda receives both onRecover and
                    // accountImage.
                    long cardColor = ColorValue.withAlpha(0.12F, BrushPalette.primary());
                    androidx.compose.foundation.BorderStroke cardBorder = UiKit.border(1, ColorValue.withAlpha(0.6F, BrushPalette.primary()));
                    Surface2.surface(androidx.compose.foundation.layout.c.d(modifier, 1.0F), cardShape, cardColor, 0.0F,
                            0.0F, cardBorder,
                            ComposableLambdas.remember(-1866061679, new RecoveryKeyCardContent(0, onRecover, accountImage),
                                    $composer),
                            $composer, 12582918, 56);
                    $composer.end(false);
                } else {
                    $composer.startReplaceableGroup(-1907408470);
                    CornerShape buttonShape = RoundedCornerDefaults.allCorners(14);
                    UiModifier buttonModifier = androidx.compose.foundation.layout.c.f(
                            androidx.compose.foundation.layout.c.d(modifier, 1.0F), 48);
                    $composer.startReplaceableGroup(1601040573);
                    // The pick handler is rebuilt only when onRecover changes or on first
                    // composition. It receives keyInput so it can report into the shared message
                    // holder.
                    boolean recoverChanged = $composer.changed(onRecover);
                    Object pickHandler = $composer.rememberedValue();
                    if (recoverChanged || pickHandler == empty) {
                        pickHandler = new PickKeyFileHandler(onRecover, keyInput, 0);
                        $composer.updateRememberedValue(pickHandler);
                    }
                    ContentSupplier pickClick = (ContentSupplier) pickHandler;
                    $composer.end(false);
                    ComposeContent pickContent = ComposableSingletons.pickKeyButtonContent;
                    ButtonComposable.borderedButton(pickClick, buttonModifier, false, buttonShape, null, null, null, null,
                            null, pickContent, $composer, 805306416, 500);
                    $composer.end(false);
                }
                // The recovery key text is drawn through a PasswordMask, the same way as the
                // password field below it.
                String recoveryKeyValue = (String) recoveryKeyText.getValue();
                PasswordMask recoveryKeyMask = new PasswordMask();
                float fieldCorner = 14;
                CornerShape recoveryKeyShape = RoundedCornerDefaults.allCorners(fieldCorner);
                UiModifier recoveryKeyWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                $composer.startReplaceableGroup(1601076570);
                Object recoveryKeyHandler = $composer.rememberedValue();
                // This change handler is created once, when its slot is empty, and is reused
                // afterwards. FieldChangeHandler is built with a different trailing integer for
                // each field in this method (0 to 4), always together with keyInput.
                if (recoveryKeyHandler == empty) {
                    recoveryKeyHandler = new FieldChangeHandler(recoveryKeyText, keyInput, 3);
                    $composer.updateRememberedValue(recoveryKeyHandler);
                }
                ValueCallback recoveryKeyChange = (ValueCallback) recoveryKeyHandler;
                $composer.end(false);
                LayoutUtils.textField(recoveryKeyValue, recoveryKeyChange, recoveryKeyWidth, false, false, null,
                        ComposableSingletons.recoveryKeyLabel, null, null, null, null, null, null, false,
                        recoveryKeyMask, null, null, true, 0, 0, null, recoveryKeyShape, null, $composer, 1573296,
                        12582912, 0, 6143928);
                String passwordValue = (String) passwordText.getValue();
                PasswordMask passwordMask = new PasswordMask();
                CornerShape passwordShape = RoundedCornerDefaults.allCorners(fieldCorner);
                UiModifier passwordWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                $composer.startReplaceableGroup(1601097374);
                Object passwordHandler = $composer.rememberedValue();
                if (passwordHandler == empty) {
                    passwordHandler = new FieldChangeHandler(passwordText, keyInput, 4);
                    $composer.updateRememberedValue(passwordHandler);
                }
                ValueCallback passwordChange = (ValueCallback) passwordHandler;
                $composer.end(false);
                LayoutUtils.textField(passwordValue, passwordChange, passwordWidth, false, false, null,
                        ComposableSingletons.passwordLabel, null, null, null, null, null, null, false, passwordMask,
                        null, null, true, 0, 0, null, passwordShape, null, $composer, 1573296, 12582912, 0, 6143928);
                // Message selection for the recovery form. If keyInput holds null, $fallbackTitle
                // is used instead. If the result is null, or StringChecks.isBlank reports it
                // blank, no text is drawn; for example, a null keyInput with a fallback of "  "
                // shows nothing.
                String errorMessage = (String) keyInput.getValue();
                if (errorMessage == null) {
                    errorMessage = this.$fallbackTitle;
                }
                $composer.startReplaceableGroup(1601116996);
                if (errorMessage != null && !StringChecks.isBlank(errorMessage)) {
                    long errorColor = BrushPalette.textPrimary();
                    long errorSize = TaskUtils.sp(12);
                    FontWeightHolder medium = FontWeightHolder.MEDIUM;
                    AISTypeface.text(errorMessage, androidx.compose.foundation.layout.c.d(modifier, 1.0F), errorColor,
                            errorSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            199728, 0, 131024);
                }
                $composer.end(false);
                boolean loading = (Boolean) emailErrorState.getValue();
                String helperText = this.$helperText;
                // For example, with the flag false and helperText "abc" the button is enabled. If
                // the flag is true, or helperText is null or blank, the button is disabled.
                boolean canSubmit = !loading && helperText != null && !StringChecks.isBlank(helperText);
                CornerShape submitShape = RoundedCornerDefaults.allCorners(fieldCorner);
                ButtonStyleBase buttonDefaults = ButtonStyles.DEFAULTS;
                ButtonColors submitColors = ButtonStyles.colors(BrushPalette.textPrimary(), 0L, $composer, 14);
                UiModifier submitModifier = androidx.compose.foundation.layout.c.f(
                        androidx.compose.foundation.layout.c.d(modifier, 1.0F), 50);
                $composer.startReplaceableGroup(1601136347);
                // The checks are joined with | rather than ||, so every changed and
                // changedInstance call runs on each composition. This keeps the composer's
                // remembered slots read in the same fixed order every time.
                boolean inputsChanged = $composer.changed(helperText) | $composer.changedInstance(session);
                ComposableLambda2 onSubmit = this.$onSubmit;
                boolean submitChanged = inputsChanged | $composer.changedInstance(onSubmit)
                        | $composer.changed(onRecoverKey);
                Object submitHandler = $composer.rememberedValue();
                // The recovery SubmitHandler receives helperText, the session, both text holders,
                // keyInput, the flag holder, onSubmit, onRecoverKey and isRecovering. It is
                // rebuilt when helperText, the session, onSubmit or onRecoverKey changes.
                if (submitChanged || submitHandler == empty) {
                    submitHandler = new SubmitHandler(helperText, session, recoveryKeyText, keyInput, passwordText,
                            emailErrorState, onSubmit, onRecoverKey, isRecovering);
                    $composer.updateRememberedValue(submitHandler);
                }
                ContentSupplier submitClick = (ContentSupplier) submitHandler;
                $composer.end(false);
                ButtonComposable.button(submitClick, submitModifier, canSubmit, submitShape, submitColors, null, null,
                        null, null,
                        ComposableLambdas.remember(-1226115125, new RecoverButtonContent(emailErrorState, 0), $composer),
                        $composer, 805306416, 480);
                // Closes the replaceable group opened at the start of the recovery branch. Every
                // start in this branch is balanced before this point.
                $composer.end(false);
            } else {
                // Sign-in branch. It draws two mode tabs, optional saved accounts, the account
                // field, an email field shown only in create mode, the password field, the
                // message, the submit button and, in sign-in mode only, a recover button.
                $composer.startReplaceableGroup(-1900869640);
                UiModifier tabRowWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                RowLayoutPolicy tabRowPolicy = RowLayouts.policy(new SpacedArrangement(8), LayoutDefaults.alignTop,
                        $composer, 6);
                int tabRowKeyHash = $composer.compoundKeyHash;
                LocalsMap tabRowLocals = $composer.currentCompositionLocalMap();
                UiModifier tabRowMaterialized = UiKit.materializeModifier($composer, tabRowWidth);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(tabRowPolicy, $composer, setMeasurePolicy);
                NodeUpdater.set(tabRowLocals, $composer, setLocals);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), tabRowKeyHash)) {
                    CompositionHelpers.updateKeyHash(tabRowKeyHash, $composer, tabRowKeyHash, setKeyHash);
                }
                NodeUpdater.set(tabRowMaterialized, $composer, setModifier);
                StateHolder isSigningIn = this.$isSigningIn;
                // SIGN IN is marked selected from the negation of UiKit.readFlag(isSigningIn),
                // while CREATE ACCOUNT below is marked from isSigningIn's value directly. Each tab
                // takes an equal weight of 1.0 in the row.
                boolean signInSelected = !UiKit.readFlag(isSigningIn);
                UiModifier signInWeight = RowScopeModifiers.weight(1.0F);
                $composer.startReplaceableGroup(1906036454);
                Object signInHandler = $composer.rememberedValue();
                if (signInHandler == empty) {
                    // Both tab handlers share the isSigningIn and keyInput holders and differ only
                    // in the integer, 1 here and 2 for the create tab. Each is built once and then
                    // reused.
                    signInHandler = new ModeClickHandler(isSigningIn, keyInput, 1);
                    $composer.updateRememberedValue(signInHandler);
                }
                ContentSupplier signInClick = (ContentSupplier) signInHandler;
                $composer.end(false);
                UiKit.modeTab("SIGN IN", signInSelected, signInWeight, signInClick, $composer, 3078);
                boolean createSelected = (Boolean) isSigningIn.getValue();
                UiModifier createWeight = RowScopeModifiers.weight(1.0F);
                $composer.startReplaceableGroup(1906047909);
                Object createHandler = $composer.rememberedValue();
                if (createHandler == empty) {
                    createHandler = new ModeClickHandler(isSigningIn, keyInput, 2);
                    $composer.updateRememberedValue(createHandler);
                }
                ContentSupplier createClick = (ContentSupplier) createHandler;
                $composer.end(false);
                UiKit.modeTab("CREATE ACCOUNT", createSelected, createWeight, createClick, $composer, 3078);
                $composer.end(true);
                $composer.startReplaceableGroup(1601272919);
                boolean creatingAccount = (Boolean) isSigningIn.getValue();
                StateHolder accountPickerState = this.$accountPickerState;
                Collection savedAccounts;
                // savedAccounts is assigned inside the condition. It is therefore only read after
                // isSigningIn is found false, and the isEmpty check stops an empty saved-accounts
                // block from being drawn.
                if (!creatingAccount && !(savedAccounts = this.$savedAccounts).isEmpty()) {
                    UiModifier savedWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    float savedSpacing = 6;
                    ColumnLayoutPolicy savedPolicy = ColumnLayouts.policy(new SpacedArrangement(savedSpacing),
                            alignStart, $composer, 6);
                    int savedKeyHash = $composer.compoundKeyHash;
                    LocalsMap savedLocals = $composer.currentCompositionLocalMap();
                    UiModifier savedMaterialized = UiKit.materializeModifier($composer, savedWidth);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(savedPolicy, $composer, setMeasurePolicy);
                    NodeUpdater.set(savedLocals, $composer, setLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), savedKeyHash)) {
                        CompositionHelpers.updateKeyHash(savedKeyHash, $composer, savedKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(savedMaterialized, $composer, setModifier);
                    AISTypeface.text("SAVED ACCOUNTS", null, BrushPalette.secondary(), TaskUtils.sp(10), null,
                            null, display, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 130994);
                    SpacedArrangement savedArrangement = new SpacedArrangement(savedSpacing);
                    $composer.startReplaceableGroup(1906075267);
                    // The row content is rebuilt when a different list instance is passed in. It
                    // receives accountPickerState, the holder shown in the account field below.
                    boolean accountsChanged = $composer.changedInstance(savedAccounts);
                    Object accountsContent = $composer.rememberedValue();
                    if (accountsChanged || accountsContent == empty) {
                        accountsContent = new SavedAccountsContent(0, savedAccounts, accountPickerState);
                        $composer.updateRememberedValue(accountsContent);
                    }
                    ValueCallback accountsBody = (ValueCallback) accountsContent;
                    $composer.end(false);
                    LazyLists.row(null, null, null, false, savedArrangement, null, null, false, accountsBody, $composer,
                            24576, 239);
                    $composer.end(true);
                }
                // Closes the group opened before the saved-accounts check, whether or not that
                // block ran, so the slot layout stays balanced in both cases.
                $composer.end(false);
                String accountValue = (String) accountPickerState.getValue();
                float fieldCorner = 14;
                CornerShape accountShape = RoundedCornerDefaults.allCorners(fieldCorner);
                UiModifier accountWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                $composer.startReplaceableGroup(1601344871);
                Object accountHandler = $composer.rememberedValue();
                if (accountHandler == empty) {
                    accountHandler = new FieldChangeHandler(accountPickerState, keyInput, 0);
                    $composer.updateRememberedValue(accountHandler);
                }
                ValueCallback accountChange = (ValueCallback) accountHandler;
                $composer.end(false);
                // The account field has no mask, unlike the password fields, and its change
                // handler writes into accountPickerState using the integer 0.
                LayoutUtils.textField(accountValue, accountChange, accountWidth, false, false, null,
                        ComposableSingletons.accountLabel, null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, accountShape, null, $composer, 1573296, 12582912, 0, 6160312);
                $composer.startReplaceableGroup(1601357695);
                // The email field appears only while isSigningIn is true. Its group is always
                // opened and closed, so the surrounding slots stay in step whether or not the
                // field is drawn.
                boolean showEmail = (Boolean) isSigningIn.getValue();
                StateHolder signInEmailState = this.$signInEmailState;
                if (showEmail) {
                    String emailValue = (String) signInEmailState.getValue();
                    CornerShape emailShape = RoundedCornerDefaults.allCorners(fieldCorner);
                    UiModifier emailWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    $composer.startReplaceableGroup(1601362195);
                    Object emailHandler = $composer.rememberedValue();
                    if (emailHandler == empty) {
                        emailHandler = new FieldChangeHandler(signInEmailState, keyInput, 1);
                        $composer.updateRememberedValue(emailHandler);
                    }
                    ValueCallback emailChange = (ValueCallback) emailHandler;
                    $composer.end(false);
                    LayoutUtils.textField(emailValue, emailChange, emailWidth, false, false, null,
                            ComposableSingletons.emailLabel, null, null, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, emailShape, null, $composer, 1573296, 12582912, 0, 6160312);
                }
                $composer.end(false);
                StateHolder signInPasswordState = this.$signInPasswordState;
                String passwordValue = (String) signInPasswordState.getValue();
                PasswordMask passwordMask = new PasswordMask();
                CornerShape passwordShape = RoundedCornerDefaults.allCorners(fieldCorner);
                UiModifier passwordWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                $composer.startReplaceableGroup(1601380295);
                Object passwordHandler = $composer.rememberedValue();
                if (passwordHandler == empty) {
                    passwordHandler = new FieldChangeHandler(signInPasswordState, keyInput, 2);
                    $composer.updateRememberedValue(passwordHandler);
                }
                ValueCallback passwordChange = (ValueCallback) passwordHandler;
                $composer.end(false);
                LayoutUtils.textField(passwordValue, passwordChange, passwordWidth, false, false, null,
                        ComposableSingletons.signInPasswordLabel, null, null, null, null, null, null, false,
                        passwordMask, null, null, true, 0, 0, null, passwordShape, null, $composer, 1573296, 12582912,
                        0, 6143928);
                $composer.startReplaceableGroup(1601395365);
                // The message is drawn whenever keyInput is non-null, including when it is blank.
                // There is no fallback here, unlike the recovery form.
                if ((String) keyInput.getValue() != null) {
                    String keyText = (String) keyInput.getValue();
                    AISTypeface.text(keyText, null, BrushPalette.textPrimary(), TaskUtils.sp(12), null,
                            FontWeightHolder.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            199680, 0, 131026);
                }
                $composer.end(false);
                Spacers.spacer($composer, androidx.compose.foundation.layout.c.f(modifier, titleSpacing));
                // In this branch the only gate is the flag in emailErrorState; no text has to be
                // filled in for the button to be enabled.
                boolean canSubmit = !(Boolean) emailErrorState.getValue();
                CornerShape submitShape = RoundedCornerDefaults.allCorners(fieldCorner);
                ButtonStyleBase buttonDefaults = ButtonStyles.DEFAULTS;
                ButtonColors submitColors = ButtonStyles.colors(BrushPalette.textPrimary(), 0L, $composer, 14);
                UiModifier submitModifier = androidx.compose.foundation.layout.c.f(
                        androidx.compose.foundation.layout.c.d(modifier, 1.0F), 50);
                $composer.startReplaceableGroup(1601411300);
                // The sign-in submit handler is rebuilt when the session, onSignInCallback or
                // onCreateAccountAction instance changes. As above, | keeps all three checks
                // running on every composition.
                boolean sessionChanged = $composer.changedInstance(session);
                ComposeBoolCallback onSignInCallback = this.$onSignInCallback;
                boolean callbackChanged = sessionChanged | $composer.changedInstance(onSignInCallback);
                ComposableLambda2 onCreateAccountAction = this.$onCreateAccountAction;
                boolean submitChanged = callbackChanged | $composer.changedInstance(onCreateAccountAction);
                Object submitHandler = $composer.rememberedValue();
                if (submitChanged || submitHandler == empty) {
                    // This SubmitHandler constructor receives isSigningIn, so the same handler
                    // instance serves both the sign-in and the create-account modes.
                    submitHandler = new SubmitHandler(session, emailErrorState, keyInput, onSignInCallback,
                            onCreateAccountAction, isSigningIn, accountPickerState, signInPasswordState,
                            signInEmailState);
                    $composer.updateRememberedValue(submitHandler);
                }
                ContentSupplier submitClick = (ContentSupplier) submitHandler;
                $composer.end(false);
                ButtonComposable.button(submitClick, submitModifier, canSubmit, submitShape, submitColors, null, null,
                        null, null,
                        ComposableLambdas.remember(-1391397740, new RecoverKeyContent(0, emailErrorState, isSigningIn),
                                $composer),
                        $composer, 805306416, 480);
                // The recover button is shown only in sign-in mode. Its handler receives
                // isRecovering, the holder that selects the recovery branch above.
                if (!(Boolean) isSigningIn.getValue()) {
                    $composer.startReplaceableGroup(1601495346);
                    Object recoverHandler = $composer.rememberedValue();
                    if (recoverHandler == empty) {
                        recoverHandler = new ModeClickHandler(isRecovering, keyInput, 0);
                        $composer.updateRememberedValue(recoverHandler);
                    }
                    ContentSupplier recoverClick = (ContentSupplier) recoverHandler;
                    $composer.end(false);
                    ButtonComposable.outlinedButton(recoverClick, null, false, null, null, null, null, null, null,
                            ComposableSingletons.recoverAccountButtonContent, $composer, 805306374, 510);
                }
                $composer.end(false);
            }
            // Closes the body column and then the outer column, balancing the first two startNode
            // calls.
            $composer.end(true);
            $composer.end(true);
        }
        // The body produces no value; UnitValue.INSTANCE is returned on both the skip path and the
        // draw path.
        return UnitValue.INSTANCE;
    }
}
