/*
 * Compose function body invoked with a composer and change flags. It emits nested column and row
 * layout nodes and reads the picture and apply-to-all states to render the opacity preview and
 * switch. It also hands remembered callbacks back to those states and to the activity. The radio
 * state only feeds preview text and indicators and may be null. Each startReusableNode is closed
 * by end(true) and each startGroup by end(false) on every path, keeping the emitted tree balanced,
 * and the result is always Unit.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.widget.WidgetBgConfig;

import com.nordeza.app.widget.WidgetConfigActivity;

import java.util.HashMap;

/**
 * Compose content of the widget configuration screen: the background opacity
 * panel, an "apply to all" switch shown for a bound widget, and the bottom buttons.
 */
public final class WidgetConfigContent implements TwoArgFunction {
    /**
     * Optional radio state; null gives a default frequency, an active preview and no talking
     * indicator.
     */
    public final RadioUiState config;
    /**
     * Supplies appWidgetId, which decides whether the apply-to-all row appears, and is captured by
     * both button actions.
     */
    public final WidgetConfigActivity activity;
    public final String label;
    /**
     * Holds the WidgetBgConfig shown in the panel; the opacity callback and the primary button
     * both work on this same state.
     */
    public final MutableUiState pictureState;
    /**
     * Holds the Boolean shown by the apply-to-all switch, and is passed to the primary button's
     * action.
     */
    public final MutableUiState flashState;

    public WidgetConfigContent(RadioUiState radioUi, WidgetConfigActivity hostActivity, String motifLabel, MutableUiState initialPicture, MutableUiState initialFlash) {
        this.config = radioUi;
        this.activity = hostActivity;
        this.label = motifLabel;
        this.pictureState = initialPicture;
        this.flashState = initialFlash;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip the group when it is recomposed with unchanged inputs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column with 18 padding and 12 spacing, start-aligned; its contents run until
            // the final end(true).
            BaseModifier root = BaseModifier.INSTANCE;
            UiModifier padded = androidx.compose.foundation.layout.b.i(root, 18);
            ArrangementSpec top = Arrangements.TOP;
            Spacing spacing = new Spacing(12);
            HorizontalAlignment start = UiConstants.START;
            ColumnPolicy columnPolicy = ColumnPolicies.create(spacing, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier columnModifier = Materializer.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Node pattern repeated for every layout below: create a node while inserting,
            // otherwise reuse the existing one, then set measure policy, locals and modifier. The
            // compound key hash is written only when inserting or when the remembered value
            // differs, which spares an update on stable recompositions.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKey.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(columnModifier, composer, setModifier);
            float gap = 2;
            // Header column with 2 spacing: a bold monospace title in the accent color, then the
            // label in the secondary color; end(true) closes it.
            ColumnPolicy headerPolicy = ColumnPolicies.create(new Spacing(gap), start, composer, 6);
            int headerKeyHash = composer.compoundKeyHash;
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = Materializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(headerLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CompositeKey.update(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(headerModifier, composer, setModifier);
            HashMap themes = BrushPalette.cache;
            long accent = ThemeManager.currentTheme().scheme.primary;
            TextWeight bold = TextWeight.BOLD;
            androidx.compose.ui.text.font.FontFamily headerFont = Fonts.monospace;
            TextViews.text("WIDGET BACKGROUND", null, accent, Units.sp(15), null, bold, headerFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 130962);
            long secondary = ThemeManager.currentTheme().scheme.textSecondary;
            long labelSize = Units.sp(11);
            TextViews.text(label, null, secondary, labelSize, null, null, headerFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            composer.end(true);
            ReadableState picture = pictureState;
            WidgetBgConfig value = (WidgetBgConfig) picture.getValue();
            RadioUiState radioUi = config;
            String frequency;
            // Frequency falls back to 144.200 when there is no radio state or no channel. Active
            // defaults to true without a state. Talking needs power plus either transmitting or
            // always-on voice, so a powered-off radio never shows talking.
            if (radioUi == null || (frequency = radioUi.channel) == null) {
                frequency = "144.200";
            }
            boolean active = radioUi != null ? radioUi.isPoweredOn : true;
            boolean talking = radioUi != null && radioUi.isPoweredOn && (radioUi.isTransmitting || radioUi.isAlwaysOnVoice);
            // The opacity callback is created once and kept in the slot table. Because no key is
            // compared, later recompositions keep it bound to the first picture state.
            composer.startGroup(-1673658680);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new ValueSetter(2, picture);
                composer.updateRememberedValue(remembered);
            }
            TwoArgFunction onOpacityChange = (TwoArgFunction) remembered;
            composer.end(false);
            WidgetUtils.WallpaperOpacityPanel(value, frequency, active, talking, onOpacityChange, composer, 24576);
            composer.startGroup(-1673653940);
            WidgetConfigActivity hostActivity = activity;
            int widgetId = hostActivity.appWidgetId;
            MutableUiState applyAll = flashState;
            MutableUiState applyAllState;
            // The apply-to-all row appears only for a nonzero widget id. On either path
            // applyAllState ends up equal to flashState, so the primary action below receives the
            // same state.
            if (widgetId != 0) {
                UiModifier rowModifier = androidx.compose.foundation.layout.c.d(root, 1.0F);
                RowPolicy rowPolicy = RowPolicies.create(Arrangements.SPACE_BETWEEN, UiConstants.CENTER_VERTICALLY, composer, 54);
                int rowKeyHash = composer.compoundKeyHash;
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(rowLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CompositeKey.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(rowMaterialized, composer, setModifier);
                UiModifier weighted = WeightModifiers.weight(1.0F);
                ColumnPolicy textPolicy = ColumnPolicies.create(Arrangements.COLUMN_TOP, start, composer, 0);
                int textKeyHash = composer.compoundKeyHash;
                LocalsMap textLocals = composer.currentLocals();
                UiModifier textModifier = Materializer.materialize(composer, weighted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(textPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(textLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    CompositeKey.update(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                NodeUpdater.set(textModifier, composer, setModifier);
                TextViews.text("Apply to all OpComms widgets", null, ThemeManager.currentTheme().scheme.textPrimary, Units.sp(12), null, bold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                TextViews.text("Sync background opacity across every widget", null, ThemeManager.currentTheme().scheme.textSecondary, Units.sp(10), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.end(true);
                // The switch shows the current Boolean value; its toggler is built once around
                // that same state and then reused.
                boolean booleanValue = (Boolean) applyAll.getValue();
                composer.startGroup(1456942392);
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new StateToggler(applyAllState = applyAll, 1);
                    composer.updateRememberedValue(toggle);
                } else {
                    applyAllState = applyAll;
                }
                ValueCallback onToggle = (ValueCallback) toggle;
                composer.end(false);
                androidx.compose.material3.a.a(booleanValue, onToggle, null, null, false,
                        SwitchColors.colors(ThemeManager.currentTheme().scheme.textMuted, ThemeManager.currentTheme().scheme.primary, composer),
                        null, composer, 48, 92);
                composer.end(true);
            } else {
                applyAllState = applyAll;
            }
            composer.end(false);
            // A spacer of height gap, which is 2, separates the settings from the button row.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(root, gap));
            UiModifier buttonRowModifier = androidx.compose.foundation.layout.c.d(root, 1.0F);
            RowPolicy buttonRowPolicy = RowPolicies.create(Arrangements.START, UiConstants.TOP, composer, 6);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalsMap buttonLocals = composer.currentLocals();
            UiModifier buttonModifier = Materializer.materialize(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(buttonRowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(buttonLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                CompositeKey.update(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            NodeUpdater.set(buttonModifier, composer, setModifier);
            // Both button actions are rebuilt on first composition or whenever the composer
            // reports the activity changed. The secondary action gets no states, while the primary
            // one gets the apply-to-all and picture states.
            composer.startGroup(1456966001);
            boolean activityChanged = composer.changed(hostActivity);
            Object secondaryAction = composer.rememberedValue();
            if (activityChanged || secondaryAction == empty) {
                secondaryAction = new ActivityTask(hostActivity, null, null, 12);
                composer.updateRememberedValue(secondaryAction);
            }
            ContentSupplier onSecondary = (ContentSupplier) secondaryAction;
            composer.end(false);
            Buttons.plainButton(onSecondary, null, false, null, null, null, null, null, null, ButtonLabels.SECONDARY, composer, 805306368, 510);
            composer.startGroup(1456974760);
            boolean activityChanged2 = composer.changed(hostActivity);
            Object primaryAction = composer.rememberedValue();
            if (activityChanged2 || primaryAction == empty) {
                primaryAction = new ActivityTask(hostActivity, applyAllState, picture, 11);
                composer.updateRememberedValue(primaryAction);
            }
            ContentSupplier onPrimary = (ContentSupplier) primaryAction;
            composer.end(false);
            ButtonColorFactory colorFactory = ButtonColorDefaults.INSTANCE;
            Buttons.coloredButton(onPrimary, null, false, null, ButtonColorDefaults.colors(ThemeManager.currentTheme().scheme.primary, 0L, composer, 14), null, null, null, null,
                    ButtonLabels.PRIMARY, composer, 805306368, 494);
            // Closes the button row and then the outer column.
            composer.end(true);
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
