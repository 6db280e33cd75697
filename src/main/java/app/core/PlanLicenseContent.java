/*
 * Draws a plan and license panel as a composable lambda. An outer column holds a header row
 * (title, plan summary and accent badge), a text field, a filled button, an optional row of two
 * outlined buttons, a status line, another outlined button, a divider and a managed TURN row that
 * ends in a control bound to managedTurnEnabled. The three ObservableState fields are read during
 * composition and are also handed to the click actions, so an action can change what the next
 * composition shows. Each action object is remembered in the composer and rebuilt only when the
 * inputs it is keyed on change. Layout nodes open and close in strict nesting order, and every
 * startReplaceGroup is matched by an endGroup.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.HashMap;

public final class PlanLicenseContent implements Function2 {
    /**
     * Current text of the field. It feeds the field itself, the filled button's enabled check and
     * several remembered actions, which are rebuilt when this state object changes.
     */
    public final ObservableState planText;
    public final CoroutineScopeHolder controller;
    public final Function2 onDismiss;
    public final EntitlementState plan;
    public final Context context;
    /**
     * Colour used for the badge fill at 16 percent alpha and for the badge's one-unit border.
     */
    public final long accentColor;
    public final String userLabel;
    /**
     * Shared busy flag. While it is true, the filled button and both license-row buttons are
     * disabled, and the filled button's label lambda also reads it.
     */
    public final ObservableState isDisabled;
    /**
     * Message shown below the buttons when it is not blank; the actions receive it so they can set
     * it.
     */
    public final ObservableState statusMessage;
    public final ClickAction2 onRetry;
    public final ContentSupplier onManage;
    /**
     * Change callback for the managed TURN control.
     */
    public final ClickAction2 onActivate;

    public PlanLicenseContent(ObservableState observableState, CoroutineScopeHolder coroutineScopeHolder, Function2 function2, EntitlementState licenseInfo, Context context, long j, String str, ObservableState observableState2, ObservableState observableState3, ClickAction2 clickAction2, ContentSupplier contentSupplier, ClickAction2 clickAction22) {
        this.planText = observableState;
        this.controller = coroutineScopeHolder;
        this.onDismiss = function2;
        this.plan = licenseInfo;
        this.context = context;
        this.accentColor = j;
        this.userLabel = str;
        this.isDisabled = observableState2;
        this.statusMessage = observableState3;
        this.onRetry = clickAction2;
        this.onManage = contentSupplier;
        this.onActivate = clickAction22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it may skip. For example, flags 6 give 6 & 3 = 2, so a skip is possible, while
        // flags 1 give 1 and the body always runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 i = androidx.compose.foundation.layout.b.i(companion, 12);
            // The outer column places its children 8 units apart, aligned to the start.
            SpacedArrangement a = new SpacedArrangement(8);
            ColumnMeasurePolicy a2 = ColumnPolicies.measurePolicy(a, LayoutConstants.start, composer2, 6);
            int hashCodeComposable = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
            Modifier2 combinedModifier = ComposeHelper.materializeModifier(composer2, i);
            DefaultBoundary.DEFAULT.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeDefaults.nodeFactory;
            // Every layout node follows the same order: start a reusable node, create it while
            // inserting or reuse the existing one otherwise, then set the measure policy,
            // composition locals, key hash and modifier. The endGroup(true) that closes the node
            // later must match this start.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(a2, composer2, ComposeDefaults.measurePolicySetter);
            ComposerSetter.set(currentCompositionLocalMap, composer2, ComposeDefaults.localMapSetter);
            ComposeSetter composeSetter = ComposeDefaults.keyHashSetter;
            // The key hash is written only on insert, or when the remembered value differs from
            // the current hash.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCodeComposable))) {
                DrawUtils.updateCompositeKeyHash(hashCodeComposable, composer2, hashCodeComposable, composeSetter);
            }
            ComposerSetter.set(combinedModifier, composer2, ComposeDefaults.modifierSetter);
            HashMap hashMap = BrushPalette.cache;
            // The header row pushes its two children, the text column and the badge, to opposite
            // ends and centres them vertically.
            RowMeasurePolicy b = RowPolicyFactory.rowMeasurePolicy(Arrangements.spaceBetween, LayoutConstants.centerVertically, composer2, 54);
            int hashCodeComposable2 = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
            Modifier2 combinedModifier2 = ComposeHelper.materializeModifier(composer2, androidx.compose.foundation.layout.c.d(companion, 1.0f));
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(b, composer2, ComposeDefaults.measurePolicySetter);
            ComposerSetter.set(currentCompositionLocalMap2, composer2, ComposeDefaults.localMapSetter);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCodeComposable2))) {
                DrawUtils.updateCompositeKeyHash(hashCodeComposable2, composer2, hashCodeComposable2, composeSetter);
            }
            ComposerSetter.set(combinedModifier2, composer2, ComposeDefaults.modifierSetter);
            // The inner column stacks the title and the summary from the top.
            ColumnMeasurePolicy a4 = ColumnPolicies.measurePolicy(Arrangements.top, LayoutConstants.start, composer2, 0);
            int hashCodeComposable3 = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
            Modifier2 combinedModifier3 = ComposeHelper.materializeModifier(composer2, FillModifier.fill(1.0f));
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(a4, composer2, ComposeDefaults.measurePolicySetter);
            ComposerSetter.set(currentCompositionLocalMap3, composer2, ComposeDefaults.localMapSetter);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCodeComposable3))) {
                DrawUtils.updateCompositeKeyHash(hashCodeComposable3, composer2, hashCodeComposable3, composeSetter);
            }
            ComposerSetter.set(combinedModifier3, composer2, ComposeDefaults.modifierSetter);
            Text.show("PLAN & LICENSE", null, ThemeManager.currentTheme().scheme.textPrimary, TextUnit.sp(11.5), null, TextDecoration.bold, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 130962);
            // The summary depends on the plan. A paid BUSINESS plan with a blank orgName, 3 of 10
            // seats used and a blank userLabel gives "BUSINESS Active · Organization · 3/10 seats
            // · Active". A paid PRO plan with userLabel "user1" gives "PRO Active · user1". Any
            // unpaid plan gets the fixed free description.
            EntitlementState licenseInfo = this.plan;
            String summary;
            if (licenseInfo.isPaid) {
                String planName = licenseInfo.plan;
                String seats;
                if (Intrinsics.areEqual(planName, "BUSINESS")) {
                    String organization = licenseInfo.orgName;
                    // A blank organisation name falls back to "Organization", and the seat counts
                    // are printed as used/max.
                    seats = (TextUtils2.isBlank(organization) ? "Organization" : organization) + " \u00b7 " + licenseInfo.seatsUsed + "/" + licenseInfo.maxSeats + " seats \u00b7 ";
                } else {
                    seats = "";
                }
                summary = planName + " Active \u00b7 " + seats + (TextUtils2.isBlank(this.userLabel) ? "Active" : this.userLabel);
            } else {
                summary = "Free \u00b7 5 Preset Channels, PTT, DMs, 1-on-1 Voice & Files \u2264 50 MB";
            }
            Text.show(summary, null, BrushPalette.textSecondary(), TextUnit.sp(10.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
            // Closes the inner text column, so the badge surface becomes the header row's second
            // child.
            composer2.endGroup(true);
            // The badge is a circle filled with the accent colour at 16 percent alpha, with a
            // one-unit accent border. Its content lambda is remembered under a fixed key and
            // receives the license state and the accent colour.
            Surface2.surface(null, RoundedCornerDefaults.circle(), ColorValue.withAlpha(0.16f, this.accentColor), 0.0f, 0.0f, ComposeHelper.borderStroke(1, this.accentColor), ComposableLambda.rememberLambda(-1497624251, new CallComposable(licenseInfo, this.accentColor, 4), composer2), composer2, 12582912, 57);
            // Closes the header row; the following children go into the outer column.
            composer2.endGroup(true);
            Modifier2 d = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            // The change callback is rebuilt only when the planText object differs from last time
            // or nothing has been stored yet, so the text field keeps the same callback instance
            // across recompositions.
            composer2.startReplaceGroup(-166871033);
            boolean changed = composer2.changed(this.planText);
            ObservableState observableState = this.planText;
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (changed || rememberedValue == empty) {
                rememberedValue = new TextFieldChangeLambda(observableState, 29);
                composer2.updateValue(rememberedValue);
            }
            ClickAction2 clickAction2 = (ClickAction2) rememberedValue;
            composer2.endGroup(false);
            float f = 10;
            CornerSizes a5 = RoundedCornerDefaults.rounded(f);
            // The text field shows the current planText value with corners from
            // RoundedCornerDefaults.rounded(10).
            IntRanges.textField((String) this.planText.getValue(), clickAction2, d, false, false, null, ComposeTextStyles.textStyleButton, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, a5, null, composer2, 1573248, 12582912, 0, 6160312);
            // The filled button is enabled only when the panel is not busy and the text has
            // non-whitespace content. For example, "   " disables it, and so does any text while
            // isDisabled is true.
            boolean z = !((Boolean) this.isDisabled.getValue()).booleanValue() && !TextUtils2.isBlank((String) this.planText.getValue());
            CornerSizes a6 = RoundedCornerDefaults.rounded(f);
            float f2 = 16;
            float f3 = 0;
            UniformInsets uniformInsets = new UniformInsets(f2, f3, f2, f3);
            UniformInsets buttonPadding = ButtonDefaults.contentPadding;
            ButtonColors buttonColors = ButtonDefaults.buttonColors(BrushPalette.primary(), 0L, composer2, 14);
            Modifier2 d2 = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            composer2.startReplaceGroup(-166859315);
            // Bitwise | is used instead of || so that all three changed checks run and each
            // records its value in the composer on every pass.
            boolean changed2 = composer2.changedInstance(this.controller) | composer2.changedInstance(this.onDismiss) | composer2.changed(this.planText);
            CoroutineScopeHolder coroutineScopeHolder = this.controller;
            Function2 function2 = this.onDismiss;
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // The activation action gets the scope holder, the busy flag, the status message,
                // the dismiss callback and the text state.
                rememberedValue2 = new PlanActivateAction(coroutineScopeHolder, this.isDisabled, this.statusMessage, function2, this.planText);
                composer2.updateValue(rememberedValue2);
            }
            composer2.endGroup(false);
            // The filled button uses the remembered action as its click handler, z as its enabled
            // flag, rounded corners, primary colours and uniformInsets as padding. Its label
            // lambda reads isDisabled.
            Buttons.filled((ContentSupplier) rememberedValue2, androidx.compose.foundation.layout.c.f(d2, 42), z, a6, buttonColors, null, null, uniformInsets, null, ComposableLambda.rememberLambda(-234935690, new StatusLambda(this.isDisabled, 4), composer2), composer2, 817889328, 352);
            // This replace group wraps the optional row so the composer's group structure stays
            // consistent whether or not the row is emitted. It is closed after the if block in
            // both cases.
            composer2.startReplaceGroup(-166816421);
            // The license row appears only when the stored license key is not blank.
            if (!TextUtils2.isBlank(this.plan.licenseKey)) {
                Modifier2 d3 = androidx.compose.foundation.layout.c.d(companion, 1.0f);
                SpacedArrangement a7 = new SpacedArrangement(8);
                RowMeasurePolicy b2 = RowPolicyFactory.rowMeasurePolicy(a7, LayoutConstants.top, composer2, 6);
                int hashCodeComposable4 = composer2.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
                Modifier2 combinedModifier4 = ComposeHelper.materializeModifier(composer2, d3);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(composeNodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposerSetter.set(b2, composer2, ComposeDefaults.measurePolicySetter);
                ComposerSetter.set(currentCompositionLocalMap4, composer2, ComposeDefaults.localMapSetter);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCodeComposable4))) {
                    DrawUtils.updateCompositeKeyHash(hashCodeComposable4, composer2, hashCodeComposable4, composeSetter);
                }
                ComposerSetter.set(combinedModifier4, composer2, ComposeDefaults.modifierSetter);
                // Both license-row buttons follow the same rule: they are enabled exactly when
                // isDisabled is false.
                boolean z2 = !((Boolean) this.isDisabled.getValue()).booleanValue();
                CornerSizes a8 = RoundedCornerDefaults.rounded(f);
                UniformInsets uniformInsets2 = new UniformInsets(12, f3, 12, f3);
                Modifier2 f4 = androidx.compose.foundation.layout.c.f(FillModifier.fill(1.0f), 38);
                composer2.startReplaceGroup(-142047198);
                // The refresh action is keyed only on the scope holder and retry callback
                // instances.
                boolean changed3 = composer2.changedInstance(this.controller) | composer2.changedInstance(this.onRetry);
                CoroutineScopeHolder coroutineScopeHolder2 = this.controller;
                ClickAction2 clickAction22 = this.onRetry;
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new PlanRefreshAction(coroutineScopeHolder2, this.isDisabled, this.statusMessage, clickAction22);
                    composer2.updateValue(rememberedValue3);
                }
                composer2.endGroup(false);
                Buttons.outlined((ContentSupplier) rememberedValue3, f4, z2, a8, null, null, null, uniformInsets2, null, ComposeTextStyles.textStyleOverline, composer2, 817889280, 368);
                boolean z3 = !((Boolean) this.isDisabled.getValue()).booleanValue();
                CornerSizes a9 = RoundedCornerDefaults.rounded(f);
                Object c3 = ComposeHelper.borderStroke(1, ColorValue.withAlpha(0.45f, BrushPalette.panelBorder()));
                UniformInsets uniformInsets3 = new UniformInsets(12, f3, 12, f3);
                Modifier2 f5 = androidx.compose.foundation.layout.c.f(FillModifier.fill(1.0f), 38);
                composer2.startReplaceGroup(-142007867);
                // The second action is rebuilt when the manage callback or planText changes, and
                // it also receives statusMessage.
                boolean changed4 = composer2.changed(this.onManage) | composer2.changed(this.planText);
                ContentSupplier contentSupplier = this.onManage;
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new DetailLambda(contentSupplier, this.planText, this.statusMessage, 10);
                    composer2.updateValue(rememberedValue4);
                }
                composer2.endGroup(false);
                // The second outlined button differs from the first only by a one-unit border in
                // panelBorder at 45 percent alpha.
                Buttons.outlined((ContentSupplier) rememberedValue4, f5, z3, a9, null, null, c3, uniformInsets3, null, ComposeTextStyles.textStyleHeadline, composer2, 817889280, 304);
                // Closes the license row.
                composer2.endGroup(true);
            }
            composer2.endGroup(false);
            composer2.startReplaceGroup(-166734787);
            // The status line is drawn only when the message is not blank. A message containing
            // "Activated" or "Refreshed" is drawn in onlineGreen and anything else in txRed, so
            // "Refreshed OK" is green and "Request failed" is red.
            if (!TextUtils2.isBlank((String) this.statusMessage.getValue())) {
                Text.show((String) this.statusMessage.getValue(), null, (StringUtils.contains((String) this.statusMessage.getValue(), "Activated", false) || StringUtils.contains((String) this.statusMessage.getValue(), "Refreshed", false)) ? BrushPalette.onlineGreen() : BrushPalette.txRed(), TextUnit.sp(10.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
            }
            composer2.endGroup(false);
            CornerSizes a10 = RoundedCornerDefaults.rounded(f);
            UniformInsets uniformInsets4 = new UniformInsets(12, f3, 12, f3);
            Modifier2 f6 = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(companion, 1.0f), 38);
            composer2.startReplaceGroup(-166723270);
            Context context = this.context;
            // This action depends only on the context instance, so a new context rebuilds it.
            boolean changed5 = composer2.changedInstance(context);
            Object rememberedValue5 = composer2.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new ContextAction(context, 1);
                composer2.updateValue(rememberedValue5);
            }
            composer2.endGroup(false);
            // This outlined button is passed false as its enabled flag, so it is drawn disabled
            // whatever isDisabled holds.
            Buttons.outlined((ContentSupplier) rememberedValue5, f6, false, a10, null, null, null, uniformInsets4, null, ComposeTextStyles.textStyleFootnote, composer2, 817889328, 372);
            ChannelValidator.HorizontalDivider(null, 0.0f, BrushPalette.panelBorder(), composer2, 0);
            Modifier2 d4 = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            // The TURN row pushes the text column and the control to opposite ends, centred
            // vertically.
            RowMeasurePolicy b3 = RowPolicyFactory.rowMeasurePolicy(Arrangements.spaceBetween, LayoutConstants.centerVertically, composer2, 54);
            int hashCodeComposable5 = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap5 = composer2.currentCompositionLocalMap();
            Modifier2 combinedModifier5 = ComposeHelper.materializeModifier(composer2, d4);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(b3, composer2, ComposeDefaults.measurePolicySetter);
            ComposerSetter.set(currentCompositionLocalMap5, composer2, ComposeDefaults.localMapSetter);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCodeComposable5))) {
                DrawUtils.updateCompositeKeyHash(hashCodeComposable5, composer2, hashCodeComposable5, composeSetter);
            }
            ComposerSetter.set(combinedModifier5, composer2, ComposeDefaults.modifierSetter);
            Modifier2 a11 = FillModifier.fill(1.0f);
            ColumnMeasurePolicy a12 = ColumnPolicies.measurePolicy(Arrangements.top, LayoutConstants.start, composer2, 0);
            int hashCodeComposable6 = composer2.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap6 = composer2.currentCompositionLocalMap();
            Modifier2 combinedModifier6 = ComposeHelper.materializeModifier(composer2, a11);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(a12, composer2, ComposeDefaults.measurePolicySetter);
            ComposerSetter.set(currentCompositionLocalMap6, composer2, ComposeDefaults.localMapSetter);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCodeComposable6))) {
                DrawUtils.updateCompositeKeyHash(hashCodeComposable6, composer2, hashCodeComposable6, composeSetter);
            }
            ComposerSetter.set(combinedModifier6, composer2, ComposeDefaults.modifierSetter);
            Text.show("Managed TURN Fallback (Pro)", null, BrushPalette.textPrimary(), TextUnit.spInt(12), null, TextDecoration.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
            // The description is chosen in order. An unpaid plan gives the Pro/Business note.
            // Reason "active" gives the provider and the remaining daily count, with "-" when the
            // count is null. "turn_not_configured" gives the standby note, and either cap reason
            // gives the cap note. Any other reason, null included, gives the ephemeral fallback
            // note. For example, provider "p" with 4 remaining gives "Active (p) · 4 daily left".
            Text.show(!licenseInfo.isPaid ? "Pro/Business \u00b7 Free uses unlimited direct STUN" : Intrinsics.areEqual(licenseInfo.lastTurnReason, "active") ? "Active (" + licenseInfo.lastTurnProvider + ") \u00b7 " + (licenseInfo.lastTurnRemainingDaily == null ? "-" : licenseInfo.lastTurnRemainingDaily) + " daily left" : Intrinsics.areEqual(licenseInfo.lastTurnReason, "turn_not_configured") ? "Direct STUN active (Managed TURN standby)" : (Intrinsics.areEqual(licenseInfo.lastTurnReason, "monthly_cap_reached") || Intrinsics.areEqual(licenseInfo.lastTurnReason, "daily_cap_reached")) ? "Cap reached \u00b7 seamlessly using direct STUN" : "10-min ephemeral hard-capped NAT fallback", null, BrushPalette.textSecondary(), TextUnit.spInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
            // Closes the TURN text column so the control sits beside it.
            composer2.endGroup(true);
            // The control shows managedTurnEnabled and reports changes through onActivate,
            // coloured from the theme primary and the palette primary.
            androidx.compose.material3.a.a(licenseInfo.managedTurnEnabled, this.onActivate, null, null, false, SliderColorsFactory.colors(ThemeManager.currentTheme().scheme.primary, BrushPalette.primary(), composer2), null, composer2, 0, 92);
            composer2.endGroup(true);
            // Closes the outer column, leaving the panel's group nesting balanced.
            composer2.endGroup(true);
        } else {
            // Skipping keeps the panel emitted last time unchanged.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
