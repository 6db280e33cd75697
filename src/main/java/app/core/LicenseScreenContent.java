/*
 * Compose content lambda with two screens, selected by screenId. Mode 0, from the seven-argument
 * constructor with a result callback and a Clock, draws a PIN setup form: PIN and confirm fields,
 * then a Save and Cancel row. Mode 1, from the constructor taking a Context and AppScope, draws a
 * license panel with feature cards, a buy button, a key field, an Activate button and a status
 * line. The generic Object fields hold different objects per mode and are cast back in the
 * matching branch. Both branches build layout nodes by hand, remember handlers across
 * recompositions, close each startReplaceGroup with end(false) and close each node with end(true).
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public final class LicenseScreenContent implements Function2 {
    /**
     * Fixed by the constructor: 0 runs the PIN form, and any other value falls to the default
     * license branch.
     */
    public final int screenId;
    /**
     * Mode 1 holds the Android Context for the buy action. Mode 0 holds the message MutableState
     * handed to EnableAppLockAction.
     */
    public final Object context;
    /**
     * Mode 1 holds the AppScope given to LicenseCheckAction. Mode 0 holds the visibility
     * MutableState that Save and Cancel receive.
     */
    public final Object navigateToRoot;
    /**
     * Mode 1 holds the Function2 result callback for activation. Mode 0 holds the
     * ComposableLambda2 passed to the save action.
     */
    public final Object callbacks;
    /**
     * Mode 1 holds the ContentSupplier passed to LicenseCheckAction. Mode 0 holds the Clock passed
     * to EnableAppLockAction.
     */
    public final Object extra;
    /**
     * Text of the PIN in mode 0 and of the license key in mode 1.
     */
    public final MutableState pinState;
    /**
     * Mode 0 holds the confirm PIN text. Mode 1 holds a Boolean that disables Activate while true
     * and feeds the button label.
     */
    public final MutableState confirmState;
    /**
     * Status text: shown under the Activate button in mode 1, handed to the save action in mode 0.
     */
    public final MutableState statusState;

    /**
     * License panel constructor: sets screenId 1 and stores the Context, scope, result callback
     * and done supplier in the generic fields.
     */
    public LicenseScreenContent(Context context, AppScope appScope, Function2 function2, ContentSupplier contentSupplier, MutableState pinState, MutableState confirmState, MutableState statusState) {
        this.screenId = 1;
        this.context = context;
        this.navigateToRoot = appScope;
        this.callbacks = function2;
        this.extra = contentSupplier;
        this.pinState = pinState;
        this.confirmState = confirmState;
        this.statusState = statusState;
    }

    /**
     * PIN form constructor: sets screenId 0 and stores the message and visibility states and the
     * Clock in the generic fields.
     */
    public LicenseScreenContent(ComposableLambda2 resultCallback, MutableState pinState, MutableState confirmState, MutableState statusState, MutableState messageState, MutableState visibleState, Clock clock) {
        this.screenId = 0;
        this.pinState = pinState;
        this.confirmState = confirmState;
        this.callbacks = resultCallback;
        this.statusState = statusState;
        this.extra = clock;
        this.context = messageState;
        this.navigateToRoot = visibleState;
    }

    /**
     * obj is the Composer and obj2 a Number holding the changed flags. Both branches return Unit
     * whether they draw or skip.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object callbackHolder = this.callbacks;
        Object navigateValue = this.navigateToRoot;
        // Marks an empty remember slot. Each handler below is created only when the slot still
        // holds this marker, or when one of its inputs changed.
        Object empty = ComposerEmpty.INSTANCE;
        Object contextValue = this.context;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.screenId) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits equal 2 when no input changed. If the composer also allows
                // skipping, the whole body is skipped and the previous UI stays.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.b.i(modifier, 10);
                    Arrangement arrangement = Arrangements.DEFAULT;
                    float spacing = 8;
                    // Column children are spaced 8 apart and aligned to START.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(new SpacedArrangement(spacing), ComposeNodeFactory.START, composer, 6);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so they describe this call site. The setters below then
                    // write them into the node.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelper.materializeModifier(composer, padded);
                    FactoryLambda nodeFactory = ComposeDefaults.NODE_FACTORY;
                    composer.startReusableNode();
                    // A new node is created only while inserting new content. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
                    ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = ComposeDefaults.SET_LOCALS;
                    ComposerSetter.set(localMap, composer, setLocals);
                    NodeSetter setKeyHash = ComposeDefaults.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which saves a node write on unchanged recompositions.
                    if (composer.inserting || !KotlinHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        DrawUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeDefaults.SET_MODIFIER;
                    ComposerSetter.set(columnModifier, composer, setModifier);
                    HashMap palette = BrushPalette.cache;
                    long hintColor = ThemeManager.currentTheme().scheme.textMuted;
                    FontWeightHolder bold = FontWeightHolder.BOLD;
                    // Bold hint in the theme's muted text color at size 12 above the two PIN
                    // fields.
                    Text.show("Set App Lock PIN (4\u20138 digits)", null, hintColor, FontSizes.packInt(12), null, bold, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    List accentColors = SettingsScreens.accentColors;
                    MutableState pin = this.pinState;
                    String pinValue = (String) pin.getValue();
                    PasswordMask pinMask = new PasswordMask();
                    KeyboardConfig pinKeyboard = new KeyboardConfig(8, 0, 123);
                    Modifier pinModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    // The PIN change handler captures only pinState, which is a final field. It is
                    // therefore created once in its own replace group and reused afterward.
                    composer.startReplaceGroup(1579636640);
                    Object pinCallback = composer.rememberedValue();
                    if (pinCallback == empty) {
                        pinCallback = new TextFieldChangeLambda(pin, 9);
                        composer.updateRememberedValue(pinCallback);
                    }
                    Function1 onPinChange = (Function1) pinCallback;
                    composer.end(false);
                    // PIN field filling the width and masked with PasswordMask, labeled with
                    // PinDialogContent.PIN_LABEL.
                    LayoutUtils.textField(pinValue, onPinChange, pinModifier, false, false, null, PinDialogContent.PIN_LABEL, null, null, null, null, null, null, false, pinMask,
                            pinKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8208312);
                    MutableState confirm = this.confirmState;
                    String confirmValue = (String) confirm.getValue();
                    PasswordMask confirmMask = new PasswordMask();
                    KeyboardConfig confirmKeyboard = new KeyboardConfig(8, 0, 123);
                    Modifier confirmModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    // Confirm field built like the PIN field. Its own group key gives its
                    // remembered handler a slot distinct from the PIN handler.
                    composer.startReplaceGroup(1579656418);
                    Object confirmCallback = composer.rememberedValue();
                    if (confirmCallback == empty) {
                        confirmCallback = new TextFieldChangeLambda(confirm, 10);
                        composer.updateRememberedValue(confirmCallback);
                    }
                    Function1 onConfirmChange = (Function1) confirmCallback;
                    composer.end(false);
                    LayoutUtils.textField(confirmValue, onConfirmChange, confirmModifier, false, false, null, PinDialogContent.CONFIRM_LABEL, null, null, null, null, null, null, false, confirmMask,
                            confirmKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8208312);
                    // The button row under the fields is top-aligned with the same 8 spacing. It
                    // goes through the same create-or-reuse and setter steps as the column.
                    RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(new SpacedArrangement(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelper.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
                    ComposerSetter.set(rowLocalMap, composer, setLocals);
                    if (composer.inserting || !KotlinHelpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        DrawUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(rowModifier, composer, setModifier);
                    // The Save handler is rebuilt when the result callback, status state or clock
                    // reports a change, or on first composition. The other captured states are
                    // final fields and are not checked.
                    composer.startReplaceGroup(-186558549);
                    ComposableLambda2 resultCallback = (ComposableLambda2) callbackHolder;
                    boolean callbackChanged = composer.changed(resultCallback);
                    MutableState status = this.statusState;
                    boolean statusChanged = callbackChanged | composer.changed(status);
                    Clock clock = (Clock) extraValue;
                    boolean anyChanged = statusChanged | composer.changed(clock);
                    Object saveCallback = composer.rememberedValue();
                    MutableState visible = (MutableState) navigateValue;
                    if (anyChanged || saveCallback == empty) {
                        // Gets the PIN, message, confirm, status and visibility states plus the
                        // clock. The saving and validation happen inside EnableAppLockAction, not
                        // here.
                        saveCallback = new EnableAppLockAction(resultCallback, (UH) pin, (UH) contextValue, (UH) confirm, (UH) status, (UH) visible, clock);
                        composer.updateRememberedValue(saveCallback);
                    }
                    ContentSupplier onSave = (ContentSupplier) saveCallback;
                    composer.end(false);
                    CornerShape saveShape = RoundedCornerDefaults.allCorners(9);
                    ButtonStyleDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    // Save button with corner radius 9, colored from the theme's rail button
                    // background and a second color built by RadioWidgetUtils.shiftColorHigh.
                    ButtonComposable.button(onSave, null, false, saveShape, ButtonDefaults.buttonColors(ThemeManager.currentTheme().scheme.railBtnBg, RadioWidgetUtils.shiftColorHigh(4278457357L), composer, 12), null, null, null, null,
                            PinDialogContent.SAVE_LABEL, composer, 805306368, 486);
                    // Cancel captures only the visibility state, so its handler is remembered once
                    // with no change checks.
                    composer.startReplaceGroup(-186520038);
                    Object cancelCallback = composer.rememberedValue();
                    if (cancelCallback == empty) {
                        cancelCallback = new StateActionLambda(visible, 14);
                        composer.updateRememberedValue(cancelCallback);
                    }
                    ContentSupplier onCancel = (ContentSupplier) cancelCallback;
                    composer.end(false);
                    ButtonComposable.textButton(onCancel, null, false, null, null, null, null, null, null, PinDialogContent.CANCEL_LABEL, composer, 805306374, 510);
                    // The first end(true) closes the row node and the second closes the column
                    // node, matching the two startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full-width column modifier combined with a value remembered through
                    // RadioWidgetUtils.
                    Combiner scrolled = RadioWidgetUtils.withFill(androidx.compose.foundation.layout.c.d(modifier, 1.0F), RadioWidgetUtils.rememberVector(composer));
                    Arrangement arrangement = Arrangements.DEFAULT;
                    float spacing = 10;
                    // Children are spaced 10 apart. The same 10 is reused below as the corner
                    // radius of the key field and the Activate button.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(new SpacedArrangement(spacing), ComposeNodeFactory.START, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelper.materializeModifier(composer, scrolled);
                    FactoryLambda nodeFactory = ComposeDefaults.NODE_FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(columnPolicy, composer, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(localMap, composer, ComposeDefaults.SET_LOCALS);
                    NodeSetter setKeyHash = ComposeDefaults.SET_KEY_HASH;
                    if (composer.inserting || !KotlinHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                        DrawUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(columnModifier, composer, ComposeDefaults.SET_MODIFIER);
                    HashMap palette = BrushPalette.cache;
                    // Free-tier description in the theme's secondary text color at size 12.
                    Text.show("Core radio (5 preset channels, PTT/Open Mic, DMs, 1-on-1 voice calls & files \u2264 50 MB) is free forever. One license key unlocks Android, Windows PC & iPhone Web App:",
                            null, ThemeManager.currentTheme().scheme.textSecondary, FontSizes.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3078, 0, 131058);
                    // Both cards use corner radius 14 and a faint primary fill at 0.12 and 0.1
                    // alpha. The features card gets a 1.2-wide solid primary border, and the
                    // pricing card gets a 1-wide border in primary at 0.6 alpha.
                    float cardCorner = 14;
                    CornerShape featuresShape = RoundedCornerDefaults.allCorners(cardCorner);
                    long featuresColor = ColorValue.withAlpha(0.12F, ThemeManager.currentTheme().scheme.primary);
                    androidx.compose.foundation.BorderStroke featuresBorder = ComposeHelper.borderStroke((float) 1.2, ThemeManager.currentTheme().scheme.primary);
                    Surface2.surface(androidx.compose.foundation.layout.c.d(modifier, 1.0F), featuresShape, featuresColor, 0.0F, 0.0F, featuresBorder, ComposeTextStyles.textStyleBody, composer,
                            12582918, 56);
                    CornerShape pricingShape = RoundedCornerDefaults.allCorners(cardCorner);
                    long pricingColor = ColorValue.withAlpha(0.1F, ThemeManager.currentTheme().scheme.primary);
                    androidx.compose.foundation.BorderStroke pricingBorder = ComposeHelper.borderStroke(1, ColorValue.withAlpha(0.6F, ThemeManager.currentTheme().scheme.primary));
                    Surface2.surface(androidx.compose.foundation.layout.c.d(modifier, 1.0F), pricingShape, pricingColor, 0.0F, 0.0F, pricingBorder, ComposeTextStyles.textStyleCaption, composer,
                            12582918, 56);
                    // Full-width buy button with corner radius 12 and primary background.
                    CornerShape buyShape = RoundedCornerDefaults.allCorners(12);
                    ButtonStyleDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    ButtonColors buyColors = ButtonDefaults.buttonColors(ThemeManager.currentTheme().scheme.primary, 0L, composer, 14);
                    Modifier buyModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    composer.startReplaceGroup(-2092028043);
                    Context appContext = (Context) contextValue;
                    // The buy handler is rebuilt only when a different Context instance arrives,
                    // or on first composition.
                    boolean contextChanged = composer.changedInstance(appContext);
                    Object buyCallback = composer.rememberedValue();
                    if (contextChanged || buyCallback == empty) {
                        buyCallback = new ClickAction(appContext, 2);
                        composer.updateRememberedValue(buyCallback);
                    }
                    ContentSupplier onBuy = (ContentSupplier) buyCallback;
                    composer.end(false);
                    ButtonComposable.button(onBuy, buyModifier, false, buyShape, buyColors, null, null, null, null, ComposeTextStyles.textStyleLabel, composer, 805306416, 484);
                    // Divider in the panel border color between the buy section and key entry.
                    ChannelValidator.divider(null, 0.0F, ThemeManager.currentTheme().scheme.panelBorder, composer, 0);
                    long labelColor = ThemeManager.currentTheme().scheme.textSecondary;
                    androidx.compose.ui.text.font.FontFamily labelFont = Fonts.monospace;
                    FontWeightHolder bold = FontWeightHolder.BOLD;
                    // Bold monospace section label at size 10 in the secondary text color.
                    Text.show("ALREADY HAVE A LICENSE OR TESTER KEY?", null, labelColor, FontSizes.packInt(10), null, bold, labelFont, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
                    MutableState key = this.pinState;
                    String keyValue = (String) key.getValue();
                    CornerShape keyShape = RoundedCornerDefaults.allCorners(spacing);
                    Modifier keyModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    composer.startReplaceGroup(-2091987662);
                    Object keyCallback = composer.rememberedValue();
                    // The key change handler captures only the key state, a final field, so it is
                    // created once.
                    if (keyCallback == empty) {
                        keyCallback = new StateUpdateCallback(key, 0);
                        composer.updateRememberedValue(keyCallback);
                    }
                    Function1 onKeyChange = (Function1) keyCallback;
                    composer.end(false);
                    LayoutUtils.textField(keyValue, onKeyChange, keyModifier, false, false, null, ComposeTextStyles.textStyleSubtitle, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, keyShape, null, composer, 1573296, 12582912, 0, 6160312);
                    MutableState checking = this.confirmState;
                    // Activate is enabled only when no check is running and the key is not blank.
                    // For example, checking false with key "ABC" enables it, while checking true
                    // disables it whatever the key.
                    boolean enabled = !(Boolean) checking.getValue() && !StringUtils.isBlank((String) key.getValue());
                    CornerShape activateShape = RoundedCornerDefaults.allCorners(spacing);
                    ButtonColors activateColors = ButtonDefaults.buttonColors(ThemeManager.currentTheme().scheme.primary, 0L, composer, 14);
                    Modifier activateModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    composer.startReplaceGroup(-2091974779);
                    AppScope appScope = (AppScope) navigateValue;
                    // The Activate handler is rebuilt when the scope, result callback or done
                    // supplier changes. The key, checking and status states are final fields and
                    // need no check.
                    boolean scopeChanged = composer.changedInstance(appScope);
                    Function2 onResult = (Function2) callbackHolder;
                    boolean resultChanged = scopeChanged | composer.changedInstance(onResult);
                    ContentSupplier onDone = (ContentSupplier) extraValue;
                    boolean anyChanged = resultChanged | composer.changed(onDone);
                    Object activateCallback = composer.rememberedValue();
                    MutableState status = this.statusState;
                    if (anyChanged || activateCallback == empty) {
                        // LicenseCheckAction receives the checking flag and status state, so the
                        // Activate button's enabled state and the status line can follow its
                        // progress.
                        activateCallback = new LicenseCheckAction((CoroutineScopeHolder) appScope, checking, status, onResult, key, onDone, 1);
                        composer.updateRememberedValue(activateCallback);
                    }
                    ContentSupplier onActivate = (ContentSupplier) activateCallback;
                    composer.end(false);
                    // The label is a remembered composable lambda that receives the checking
                    // state.
                    ButtonComposable.button(onActivate, activateModifier, enabled, activateShape, activateColors, null, null, null, null, ComposableLambda.rememberLambda(1483296262, new StateContentLambda(checking, 5), composer), composer,
                            805306416, 480);
                    // The status line sits in its own replace group because it appears only when
                    // the status is not blank, so the group can come and go between
                    // recompositions.
                    composer.startReplaceGroup(-2091935716);
                    if (!StringUtils.isBlank((String) status.getValue())) {
                        // Status is drawn in the primary color when Longs.matchesText returns true
                        // for it and "Activated", and in the theme's red otherwise, at size 11.5.
                        Text.show((String) status.getValue(), null,
                                Longs.matchesText((String) status.getValue(), "Activated", false) ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.txRed,
                                FontSizes.packDouble(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                    }
                    composer.end(false);
                    // Closes the single column node opened by startReusableNode.
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
