package app.core;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import androidx.compose.foundation.layout.FillElement;
import java.util.HashMap;
import java.util.List;

/**
 * Composables for the radio dial panel, the status badge and channel chips. Each one checks its
 * change flags, may skip, and registers a completion that calls it again with the same arguments.
 */
public abstract class ComposeScreens {

    public static final void dialPanel(RadioUiState state, String callsign, String rank, String city, boolean transmitting, ContentSupplier onTap, ClickAction2 onDoubleTap, ContentSupplier onPress, ContentSupplier onRelease, UiComposer composer, int i) {
        composer.startRestartGroup(-1684663603);
        // Each parameter owns three bits of i: state starts at bit 1 (mask 6), callsign at bit 4
        // (mask 48), and so on in steps of three. When the caller left those bits zero, the
        // composer is asked. The field gets the higher bit (4, 32, ...) if the value changed and
        // the lower one (2, 16, ...) if it did not.
        int iH = (i & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            iH |= composer.changedValue(callsign) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iH |= composer.changedValue(rank) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iH |= composer.changedValue(city) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iH |= composer.changed(transmitting) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            iH |= composer.changedInstance(onTap) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            iH |= composer.changedInstance(onDoubleTap) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            iH |= composer.changedInstance(onPress) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            iH |= composer.changedInstance(onRelease) ? 67108864 : 33554432;
        }
        // Skips only when every parameter's low "unchanged" bit is set and bit 0 is clear. The
        // nine unchanged codes 2+16+128+1024+8192+65536+524288+4194304+33554432 add up to
        // 38347922, and the mask adds bit 0. One changed parameter sets the higher bit of its pair
        // instead, so the test fails and the body runs.
        if ((38347923 & iH) == 38347922 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            FeedbackHandler feedback = (FeedbackHandler) composer.consume(CompositionLocals.localFeedback);
            // The first composition finds the EMPTY marker and stores a new scope holder. Later
            // passes reuse it, so coroutines launched through it outlive a single recomposition.
            Object objA = composer.nextSlot();
            Alignments composerEmpty = ComposerEmpty.EMPTY;
            if (objA == composerEmpty) {
                CoroutineScopeHolder coroutineScopeHolderRememberScope = ServiceController.rememberScope(composer);
                ScopeWrapper scopeWrapper = new ScopeWrapper(coroutineScopeHolderRememberScope);
                composer.updateValue(scopeWrapper);
                objA = scopeWrapper;
            }
            CoroutineScopeHolder coroutineScopeHolder = ((ScopeWrapper) objA).scope;
            composer.startReplaceGroup(1268934095);
            Object objA2 = composer.nextSlot();
            if (objA2 == composerEmpty) {
                // Starts at 0 and is handed only to the gesture handler; nothing else in this
                // method reads it.
                objA2 = LongStates.create(0L);
                composer.updateValue(objA2);
            }
            LongState mutableState = (LongState) objA2;
            Object objCachedValue = HashCombiner.cachedValue(composer, false, 1268936078);
            if (objCachedValue == composerEmpty) {
                // The neverEqual policy makes every write notify readers, even when the same
                // Boolean is written again. While the value is true, the dial's target scale drops
                // to 0.93.
                objCachedValue = TextBase.mutableState(Boolean.FALSE, VerticalAlignmentKey.neverEqual);
                composer.updateValue(objCachedValue);
            }
            ObservableState mutableState2 = (ObservableState) objCachedValue;
            composer.endGroup(false);
            // These holders keep one identity across recompositions while their value follows the
            // latest argument. The gesture handler built below therefore reads current power,
            // open-mic and callback values without being rebuilt when only those change.
            ObservableState stateRemember = TextBase.remember(state.isPoweredOn, composer);
            boolean z = state.isAlwaysOnVoice;
            ObservableState stateRemember2 = TextBase.remember(z, composer);
            ObservableState stateRemember3 = TextBase.remember(onDoubleTap, composer);
            ObservableState stateRemember4 = TextBase.remember(onPress, composer);
            ObservableState stateRemember5 = TextBase.remember(onRelease, composer);
            // The three modes never hold together and are all false when powered off. z3 (open
            // mic) needs always-on voice, z4 (live) needs a transmission without always-on voice,
            // and z5 covers a powered dial that is neither. Live mode reads state.isTransmitting,
            // not the transmitting argument.
            boolean z2 = state.isPoweredOn;
            boolean z3 = z2 && z;
            boolean z4 = (!z2 || !state.isTransmitting || z) ? false : true;
            boolean z5 = (!z2 || z4 || z3) ? false : true;
            float f = ((Boolean) mutableState2.getValue()).booleanValue() ? 0.93f : 1.0f;
            FloatAnimationSpec finiteAnimationSpecSpring = AnimationSpecs.tween(85, 0, null, 6);
            // The spring with a 0.01 visibility threshold replaces the spec only when the spec is
            // the shared default. The empty group in the other branch keeps the slot layout
            // identical whichever branch runs.
            if (finiteAnimationSpecSpring == FloatAnimations.DEFAULT_SPEC) {
                composer.startReplaceGroup(1125598679);
                boolean thresholdChanged = composer.changed(0.01f);
                Object objNextSlot = composer.nextSlot();
                if (thresholdChanged || objNextSlot == composerEmpty) {
                    objNextSlot = AnimationSpecs.spring(0.0f, 0.01f, 3);
                    composer.updateValue(objNextSlot);
                }
                finiteAnimationSpecSpring = (AnimatedFloatSpec) objNextSlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1125708605);
                composer.endGroup(false);
            }
            AnimatedFloat pressScale = FloatAnimations.animateFloat(f, FloatConverter.INSTANCE, finiteAnimationSpecSpring, 0.01f, "dialPressScale", null, composer, 24576, 0);
            long jW;
            if (!state.isPoweredOn) {
                HashMap swatches = BrushPalette.cache;
                jW = ThemeManager.currentTheme().scheme.primary;
            } else {
                jW = z4 ? BrushPalette.txRed() : z3 ? BrushPalette.orbOpenMicTop() : BrushPalette.primary();
            }
            // Gradient stops per mode: two for off, and three each for live, open mic and
            // push-to-talk.
            List listList = CollectionUtils.toList(!state.isPoweredOn ? new ColorValue[]{new ColorValue(ThemeManager.currentTheme().scheme.dialOffTop), new ColorValue(ThemeManager.currentTheme().scheme.dialOffBottom)} : z4 ? new ColorValue[]{new ColorValue(Color4.fromArgb(4294933128L)), new ColorValue(BrushPalette.txRed()), new ColorValue(Color4.fromArgb(4288614969L))} : z3 ? new ColorValue[]{new ColorValue(ThemeManager.currentTheme().scheme.orbOpenMicTop), new ColorValue(ThemeManager.currentTheme().scheme.orbOpenMicMid), new ColorValue(ThemeManager.currentTheme().scheme.orbOpenMicBottom)} : new ColorValue[]{new ColorValue(ThemeManager.currentTheme().scheme.orbIdleTop), new ColorValue(ThemeManager.currentTheme().scheme.orbIdleMid), new ColorValue(ThemeManager.currentTheme().scheme.orbIdleBottom)});
            long j = !state.isPoweredOn ? ThemeManager.currentTheme().scheme.dialOffFg : z3 ? ThemeManager.currentTheme().scheme.orbOpenMicFg : ThemeManager.currentTheme().scheme.orbIdleFg;
            long j2 = !state.isPoweredOn ? ColorValue.withAlpha(0.25f, ColorValue.BLACK) : z4 ? BrushPalette.txRed() : z3 ? BrushPalette.orbOpenMicTop() : BrushPalette.primary();
            // Since z3 and z4 never hold together, the order of their checks does not change the
            // result. Power-off is tested first in every one of these chains.
            String str = !state.isPoweredOn ? "OFF" : z3 ? "OPEN" : z4 ? "LIVE" : "PTT";
            // After power and mode, the hint falls to a receiving station, then VOX, then the idle
            // hint. For rxStation "ABC" the text is "RX: ABC • HOLD TO BREAK".
            String str2 = !state.isPoweredOn ? "TAP DIAL TO POWER ON" : z3 ? "OPEN MIC LIVE • 2× TAP TO MUTE" : z4 ? "TRANSMITTING • RELEASE TO END" : state.rxStation != null ? HashCombiner.concat3("RX: ", state.rxStation, " • HOLD TO BREAK") : state.isVoxEnabled ? "VOX ARMED • HOLD OR 2× OPEN MIC" : "HOLD DIAL TO TALK • 2× OPEN MIC";
            long j3 = !state.isPoweredOn ? BrushPalette.textSecondary() : z3 ? BrushPalette.orbOpenMicTop() : z4 ? BrushPalette.txRed() : BrushPalette.primary();
            long haloColor = ThemeManager.currentTheme().scheme.primary;
            long rimColor = ThemeManager.currentTheme().scheme.panelBorderBright;
            long ringStart = ThemeManager.currentTheme().scheme.dialBezelTop;
            long ringEnd = ThemeManager.currentTheme().scheme.dialBezelBottom;
            // Ticks are white at 34% alpha when powered and the inactive color otherwise.
            long tickColor = state.isPoweredOn ? ColorValue.withAlpha(0.34f, ColorValue.WHITE) : BrushPalette.textMuted();
            ModifierRoot companion = ModifierRoot.INSTANCE;
            Combiner combinerD = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(companion, 1.0f), 12, 4);
            RowMeasurePolicy rowMeasurePolicyB = RowLayout.measurePolicy(Alignment2.START, Alignments.CENTER, composer, 54);
            int i2 = composer.compoundKeyHash;
            LocalScopeMap localScope = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize = ComposeHelper.materialize(composer, combinerD);
            NodeFactory nodeConstructor = NodeOps.constructor;
            // Emits a layout node. It is created on first insertion; otherwise the existing node
            // is reused and its measure policy, locals and modifier are updated in place. Every
            // nested row, column and box below repeats this pattern.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerSetter.set(rowMeasurePolicyB, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposerSetter.set(localScope, composer, setLocals);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the slot holds a
            // different value, which avoids a redundant node update.
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i2)) {
                JsonUtils.reconcile(i2, composer, i2, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposerSetter.set(combinerMaterialize, composer, setModifier);
            // onTap reaches only this text column's modifier; the dial itself responds through the
            // pointer handler further down.
            Combiner combinerD3 = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.f(7, null, onTap, ClipModifiers.clip(RowWeights.weight(1.0f), RoundedCornerDefaults.allCorners(10)), false), 2, 4);
            ColumnMeasurePolicy columnMeasurePolicyF = ColumnPolicyFactory.create(new SpacedArrangement(2), Alignments.START, composer, 6);
            int i4 = composer.compoundKeyHash;
            LocalScopeMap localScope3 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize3 = ComposeHelper.materialize(composer, combinerD3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(columnMeasurePolicyF, composer, setMeasurePolicy);
            ComposerSetter.set(localScope3, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i4)) {
                JsonUtils.reconcile(i4, composer, i4, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize3, composer, setModifier);
            RowMeasurePolicy rowMeasurePolicyB3 = RowLayout.measurePolicy(new SpacedArrangement(5), Alignments.CENTER, composer, 54);
            int i5 = composer.compoundKeyHash;
            LocalScopeMap localScope4 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize4 = ComposeHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowMeasurePolicyB3, composer, setMeasurePolicy);
            ComposerSetter.set(localScope4, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i5)) {
                JsonUtils.reconcile(i5, composer, i5, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize4, composer, setModifier);
            Text.show(state.callsign, null, BrushPalette.textPrimary(), TaskUtils.packInt(11), null, TextWeight.PLAIN, Fonts.monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
            UserProfileData userProfileData = state.userProfile;
            // Shifts the rank and city fields down to the first two parameter positions of
            // PlanBadge. Rank's 384 becomes 6 and city's 3072 becomes 48, and the mask 126 keeps
            // just those two three-bit fields.
            SettingsScreens.PlanBadge(rank, city, userProfileData.roleColorHex, null, composer, (iH >> 6) & 126, 8);
            // Closes the callsign row; the endGroup after the next two texts closes the text
            // column.
            composer.endGroup(true);
            StringBuilder sb = new StringBuilder();
            // Builds "@callsign • status label" and appends " — text" only when statusText is not
            // blank, e.g. "@abc • <label> — on air".
            sb.append("@" + callsign + " • ");
            List statusList = PresenceStatus.ALL;
            sb.append(PresenceStatus.statusLabel(userProfileData.status));
            if (!StringUtils.isBlank(userProfileData.statusText)) {
                sb.append(" — " + userProfileData.statusText);
            }
            Text.show(sb.toString(), null, BrushPalette.textSecondary(), TaskUtils.packDouble(9.5d), null, null, Fonts.monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754);
            Text.show(str2, null, j3, TaskUtils.packInt(10), null, TextWeight.BOLD, Fonts.monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
            composer.endGroup(true);
            ApiResult.Spacer(composer, androidx.compose.foundation.layout.c.o(companion, 8));
            BoxAlignment biasAlignment = Alignments.TOP_START;
            Combiner dialArea = androidx.compose.foundation.layout.c.k(companion, 94);
            MeasurePolicy measurePolicyG = BoxLayout.measurePolicy(biasAlignment, false);
            int i6 = composer.compoundKeyHash;
            LocalScopeMap localScope5 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize5 = ComposeHelper.materialize(composer, dialArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG, composer, setMeasurePolicy);
            ComposerSetter.set(localScope5, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i6)) {
                JsonUtils.reconcile(i6, composer, i6, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize5, composer, setModifier);
            // Live mode draws openMicIndicator in the transmit color, and open mode draws
            // pttTransmitIndicator in the open-mic color. Both are suppressed while the
            // transmitting argument is true. The empty group keeps the group structure stable when
            // neither is shown.
            if (z4 && !transmitting) {
                composer.startReplaceGroup(1937659240);
                openMicIndicator(BrushPalette.txRed(), composer, 0);
                composer.endGroup(false);
            } else if (z3 && !transmitting) {
                composer.startReplaceGroup(1937778714);
                pttTransmitIndicator(BrushPalette.orbOpenMicTop(), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1937869048);
                composer.endGroup(false);
            }
            long jWithAlpha = ColorValue.withAlpha(0.58f, BrushPalette.primary());
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            composer.startReplaceGroup(1447997435);
            // The halo painter is rebuilt only when one of these captured inputs differs, so every
            // value it captures has to appear in this check.
            boolean haloChanged = composer.changed(haloColor) | composer.changedInstance(state) | composer.changed(z4) | composer.changed(z3) | composer.changed(jW) | composer.changed(z5) | composer.changed(jWithAlpha);
            Object haloSlot = composer.nextSlot();
            if (haloChanged || haloSlot == composerEmpty) {
                haloSlot = new DialHaloPainter(haloColor, state, z4, z3, z5, jWithAlpha, jW);
                composer.updateValue(haloSlot);
            }
            ClickAction2 haloPainter = (ClickAction2) haloSlot;
            composer.endGroup(false);
            BoxLayout.box(androidx.compose.ui.draw.a.b(fillMaxSize, haloPainter), composer, 0);
            Combiner scaledDial = GraphicsModifiers.scale(androidx.compose.foundation.layout.c.k(companion, 72), ((Number) pressScale.getValue()).floatValue());
            // A powered dial casts a deeper shadow (10 against 3), and the mode color j2 is used
            // for both shadow colors.
            float shadowElevation = state.isPoweredOn ? 10 : 3;
            CornerShape circle = RoundedCornerDefaults.Circular;
            Combiner combinerO = ClipModifiers.clip(TextBase.shadow(scaledDial, shadowElevation, circle, j2, j2, 4), circle);
            List listList2 = CollectionUtils.toList(new ColorValue[]{new ColorValue(ringStart), new ColorValue(ringEnd)});
            // gradient ends at an infinite offset
            Combiner combinerBackground = androidx.compose.foundation.a.a(combinerO, new LinearGradientBrush(listList2, 0L, 9187343241974906880L, 0), null, 6);
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(1448094555);
            // The holders are compared by identity, not by content. A new onPress or onRelease
            // alone does not create a new handler, which reaches the new lambda through its
            // holder.
            boolean gestureChanged = composer.changedValue(stateRemember) | composer.changedInstance(feedback) | composer.changedValue(stateRemember5) | composer.changedValue(stateRemember4) | composer.changedValue(stateRemember2) | composer.changedInstance(coroutineScopeHolder) | composer.changedValue(stateRemember3);
            Object gestureSlot = composer.nextSlot();
            if (gestureChanged || gestureSlot == composerEmpty) {
                gestureSlot = new DialGestureHandler(feedback, coroutineScopeHolder, mutableState2, stateRemember, stateRemember5, mutableState, stateRemember4, stateRemember2, stateRemember3, null);
                composer.updateValue(gestureSlot);
            }
            SuspendHandler gestureHandler = (SuspendHandler) gestureSlot;
            composer.endGroup(false);
            Combiner combinerI = androidx.compose.foundation.layout.b.i(PointerInputs.pointerInput(combinerBackground, unit, gestureHandler), 4);
            MeasurePolicy measurePolicyG2 = BoxLayout.measurePolicy(biasAlignment, false);
            int i7 = composer.compoundKeyHash;
            LocalScopeMap localScope6 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize6 = ComposeHelper.materialize(composer, combinerI);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG2, composer, setMeasurePolicy);
            ComposerSetter.set(localScope6, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i7)) {
                JsonUtils.reconcile(i7, composer, i7, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize6, composer, setModifier);
            Combiner combinerClip = ClipModifiers.clip(fillMaxSize, circle);
            MeasurePolicy measurePolicyG3 = BoxLayout.measurePolicy(biasAlignment, false);
            int i8 = composer.compoundKeyHash;
            LocalScopeMap localScope7 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize7 = ComposeHelper.materialize(composer, combinerClip);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG3, composer, setMeasurePolicy);
            ComposerSetter.set(localScope7, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i8)) {
                JsonUtils.reconcile(i8, composer, i8, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize7, composer, setModifier);
            composer.startReplaceGroup(115744990);
            boolean zChanged = composer.changedInstance(listList) | composer.changedInstance(state) | composer.changed(rimColor) | composer.changed(tickColor);
            Object objA3 = composer.nextSlot();
            if (zChanged || objA3 == composerEmpty) {
                objA3 = new DialFacePainter(listList, state, rimColor, tickColor);
                composer.updateValue(objA3);
            }
            ClickAction2 facePainter = (ClickAction2) objA3;
            composer.endGroup(false);
            BoxLayout.box(androidx.compose.ui.draw.a.b(fillMaxSize, facePainter), composer, 0);
            ColumnMeasurePolicy measurePolicyF2 = ColumnPolicyFactory.create(Alignment2.TOP, Alignments.END, composer, 54);
            int i9 = composer.compoundKeyHash;
            LocalScopeMap localScope8 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize8 = ComposeHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyF2, composer, setMeasurePolicy);
            ComposerSetter.set(localScope8, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i9)) {
                JsonUtils.reconcile(i9, composer, i9, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize8, composer, setModifier);
            Combiner combinerL = androidx.compose.foundation.layout.c.l(companion, 34, 22);
            MeasurePolicy measurePolicyG4 = BoxLayout.measurePolicy(biasAlignment, false);
            int i10 = composer.compoundKeyHash;
            LocalScopeMap localScope9 = composer.currentCompositionLocalScope();
            Combiner combinerMaterialize9 = ComposeHelper.materialize(composer, combinerL);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicyG4, composer, setMeasurePolicy);
            ComposerSetter.set(localScope9, composer, setLocals);
            if (composer.inserting || !ValueChecks.equalsInt(composer.nextSlot(), i10)) {
                JsonUtils.reconcile(i10, composer, i10, setCompositeKeyHash);
            }
            ComposerSetter.set(combinerMaterialize9, composer, setModifier);
            // The label-colored drawing is composed only in open-mic mode. The surrounding group
            // is opened unconditionally so the slot structure is the same when the drawing is
            // absent.
            composer.startReplaceGroup(613740176);
            if (z3) {
                composer.startReplaceGroup(613743091);
                boolean zChanged2 = composer.changed(j);
                Object objA4 = composer.nextSlot();
                if (zChanged2 || objA4 == composerEmpty) {
                    objA4 = new PaintAction(j, 4);
                    composer.updateValue(objA4);
                }
                ClickAction2 paintAction = (ClickAction2) objA4;
                composer.endGroup(false);
                CenterMath.draw(fillMaxSize, paintAction, composer, 6);
            }
            composer.endGroup(false);
            // The icon changes with power alone, while its tint follows the label color j.
            PainterResources.Icon(z2 ? RadioComposeKt.dialIcon() : RadioComposeKt.dialOffIcon(), "Push to Talk — Double Tap for Open Mic", androidx.compose.foundation.layout.c.k(companion, 21), j, composer, 432, 0);
            composer.endGroup(true);
            Text.show(str, null, j, TaskUtils.packDouble(8.5d), null, TextWeight.MUTED, Fonts.monospace, TaskUtils.packInt(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130834);
            // Closes, innermost first, the label column, the clipped face box, the gesture box,
            // the dial area box and the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // endRestartGroup returns a scope only when this call read observable state. The
        // completion re-runs dialPanel with the same arguments and the original flags i.
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.completion = new DialPanelUpdate(state, callsign, rank, city, transmitting, onTap, onDoubleTap, onPress, onRelease, i);
        }
    }

    /**
     * Draws a full-width surface with 14-unit corners, filled with the badge accent at 13% alpha
     * and outlined in the full accent. The message is compared by value and the callbacks by
     * instance.
     */
    public static final void statusBadge(ChatMessage chatMessage, int i, ContentSupplier onClick, ContentSupplier onCopy, ContentSupplier onDismiss, UiComposer composer, int i2) {
        composer.startRestartGroup(-208870363);
        int iH = (i2 & 6) == 0 ? (composer.changedValue(chatMessage) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            iH |= composer.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            iH |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            iH |= composer.changedInstance(onCopy) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            iH |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged codes of all five parameters; the extra bit 0
        // in 9363 must be clear.
        if ((iH & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = RoundedCornerDefaults.allCorners(14);
            HashMap swatches = BrushPalette.cache;
            long fill = ColorValue.withAlpha(0.13f, ThemeManager.currentTheme().scheme.primary);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, ThemeManager.currentTheme().scheme.primary);
            Surface.render(androidx.compose.foundation.layout.c.d(ModifierRoot.INSTANCE, 1.0f), shape, fill, 0.0f, 0.0f, border, ComposableLambdas.remember(-724387926, new StatusBadgeContent(i, chatMessage, onDismiss, onClick, onCopy), composer), composer, 12582918, 56);
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.completion = new StatusBadgeUpdate(chatMessage, i, onClick, onCopy, onDismiss, i2);
        }
    }

    /**
     * A selected chip (z true) tints its fill and border with j at 16% and 65% alpha. An
     * unselected chip uses the theme chip colors and ignores j.
     */
    public static final void channelChip(IconAsset imageVector, String label, boolean z, long j, ContentSupplier onClick, UiComposer composer, int i) {
        composer.startRestartGroup(-1687461018);
        int iH = (i & 6) == 0 ? (composer.changedValue(imageVector) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            iH |= composer.changedValue(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iH |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iH |= composer.changed(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iH |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Same five-parameter skip test as statusBadge: 9362 is the sum of the unchanged codes,
        // and bit 0 must be clear.
        if ((iH & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = RoundedCornerDefaults.allCorners(8);
            long fill;
            if (z) {
                fill = ColorValue.withAlpha(0.16f, j);
            } else {
                HashMap swatches = BrushPalette.cache;
                fill = ThemeManager.currentTheme().scheme.inputBg;
            }
            long borderColor;
            if (z) {
                borderColor = ColorValue.withAlpha(0.65f, j);
            } else {
                HashMap swatches = BrushPalette.cache;
                borderColor = ThemeManager.currentTheme().scheme.panelBorder;
            }
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, borderColor);
            Surface.render(androidx.compose.foundation.a.f(7, null, onClick, androidx.compose.foundation.layout.c.k(ModifierRoot.INSTANCE, 30), false), shape, fill, 0.0f, 0.0f, border, ComposableLambdas.remember(600542187, new ChannelChipContent(z, j, imageVector, label), composer), composer, 12582912, 56);
        }
        RestartScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.completion = new ChannelChipUpdate(imageVector, label, z, j, onClick, i);
        }
    }

}
