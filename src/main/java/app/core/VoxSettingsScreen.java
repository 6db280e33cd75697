/*
 * Renders a settings panel as one Compose column, called through Function2 with a Composer and
 * change flags. The constructor captures the radio and entitlement state, several MutableState
 * holders, the Context and the callbacks; invoke reads them on each pass. From top to bottom,
 * invoke lays out the license card, the theme and audio sections, a banner on Android 14+ when
 * full-screen intents are refused, VOX and BLE toggle rows, the widget background panel, a
 * secondary channel list, the TURN relay fields with an apply button, and the blocked-user list.
 * Callbacks it creates for toggles, the slider, the text fields and the buttons are stored with
 * rememberedValue and rebuilt only when their inputs change. Every node and group it opens must be
 * closed in the order written.
 */
package app.core;
import androidx.compose.material3.SliderColors;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import com.nordeza.app.widget.WidgetBgConfig;
import kotlin.Unit;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.c;

import java.util.Collection;
import java.util.Set;

/**
 * Plain fields are fixed at construction. Values that change while the panel is shown reach it
 * through the MutableState fields, which invoke reads again on every pass.
 */
public final class VoxSettingsScreen implements Function2 {
    /**
     * Radio state read for the audio profile, the VOX and discoverable toggles, the power,
     * transmit and always-on flags for the widget panel, the channel and the blocked-user set. Its
     * identity also keys the secondary channel content.
     */
    public final RadioUiState voxSettings;
    /**
     * Passed whole to LicenseCard. Its isPaid flag is also handed to ThemePicker and
     * AudioProfileSettings.
     */
    public final EntitlementState channelState;
    /**
     * Read through getSensitivity for both the percentage label and the slider position. It is
     * also the key for both remembered slider callbacks and is captured by them.
     */
    public final VoxSensitivity voxSensitivity;
    /**
     * Selects the 24-hour or 12-hour subtitle text and is handed to the clock format surface
     * content.
     */
    public final boolean is24HourClock;
    /**
     * Expected to hold a WidgetBgConfig. It is read for the widget panel and captured, together
     * with context, by that panel's remembered change callback.
     */
    public final MutableState widgetStatus;
    /**
     * The relay address, username and password states each hold a String. Each one is read for its
     * text field, captured by that field's change callback, and passed to the apply action.
     */
    public final MutableState relayAddress;
    public final MutableState relayUsername;
    public final MutableState relayPassword;
    /**
     * Used for the NotificationManager lookup. It is also captured by the banner content, the
     * clock format content and the widget callback.
     */
    public final Context context;

    /**
     * onChannelSelect, onPttChange, onDialChange and onVoxToggle all go straight to LicenseCard,
     * in that order. None of the four is used anywhere else in invoke, so go by where they are
     * passed, not by their names.
     */
    public final Function2 onChannelSelect;
    public final ClickAction2 onPttChange;
    public final ContentSupplier onDialChange;
    public final ClickAction2 onVoxToggle;
    /**
     * onOpenMicToggle goes only to ThemePicker. onBleToggle goes to both ThemePicker and
     * AudioProfileSettings.
     */
    public final ClickAction2 onOpenMicToggle;
    public final ClickAction2 onBleToggle;
    /**
     * onAudioChange and onRelayChange are forwarded only to AudioProfileSettings. The relay text
     * fields and the apply button further down use onRelayFieldChange instead.
     */
    public final BiCallback onAudioChange;
    public final BiCallback onRelayChange;
    /**
     * Captured together with voxSensitivity by the slider's second remembered callback, an
     * ActionRunnable4.
     */
    public final Yu onSensitivityChange;
    /**
     * Captured together with voxSettings by the content built for the secondary channel list.
     */
    public final ClickAction2 onSecondaryChannelSelect;
    /**
     * Captured together with the three relay states by the apply button's UiActionTask.
     */
    public final ClickAction2 onRelayFieldChange;
    /**
     * onVoxAutoTransmitChange and onBleDiscoverableChange each back one toggle, wrapped in a
     * remembered ValueChangeCallback that is given a different second argument for each.
     */
    public final ContentSupplier onVoxAutoTransmitChange;
    public final ContentSupplier onBleDiscoverableChange;
    /**
     * Captured together with each blocked name by that row's BlockedUserAction.
     */
    public final ClickAction2 onUnblockUser;

    /**
     * Stores every argument in its field unchanged and checks none of them for null. The parameter
     * order differs from the field declaration order, so positional callers must follow this
     * parameter list.
     */
    public VoxSettingsScreen(
            EntitlementState channelState,
            Function2 onChannelSelect,
            ClickAction2 onPttChange,
            ContentSupplier onDialChange,
            ClickAction2 onVoxToggle,
            ClickAction2 onOpenMicToggle,
            ClickAction2 onBleToggle,
            RadioUiState voxSettings,
            BiCallback onAudioChange,
            BiCallback onRelayChange,
            VoxSensitivity voxSensitivity,
            Yu onSensitivityChange,
            Context context,
            ClickAction2 onSecondaryChannelSelect,
            MutableState relayAddress,
            ClickAction2 onRelayFieldChange,
            MutableState relayUsername,
            MutableState relayPassword,
            boolean is24HourClock,
            ContentSupplier onVoxAutoTransmitChange,
            ContentSupplier onBleDiscoverableChange,
            MutableState widgetStatus,
            ClickAction2 onUnblockUser
    ) {
        this.channelState = channelState;
        this.onChannelSelect = onChannelSelect;
        this.onPttChange = onPttChange;
        this.onDialChange = onDialChange;
        this.onVoxToggle = onVoxToggle;
        this.onOpenMicToggle = onOpenMicToggle;
        this.onBleToggle = onBleToggle;
        this.voxSettings = voxSettings;
        this.onAudioChange = onAudioChange;
        this.onRelayChange = onRelayChange;
        this.voxSensitivity = voxSensitivity;
        this.onSensitivityChange = onSensitivityChange;
        this.context = context;
        this.onSecondaryChannelSelect = onSecondaryChannelSelect;
        this.relayAddress = relayAddress;
        this.onRelayFieldChange = onRelayFieldChange;
        this.relayUsername = relayUsername;
        this.relayPassword = relayPassword;
        this.is24HourClock = is24HourClock;
        this.onVoxAutoTransmitChange = onVoxAutoTransmitChange;
        this.onBleDiscoverableChange = onBleDiscoverableChange;
        this.widgetStatus = widgetStatus;
        this.onUnblockUser = onUnblockUser;
    }

    @Override
    public final Object invoke(Object composerParam, Object flags) {
        Composer composer = (Composer) composerParam;
        // When the low two bits of flags equal 2 and the composer reports it may skip, the earlier
        // output is kept: skipToGroupEnd runs and nothing below it executes.
        if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Combiner rootModifier = RadioWidgetUtils.withFill(
                c.h(c.d(Modifier.Companion, 1.0f), 0.0f, 450, 1),
                RadioWidgetUtils.rememberVector(composer)
        );
        // slotSpacing (10) is the gap between the root column's children. It is also the corner
        // radius of the clock surface, the three relay fields and the apply button, so changing it
        // changes all of them together.
        float slotSpacing = 10;
        ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.createColumnPolicy(
                new SpacedArrangement(slotSpacing),
                Alignments.defaultArrangement,
                composer,
                6
        );
        // Layout emission sequence: capture the key hash and the locals, resolve the modifier, and
        // open a node (created on first insertion, reused otherwise). Then write the measure
        // policy, locals, key hash and modifier into the node. Every later row and column repeats
        // these steps in the same order.
        int compositeKeyHash = composer.compositeKeyHash;
        CompositionLocalMap locals = composer.getCompositionLocalMap();
        Modifier rootForeignModifier = ComposeHelper.resolveModifier(composer, rootModifier);
        // nodeFactory and the setters taken from ComposeDefaults here are fetched once and reused
        // for every node up to the relay credentials row.
        ComposeNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter columnPolicySetter = ComposeDefaults.setMeasurePolicy;
        ComposerSetter.set(columnMeasurePolicy, composer, columnPolicySetter);
        ComposeSetter densitySetter = ComposeDefaults.setDensity;
        ComposerSetter.set(locals, composer, densitySetter);
        ComposeSetter layoutDirectionSetter = ComposeDefaults.setLayoutDirection;
        // The key hash is written only on insertion or when the stored value differs from the
        // current hash, so a pass with an unchanged hash makes no write.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            JsonUtils.updateInt(compositeKeyHash, composer, compositeKeyHash, layoutDirectionSetter);
        }
        ComposeSetter modifierSetter = ComposeDefaults.setModifier;
        ComposerSetter.set(rootForeignModifier, composer, modifierSetter);
        // These three sections render first, in this order. ThemePicker and AudioProfileSettings
        // receive the composer cast to UiComposer, and that cast throws ClassCastException if the
        // composer is not one.
        LicenseHelper.LicenseCard(
                channelState,
                onChannelSelect,
                onPttChange,
                onDialChange,
                onVoxToggle,
                composer,
                0
        );
        SettingsScreens.ThemePicker(
                channelState.isPaid,
                onOpenMicToggle,
                onBleToggle,
                (UiComposer) composer,
                0
        );
        SettingsScreens.AudioProfileSettings(
                voxSettings.audioProfile,
                channelState.isPaid,
                onAudioChange,
                onRelayChange,
                onBleToggle,
                (UiComposer) composer,
                0
        );
        // The notification check has its own replaceable group, so its remembered slot stays at a
        // fixed position whatever follows it.
        composer.startReplaceableGroup(-1334996813);
        Object notificationAccessResult = composer.rememberedValue();
        Object emptySentinel = ComposerEmpty.instance;
        // The check runs only while the slot is empty, that is on the first composition of this
        // group. Later passes reuse the stored Boolean and do not query NotificationManager again.
        if (notificationAccessResult == emptySentinel) {
            // From Android 14 the system may refuse full-screen intents to this app
            NotificationManager notificationManager;
            boolean fullScreenIntentDenied;
            // The conditions are ordered so that getSystemService and canUseFullScreenIntent are
            // reached only on API 34 or later, where canUseFullScreenIntent exists. A null manager
            // ends the chain before the call. Every other path stores false.
            if (Build.VERSION.SDK_INT >= 34
                    && (notificationManager = context.getSystemService(NotificationManager.class)) != null
                    && !notificationManager.canUseFullScreenIntent()) {
                fullScreenIntentDenied = true;
            } else {
                fullScreenIntentDenied = false;
            }
            notificationAccessResult = fullScreenIntentDenied;
            composer.updateRememberedValue(notificationAccessResult);
        }
        boolean showNotificationAccessBanner = (Boolean) notificationAccessResult;
        composer.endGroup(false);
        // The banner is conditional, so it gets its own replaceable group. When the remembered
        // Boolean is false, the group is opened and closed with nothing inside.
        composer.startReplaceableGroup(-1334982064);
        if (showNotificationAccessBanner) {
            RoundedShape bannerShape = RoundedCornerDefaults.allCorners(14);
            // The container fill and the border colour both derive from panelBg, at 0.14 and 0.65
            // alpha respectively.
            long bannerContainerColor = Color4.withAlpha(0.14f, BrushPalette.panelBg());
            BorderStroke bannerBorder = ComposeHelper.borderStroke(
                    (float) 1.2,
                    Color4.withAlpha(0.65f, BrushPalette.panelBg())
            );
            // The banner body is ScreenContentLambda2 capturing context, wrapped by
            // composableLambda under a fixed key so that recompositions reuse the same composable.
            Surface2.surface(
                    c.d(Modifier.Companion, 1.0f),
                    bannerShape,
                    bannerContainerColor,
                    0f,
                    0f,
                    bannerBorder,
                    ComposableLambda.composableLambda(
                            1991627124,
                            new ScreenContentLambda2(9, context),
                            composer
                    ),
                    composer,
                    12582918,
                    56
            );
        }
        composer.endGroup(false);
        Text.show(
                "Tip: Double-tap the machined PTT dial anytime to toggle Open Mic hands-free.",
                null,
                BrushPalette.textSecondary(),
                TaskUtils.sp(11),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                131058
        );
        // The divider separates the top sections from the setting rows that follow.
        ChannelValidator.divider(null, 0.0f, BrushPalette.panelBorder(), composer, 0);
        // Chat timestamps row: a filling row that holds a title and subtitle column followed by
        // the clock format surface, with both vertically centred.
        Modifier rowModifier = c.d(Modifier.Companion, 1.0f);
        RowArrangement rowHorizontalAlignment = Alignment2.centerHorizontally;
        Alignment rowVerticalAlignment = Alignments.centerVertical;
        RowMeasurePolicy rowPolicy = RowPolicyFactory.createRowPolicy(
                rowHorizontalAlignment,
                rowVerticalAlignment,
                composer,
                54
        );
        int chatTimeRowCompositeKeyHash = composer.compositeKeyHash;
        CompositionLocalMap chatTimeRowLocals = composer.getCompositionLocalMap();
        Modifier chatTimeRowForeignModifier = ComposeHelper.resolveModifier(composer, rowModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The setter held in columnPolicySetter also writes this row's RowMeasurePolicy. The same
        // setters serve every row and column in this method until the credentials row.
        ComposerSetter.set(rowPolicy, composer, columnPolicySetter);
        ComposerSetter.set(chatTimeRowLocals, composer, densitySetter);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chatTimeRowCompositeKeyHash)) {
            JsonUtils.updateInt(chatTimeRowCompositeKeyHash, composer, chatTimeRowCompositeKeyHash, layoutDirectionSetter);
        }
        ComposerSetter.set(chatTimeRowForeignModifier, composer, modifierSetter);
        Modifier chatTimeInfoModifier = FillModifier.fill(1.0f);
        // The inner column stacks its title and subtitle from the top with no extra spacing.
        ColumnMeasurePolicy chatTimeInfoPolicy = ColumnPolicyFactory.createColumnPolicy(
                Alignment2.top,
                Alignments.defaultArrangement,
                composer,
                0
        );
        int chatTimeInfoCompositeKeyHash = composer.compositeKeyHash;
        CompositionLocalMap chatTimeInfoLocals = composer.getCompositionLocalMap();
        Modifier chatTimeInfoForeignModifier = ComposeHelper.resolveModifier(composer, chatTimeInfoModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(chatTimeInfoPolicy, composer, columnPolicySetter);
        ComposerSetter.set(chatTimeInfoLocals, composer, densitySetter);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chatTimeInfoCompositeKeyHash)) {
            JsonUtils.updateInt(chatTimeInfoCompositeKeyHash, composer, chatTimeInfoCompositeKeyHash, layoutDirectionSetter);
        }
        ComposerSetter.set(chatTimeInfoForeignModifier, composer, modifierSetter);
        Text.show(
                "Chat Timestamps",
                null,
                BrushPalette.textPrimary(),
                TaskUtils.sp(13),
                null,
                FontWeightHolder.medium,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199686,
                0,
                131026
        );
        // Copied to a local because both the subtitle and the surface content use it. For example,
        // true shows "24-hour clock (14:30)", and the same true reaches ClockFormatComposable.
        boolean use24HourTimestamps = this.is24HourClock;
        Text.show(
                use24HourTimestamps ? "24-hour clock (14:30)" : "12-hour clock (2:30 PM)",
                null,
                BrushPalette.textSecondary(),
                TaskUtils.sp(11),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                131058
        );
        // endGroup(true) closes the text column node. In this method true ends nodes and false
        // ends replaceable groups, and each one must match the call that opened it.
        composer.endGroup(true);
        RoundedShape clockShape = RoundedCornerDefaults.allCorners(slotSpacing);
        long clockContainerColor = BrushPalette.panelElevated();
        BorderStroke clockBorder = ComposeHelper.borderStroke(1, BrushPalette.panelBorder());
        // The clock surface takes no modifier. Its content, ClockFormatComposable capturing
        // context and the clock flag, is wrapped by composableLambda under a fixed key.
        Surface2.surface(
                null,
                clockShape,
                clockContainerColor,
                0f,
                0f,
                clockBorder,
                ComposableLambda.composableLambda(
                        1217327371,
                        new ClockFormatComposable(1, context, use24HourTimestamps),
                        composer
                ),
                composer,
                12582912,
                57
        );
        // Closes the chat timestamps row. The next row starts as a sibling inside the root column.
        composer.endGroup(true);
        // VOX row: built like the timestamps row, with a title and subtitle column followed by a
        // toggle.
        Modifier voxRowForeignModifier = c.d(Modifier.Companion, 1.0f);
        RowMeasurePolicy voxRowPolicy2 = RowPolicyFactory.createRowPolicy(
                rowHorizontalAlignment,
                rowVerticalAlignment,
                composer,
                54
        );
        int voxRowCompositeKeyHash = composer.compositeKeyHash;
        CompositionLocalMap voxRowLocals = composer.getCompositionLocalMap();
        Modifier voxRowResolvedModifier = ComposeHelper.resolveModifier(composer, voxRowForeignModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(voxRowPolicy2, composer, columnPolicySetter);
        ComposerSetter.set(voxRowLocals, composer, densitySetter);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), voxRowCompositeKeyHash)) {
            JsonUtils.updateInt(voxRowCompositeKeyHash, composer, voxRowCompositeKeyHash, layoutDirectionSetter);
        }
        ComposerSetter.set(voxRowResolvedModifier, composer, modifierSetter);
        Modifier voxTextModifier = FillModifier.fill(1.0f);
        ColumnMeasurePolicy voxTextPolicy = ColumnPolicyFactory.createColumnPolicy(
                Alignment2.top,
                Alignments.defaultArrangement,
                composer,
                0
        );
        int voxTextCompositeKeyHash = composer.compositeKeyHash;
        CompositionLocalMap voxTextLocals = composer.getCompositionLocalMap();
        Modifier voxTextForeignModifier = voxTextModifier;
        Modifier voxTextResolvedModifier = ComposeHelper.resolveModifier(composer, voxTextForeignModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(voxTextPolicy, composer, columnPolicySetter);
        ComposerSetter.set(voxTextLocals, composer, densitySetter);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), voxTextCompositeKeyHash)) {
            JsonUtils.updateInt(voxTextCompositeKeyHash, composer, voxTextCompositeKeyHash, layoutDirectionSetter);
        }
        ComposerSetter.set(voxTextResolvedModifier, composer, modifierSetter);
        Text.show(
                "VOX Hands-Free",
                null,
                BrushPalette.textPrimary(),
                TaskUtils.sp(13),
                null,
                FontWeightHolder.medium,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199686,
                0,
                131026
        );
        Text.show(
                "Auto-transmit when speaking",
                null,
                BrushPalette.textSecondary(),
                TaskUtils.sp(11),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                131058
        );
        composer.endGroup(true);
        // Toggle callback cache: a new ValueChangeCallback is built only when
        // onVoxAutoTransmitChange differs from the stored one or the slot is empty. Otherwise the
        // stored instance is reused, so the child receives the same object on every pass.
        composer.startReplaceableGroup(1478907108);
        ContentSupplier autoTransmitAction = onVoxAutoTransmitChange;
        boolean autoTransmitChanged = composer.changed(autoTransmitAction);
        Object autoTransmitToggleAction = composer.rememberedValue();
        if (autoTransmitChanged || autoTransmitToggleAction == emptySentinel) {
            autoTransmitToggleAction = new ValueChangeCallback(autoTransmitAction, 2);
            composer.updateRememberedValue(autoTransmitToggleAction);
        }
        ClickAction2 autoTransmitToggle = (ClickAction2) autoTransmitToggleAction;
        composer.endGroup(false);
        // Receives voxSettings.isVoxEnabled as its state and the cached callback. Its colours come
        // from the current theme's primary colour and textSecondary.
        androidx.compose.material3.a.a(
                voxSettings.isVoxEnabled,
                autoTransmitToggle,
                null,
                null,
                false,
                SliderColorsFactory.switchColors(
                        ThemeManager.currentTheme().scheme.primary,
                        BrushPalette.textSecondary(),
                        composer
                ),
                null,
                composer,
                0,
                92
        );
        // Closes the VOX row.
        composer.endGroup(true);
        // The sensitivity controls exist only while VOX is enabled. The surrounding replaceable
        // group lets the composer insert or drop them as a unit when isVoxEnabled flips.
        composer.startReplaceableGroup(-1334753063);
        // Fonts.monospace fills the same Text argument for every section header and blocked name
        // further down, not just the sensitivity label.
        androidx.compose.ui.text.font.FontFamily voxSensitivityMutedColor = Fonts.monospace;
        if (voxSettings.isVoxEnabled) {
            // The label value is the sensitivity times 100, truncated toward zero by the int cast:
            // 0.357 becomes 35. For values inside the slider's 0.05 to 0.8 range, the figure runs
            // from 5 to 80.
            Text.show(
                    JsonUtils.wrapInt(
                            (int) (voxSensitivity.getSensitivity() * 100),
                            "VOX SENSITIVITY: ",
                            "%"
                    ),
                    null,
                    BrushPalette.textSecondary(),
                    TaskUtils.sp(10),
                    null,
                    null,
                    voxSensitivityMutedColor,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    130994
            );
            float sensitivityValue = voxSensitivity.getSensitivity();
            kotlin.ranges.ClosedFloatingPointRange sensitivityRange = kotlin.ranges.RangesKt.rangeTo(0.05f, 0.8f);
            SliderColors sliderColors = SliderDefaults.colors(
                    BrushPalette.textSecondary(),
                    BrushPalette.textSecondary(),
                    0L,
                    composer,
                    1020
            );
            composer.startReplaceableGroup(-1334740314);
            // Keyed on voxSensitivity only, so a different sensitivity object yields a new
            // SliderLambda bound to it.
            boolean sensitivityChanged = composer.changed(voxSensitivity);
            Object sensitivityChangeAction = composer.rememberedValue();
            if (sensitivityChanged || sensitivityChangeAction == emptySentinel) {
                sensitivityChangeAction = new SliderLambda(4, voxSensitivity);
                composer.updateRememberedValue(sensitivityChangeAction);
            }
            ClickAction2 sensitivityValueChange = (ClickAction2) sensitivityChangeAction;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1334738124);
            // The two changed() calls are joined with | rather than || so both always run. The
            // composer expects the same changed() calls in the same order on every pass, and
            // short-circuiting would skip one and misalign the stored inputs.
            boolean sensitivityChangeCallbackChanged = composer.changed(onSensitivityChange) | composer.changed(voxSensitivity);
            Object sensitivityPersistenceAction = composer.rememberedValue();
            if (sensitivityChangeCallbackChanged || sensitivityPersistenceAction == emptySentinel) {
                sensitivityPersistenceAction = new ActionRunnable4(onSensitivityChange, voxSensitivity);
                composer.updateRememberedValue(sensitivityPersistenceAction);
            }
            ContentSupplier persistSensitivity = (ContentSupplier) sensitivityPersistenceAction;
            composer.endGroup(false);
            // Both remembered callbacks reach Slider.slider together with the current value and
            // the 0.05 to 0.8 range.
            Slider.slider(
                    sensitivityValue,
                    sensitivityValueChange,
                    null,
                    false,
                    sensitivityRange,
                    0,
                    persistSensitivity,
                    sliderColors,
                    null,
                    composer,
                    0
            );
        }
        // Closes the optional sensitivity group whether or not its content ran.
        composer.endGroup(false);
        // BLE discoverable row, built the same way as the VOX row.
        Modifier backgroundRowModifier = c.d(Modifier.Companion, 1.0f);
        RowMeasurePolicy backgroundRowPolicy = RowPolicyFactory.createRowPolicy(
                rowHorizontalAlignment,
                rowVerticalAlignment,
                composer,
                54
        );
        int backgroundRowCompositeKeyHash = composer.compositeKeyHash;
        CompositionLocalMap backgroundRowLocals = composer.getCompositionLocalMap();
        Modifier backgroundRowForeignModifier = backgroundRowModifier;
        Modifier backgroundRowResolvedModifier = ComposeHelper.resolveModifier(composer, backgroundRowForeignModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(backgroundRowPolicy, composer, columnPolicySetter);
        ComposerSetter.set(backgroundRowLocals, composer, densitySetter);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), backgroundRowCompositeKeyHash)) {
            JsonUtils.updateInt(backgroundRowCompositeKeyHash, composer, backgroundRowCompositeKeyHash, layoutDirectionSetter);
        }
        ComposerSetter.set(backgroundRowResolvedModifier, composer, modifierSetter);
        Modifier bleTextModifier = FillModifier.fill(1.0f);
        ColumnMeasurePolicy bleTextPolicy = ColumnPolicyFactory.createColumnPolicy(
                Alignment2.top,
                Alignments.defaultArrangement,
                composer,
                0
        );
        int bleTextCompositeKeyHash = composer.compositeKeyHash;
        CompositionLocalMap bleTextLocals = composer.getCompositionLocalMap();
        Modifier bleTextForeignModifier = bleTextModifier;
        Modifier bleTextResolvedModifier = ComposeHelper.resolveModifier(composer, bleTextForeignModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(bleTextPolicy, composer, columnPolicySetter);
        ComposerSetter.set(bleTextLocals, composer, densitySetter);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bleTextCompositeKeyHash)) {
            JsonUtils.updateInt(bleTextCompositeKeyHash, composer, bleTextCompositeKeyHash, layoutDirectionSetter);
        }
        ComposerSetter.set(bleTextResolvedModifier, composer, modifierSetter);
        Text.show(
                "BLE Discoverable",
                null,
                BrushPalette.textPrimary(),
                TaskUtils.sp(13),
                null,
                FontWeightHolder.medium,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199686,
                0,
                131026
        );
        Text.show(
                "Appear on nearby OpComms radars",
                null,
                BrushPalette.textSecondary(),
                TaskUtils.sp(11),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                131058
        );
        composer.endGroup(true);
        // Same caching as the VOX toggle, keyed on onBleDiscoverableChange.
        composer.startReplaceableGroup(1478962349);
        ContentSupplier bleDiscoverableAction = onBleDiscoverableChange;
        boolean bleDiscoverableChanged = composer.changed(bleDiscoverableAction);
        Object bleDiscoverableToggleAction = composer.rememberedValue();
        if (bleDiscoverableChanged || bleDiscoverableToggleAction == emptySentinel) {
            bleDiscoverableToggleAction = new ValueChangeCallback(bleDiscoverableAction, 3);
            composer.updateRememberedValue(bleDiscoverableToggleAction);
        }
        ClickAction2 bleDiscoverableToggle = (ClickAction2) bleDiscoverableToggleAction;
        composer.endGroup(false);
        // Receives voxSettings.isDiscoverable and the cached callback, with the same theme colours
        // as the VOX toggle.
        androidx.compose.material3.a.a(
                voxSettings.isDiscoverable,
                bleDiscoverableToggle,
                null,
                null,
                false,
                SliderColorsFactory.switchColors(
                        ThemeManager.currentTheme().scheme.primary,
                        BrushPalette.textSecondary(),
                        composer
                ),
                null,
                composer,
                0,
                92
        );
        // Closes the BLE row. The remaining sections are direct children of the root column.
        composer.endGroup(true);
        ChannelValidator.divider(null, 0.0f, BrushPalette.panelBorder(), composer, 0);
        Text.show(
                "HOME SCREEN WIDGET BACKGROUND",
                null,
                BrushPalette.textSecondary(),
                TaskUtils.sp(10),
                null,
                FontWeightHolder.medium,
                voxSensitivityMutedColor,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199686,
                0,
                130962
        );
        // The panel reads the current WidgetBgConfig from widgetStatus. The cast throws if the
        // state holds any other type.
        WidgetBgConfig widgetConfig = (WidgetBgConfig) widgetStatus.getValue();
        // The widget panel gets two flags. Voice-active needs power plus either transmitting or
        // always-on voice. When powered off, both flags are false whatever the others say. When
        // powered on with only isAlwaysOnVoice set, voice-active is true.
        boolean widgetPoweredOn = voxSettings.isPoweredOn;
        boolean widgetVoiceActive = widgetPoweredOn && (voxSettings.isTransmitting || voxSettings.isAlwaysOnVoice);
        composer.startReplaceableGroup(-1334676252);
        // Keyed on context alone, compared by identity through changedInstance. widgetStatus is a
        // final field, so for a given instance the callback always captures the same state object.
        boolean widgetStatusChanged = composer.changedInstance(context);
        Object widgetStatusCallback = composer.rememberedValue();
        if (widgetStatusChanged || widgetStatusCallback == emptySentinel) {
            widgetStatusCallback = new ContentCallback(5, context, widgetStatus);
            composer.updateRememberedValue(widgetStatusCallback);
        }
        cv onWidgetStatusChange = (cv) widgetStatusCallback;
        composer.endGroup(false);
        WidgetUtils.WallpaperOpacityPanel(
                widgetConfig,
                voxSettings.channel,
                widgetPoweredOn,
                widgetVoiceActive,
                onWidgetStatusChange,
                composer,
                0
        );
        ChannelValidator.divider(null, 0.0f, BrushPalette.panelBorder(), composer, 0);
        Text.show(
                "DUAL-WATCH SECONDARY CHANNEL",
                null,
                BrushPalette.textSecondary(),
                TaskUtils.sp(10),
                null,
                null,
                voxSensitivityMutedColor,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                130994
        );
        // sectionSpacing (6) spaces the secondary channel list and the username and password row.
        float sectionSpacing = 6;
        SpacedArrangement channelSpacing = new SpacedArrangement(sectionSpacing);
        composer.startReplaceableGroup(-1334645633);
        // The list content is rebuilt when voxSettings is a different instance or when
        // onSecondaryChannelSelect changes. The | ensures the second changed() call runs even when
        // the first already reported a change.
        boolean secondaryStateChanged = composer.changedInstance(voxSettings);
        ClickAction2 secondaryChannelAction = onSecondaryChannelSelect;
        boolean secondaryChannelChanged = secondaryStateChanged | composer.changed(secondaryChannelAction);
        Object secondaryChannelContent = composer.rememberedValue();
        if (secondaryChannelChanged || secondaryChannelContent == emptySentinel) {
            secondaryChannelContent = new ListContentLambda(11, voxSettings, secondaryChannelAction);
            composer.updateRememberedValue(secondaryChannelContent);
        }
        ClickAction2 secondaryChannelItems = (ClickAction2) secondaryChannelContent;
        composer.endGroup(false);
        Az.h(
                null,
                null,
                null,
                false,
                channelSpacing,
                null,
                null,
                false,
                secondaryChannelItems,
                composer,
                24576,
                239
        );
        ChannelValidator.divider(null, 0.0f, BrushPalette.panelBorder(), composer, 0);
        Text.show(
                "CUSTOM TURN RELAY (OPTIONAL)",
                null,
                BrushPalette.textSecondary(),
                TaskUtils.sp(10),
                null,
                null,
                voxSensitivityMutedColor,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                130994
        );
        // Each relay field reads its String from its state on every pass and writes back through a
        // TextFieldChangeLambda keyed on that state object. A state holding a non-String throws
        // ClassCastException at the cast.
        MutableState relayAddressState = relayAddress;
        String relayAddressValue = (String) relayAddressState.getValue();
        RoundedShape fieldShape = RoundedCornerDefaults.allCorners(slotSpacing);
        Modifier fieldModifier = c.d(Modifier.Companion, 1.0f);
        composer.startReplaceableGroup(-1334562396);
        boolean relayAddressChanged = composer.changed(relayAddressState);
        Object relayAddressValueChangeAction = composer.rememberedValue();
        if (relayAddressChanged || relayAddressValueChangeAction == emptySentinel) {
            relayAddressValueChangeAction = new TextFieldChangeLambda(relayAddressState, 25);
            composer.updateRememberedValue(relayAddressValueChangeAction);
        }
        ClickAction2 relayAddressChange = (ClickAction2) relayAddressValueChangeAction;
        composer.endGroup(false);
        LayoutUtils.textField(
                relayAddressValue,
                relayAddressChange,
                fieldModifier,
                false,
                false,
                null,
                ThemeTokens2.turnHostText,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                fieldShape,
                null,
                composer,
                1573248,
                12582912,
                0,
                6160312
        );
        // Username and password sit side by side in one row spaced by sectionSpacing. This row and
        // the blocked-user rows are set up through AudioProfileParser, createNodeFactory and
        // JsonUtils.setupLayout, and the setter that setupLayout returns is the one used to write
        // the key hash.
        RowMeasurePolicy credentialsRowPolicy = RowPolicyFactory.createRowPolicy(
                Alignment2.spacedBy(sectionSpacing),
                Alignments.defaultAlignment,
                composer,
                6
        );
        int credentialsRowCompositeKeyHash = AudioProfileParser.currentCompositeKeyHash(composer);
        CompositionLocalMap credentialsRowLocals = composer.getCompositionLocalMap();
        Modifier credentialsRowForeignModifier = Modifier.Companion;
        Modifier credentialsRowResolvedModifier = ComposeHelper.resolveModifier(composer, credentialsRowForeignModifier);
        ComposeNodeFactory credentialsRowNodeFactory = ComposeDefaults.createNodeFactory();
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(credentialsRowNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter credentialsRowComposer = JsonUtils.setupLayout(composer, credentialsRowPolicy, composer, credentialsRowLocals);
        if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), credentialsRowCompositeKeyHash)) {
            JsonUtils.updateInt(credentialsRowCompositeKeyHash, composer, credentialsRowCompositeKeyHash, credentialsRowComposer);
        }
        ComposerSetter.set(credentialsRowResolvedModifier, composer, ComposeDefaults.getSetModifier());
        MutableState relayUsernameState = relayUsername;
        String relayUsernamePrefill = (String) relayUsernameState.getValue();
        RoundedShape usernameFieldShape = RoundedCornerDefaults.allCorners(slotSpacing);
        Modifier usernameFieldModifier = FillModifier.fill(1.0f);
        composer.startReplaceableGroup(1479121956);
        boolean relayUsernameChanged = composer.changed(relayUsernameState);
        Object relayUsernameValueChangeAction = composer.rememberedValue();
        if (relayUsernameChanged || relayUsernameValueChangeAction == emptySentinel) {
            relayUsernameValueChangeAction = new TextFieldChangeLambda(relayUsernameState, 26);
            composer.updateRememberedValue(relayUsernameValueChangeAction);
        }
        ClickAction2 relayUsernameChange = (ClickAction2) relayUsernameValueChangeAction;
        // From here, groups are closed with endReplaceableGroup and nodes with endNode.
        composer.endReplaceableGroup();
        LayoutUtils.textField(
                relayUsernamePrefill,
                relayUsernameChange,
                usernameFieldModifier,
                false,
                false,
                null,
                ThemeTokens2.userLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                usernameFieldShape,
                null,
                composer,
                1572864,
                12582912,
                0,
                6160312
        );
        MutableState relayPasswordState = relayPassword;
        String relayPasswordPrefill = (String) relayPasswordState.getValue();
        RoundedShape passwordFieldShape = RoundedCornerDefaults.allCorners(slotSpacing);
        Modifier passwordFieldModifier = FillModifier.fill(1.0f);
        composer.startReplaceableGroup(1479133764);
        boolean relayPasswordChanged = composer.changed(relayPasswordState);
        Object relayPasswordValueChangeAction = composer.rememberedValue();
        if (relayPasswordChanged || relayPasswordValueChangeAction == emptySentinel) {
            relayPasswordValueChangeAction = new TextFieldChangeLambda(relayPasswordState, 24);
            composer.updateRememberedValue(relayPasswordValueChangeAction);
        }
        ClickAction2 relayPasswordChange = (ClickAction2) relayPasswordValueChangeAction;
        composer.endReplaceableGroup();
        LayoutUtils.textField(
                relayPasswordPrefill,
                relayPasswordChange,
                passwordFieldModifier,
                false,
                false,
                null,
                ThemeTokens2.passLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                passwordFieldShape,
                null,
                composer,
                1572864,
                12582912,
                0,
                6160312
        );
        // Closes the credentials row. The username and password fields are its only children.
        composer.endNode();
        RoundedShape relayApplyShape = RoundedCornerDefaults.allCorners(slotSpacing);
        ButtonColors relayApplyColors = ButtonDefaults.colors(BrushPalette.panelElevated(), 0L, composer, 14);
        Modifier relayApplyModifier = c.e(Modifier.Companion);
        // The apply action is keyed on the callback and all three states. Each check is joined
        // with | so that every changed() call runs on every pass.
        composer.startReplaceableGroup(-1334526328);
        ClickAction2 relayApplyClickAction = onRelayFieldChange;
        boolean relayApplyChanged = composer.changed(relayApplyClickAction)
                | composer.changed(relayAddress)
                | composer.changed(relayUsername)
                | composer.changed(relayPassword);
        Object relayApplyValueClickAction = composer.rememberedValue();
        if (relayApplyChanged || relayApplyValueClickAction == emptySentinel) {
            // UiActionTask receives the three state objects themselves, not the String values read
            // above.
            relayApplyValueClickAction = new UiActionTask(
                    relayApplyClickAction,
                    (UH) relayAddress,
                    (UH) relayUsername,
                    (UH) relayPassword
            );
            composer.updateRememberedValue(relayApplyValueClickAction);
        }
        ContentSupplier relayApplyClick = (ContentSupplier) relayApplyValueClickAction;
        composer.endReplaceableGroup();
        // The apply button runs the cached action, with its content taken from
        // ThemeTokens2.saveTurnConfigButton.
        ButtonComposable.button(
                relayApplyClick,
                relayApplyModifier,
                false,
                relayApplyShape,
                relayApplyColors,
                null,
                null,
                null,
                null,
                ThemeTokens2.saveTurnConfigButton,
                composer,
                805306416,
                484
        );
        // The blocked users group always opens and closes. Its contents exist only while
        // blockedUsers is non-empty, so an empty set adds no divider, header or rows.
        composer.startReplaceableGroup(-1334509004);
        Set blockedUsers = voxSettings.blockedUsers;
        if (!((Collection) blockedUsers).isEmpty()) {
            ChannelValidator.divider(null, 0.0f, BrushPalette.panelBorder(), composer, 0);
            Text.show(
                    "BLOCKED USERS",
                    null,
                    BrushPalette.txAmber(),
                    TaskUtils.sp(10),
                    null,
                    null,
                    voxSensitivityMutedColor,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3078,
                    0,
                    130994
            );
            // One row per name, in the set's iteration order. An element that is not a String
            // throws ClassCastException when it is assigned to displayName.
            for (String displayName : (Set<String>) blockedUsers) {
                Modifier blockedUserModifier = c.e(Modifier.Companion);
                Alignment blockedUserVerticalAlignment = Alignments.centerVertical;
                RowMeasurePolicy blockedUserRowPolicy = RowPolicyFactory.createRowPolicy(
                        Alignment2.startAlignment(),
                        blockedUserVerticalAlignment,
                        composer,
                        54
                );
                int blockedUserCompositeKeyHash = AudioProfileParser.currentCompositeKeyHash(composer);
                CompositionLocalMap blockedUserLocals = composer.getCompositionLocalMapRef();
                Modifier blockedUserResolvedModifier = ComposeHelper.resolveModifier(composer, blockedUserModifier);
                ComposeNodeFactory blockedUserNodeFactory = ComposeDefaults.createNodeFactory();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(blockedUserNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter blockedUserRowComposer = JsonUtils.setupLayout(
                        composer,
                        blockedUserRowPolicy,
                        composer,
                        blockedUserLocals
                );
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), blockedUserCompositeKeyHash)) {
                    JsonUtils.updateInt(blockedUserCompositeKeyHash, composer, blockedUserCompositeKeyHash, blockedUserRowComposer);
                }
                ComposerSetter.set(blockedUserResolvedModifier, composer, ComposeDefaults.getSetModifier());
                Text.show(
                        displayName,
                        null,
                        BrushPalette.textPrimary(),
                        TaskUtils.sp(12),
                        null,
                        null,
                        voxSensitivityMutedColor,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        130994
                );
                // The loop has no per-item key, so slots are matched by position. Checking
                // displayName means a position that now holds a different name gets a new
                // BlockedUserAction bound to that name, instead of reusing one built for the old
                // name.
                composer.startReplaceableGroup(-953234420);
                ClickAction2 blockedUserClickAction = onUnblockUser;
                boolean blockedUserChanged = composer.changed(blockedUserClickAction) | composer.changed(displayName);
                Object blockedUserValueClickAction = composer.rememberedValue();
                if (blockedUserChanged || blockedUserValueClickAction == emptySentinel) {
                    blockedUserValueClickAction = new BlockedUserAction(12, displayName, blockedUserClickAction);
                    composer.updateRememberedValue(blockedUserValueClickAction);
                }
                ContentSupplier blockedUserClick = (ContentSupplier) blockedUserValueClickAction;
                composer.endReplaceableGroup();
                // The icon button runs this name's cached action, with its content taken from
                // ThemeTokens2.unblockButton.
                ButtonComposable.iconButton(
                        blockedUserClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ThemeTokens2.unblockButton,
                        composer,
                        805306368,
                        510
                );
                // Closes this name's row before the next iteration opens another.
                composer.endNode();
            }
        }
        // Closes the blocked users group. The endNode that follows closes the root column, the
        // last node still open.
        composer.endReplaceableGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }

}
