/*
 * Compose building blocks for a dropdown menu, plus shared size constants. DropdownMenuContent
 * drives a remembered transition from the expanded state and animates scale between 0.8 and 1.0
 * and alpha between 0 and 1 over it. It feeds both into a remembered graphics layer and places the
 * content inside Surface2.surface. DropdownMenuSurface emits one row layout node with a modifier
 * chain, a start-aligned, vertically centred measure policy and labelLarge text. Both compute
 * per-parameter change bits, skip when nothing changed, and register a restart lambda carrying the
 * same arguments.
 */
package app.core;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

public abstract class DropdownMenuDefaults {
    public static final float MenuItemMinHeight;
    public static final float MinItemHeight;
    public static final float ItemPaddingStart = 12;
    public static final float SpacingSmall = 8;
    public static final float MenuMaxWidth = 112;
    public static final float MenuWidth = 280;

    static {
        // Both item heights share the single value 48.
        float f = 48;
        MenuItemMinHeight = f;
        MinItemHeight = f;
    }

    /**
     * i carries the caller's change bits, three per parameter slot starting at bit 1. i2 ends up
     * with a definite changed or unchanged mark for every slot.
     */
    public static final void DropdownMenuContent(Combiner combiner, final ExpandedState expandedState, final MutableState mutableState, final MenuScrollState scrollState, final Shape2 shape2, final long j, final float f, final float f2, final BorderStroke borderStroke, final ComposeContent composeContent, Composer composer, final int i) {
        composer.startRestartGroup(-151448888);
        int i2;
        if ((i & 6) == 0) {
            // When a slot is zero, the composer compares the argument itself and marks 4 for
            // changed or 2 for unchanged. The mark is shifted three bits per slot, so
            // expandedState gets 32 or 16 and mutableState gets 256 or 128.
            i2 = (composer.changed(combiner) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // With bit 64 set, expandedState is compared by instance rather than by equals.
            i2 |= ((i & 64) == 0 ? composer.changed(expandedState) : composer.changedInstance(expandedState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(mutableState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(scrollState) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(shape2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedLong(j) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changedFloat(f) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changedFloat(f2) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.changed(borderStroke) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= composer.changedInstance(composeContent) ? 536870912 : 268435456;
        }
        // 306783378 has only the unchanged bit of each of the ten slots set, and the mask adds bit
        // 0. The body is skipped only when every argument is unchanged, bit 0 is clear and the
        // composer allows skipping.
        if ((i2 & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The expandedState slot is moved down to bits 1 to 3. The transition is rebuilt when
            // that slot says changed, when the slot is zero and changed() reports a difference, or
            // when nothing is remembered yet.
            int transitionFlags = i2 >> 3 & 14 | 48;
            int defaultFlags = TransitionAnimations.defaultFlags;
            boolean stateChanged = (transitionFlags & 14 ^ 6) > 4 && composer.changed(expandedState) || (transitionFlags & 6) == 4;
            Object rememberedTransition = composer.rememberedValue();
            Alignments empty = ComposerEmpty.EMPTY;
            if (stateChanged || rememberedTransition == empty) {
                rememberedTransition = new MenuTransition(expandedState, null, "DropDownMenu");
                composer.updateRememberedValue(rememberedTransition);
            }
            MenuTransition transition = (MenuTransition) rememberedTransition;
            composer.startReplaceGroup(1030875195);
            // animateTo runs on every pass with the current target value, so the transition's
            // target follows expandedState.
            transition.animateTo(expandedState.targetState.getValue(), composer, 0);
            composer.endGroup(false);
            boolean transitionChanged = composer.changed(transition);
            Object rememberedDisposer = composer.rememberedValue();
            if (transitionChanged || rememberedDisposer == empty) {
                // The disposer is remembered per transition instance and registered as a
                // disposable effect keyed on that transition.
                rememberedDisposer = new TransitionDisposer(transition, 0);
                composer.updateRememberedValue(rememberedDisposer);
            }
            ChannelValidator.disposableEffect(transition, (ClickAction2) rememberedDisposer, composer);
            ValueConverter floatConverter = Converters.FLOAT;
            boolean currentExpanded = (Boolean) transition.getCurrentState();
            composer.startReplaceGroup(2139028452);
            float f3 = 1.0f;
            // Scale is 0.8 when collapsed and 1.0 when expanded. The initial value comes from the
            // transition's current state and the target from its target state.
            float initialScale = currentExpanded ? 1.0f : 0.8f;
            composer.endGroup(false);
            Float initialScaleValue = initialScale;
            ObservableState targetStateHolder = transition.targetStateHolder;
            boolean targetExpanded = (Boolean) targetStateHolder.getValue();
            composer.startReplaceGroup(2139028452);
            float targetScale = targetExpanded ? 1.0f : 0.8f;
            composer.endGroup(false);
            Float targetScaleValue = targetScale;
            TransitionSegment scaleSegment = transition.getSegment();
            composer.startReplaceGroup(1033023423);
            Boolean falseValue = Boolean.FALSE;
            Boolean trueValue = Boolean.TRUE;
            // The false-to-true segment uses tween(120, 0, easing). Any other segment uses
            // tween(1, 74) with no easing.
            AnimationSpec scaleSpec = scaleSegment.isTransitioningTo(falseValue, trueValue) ? AnimationSpecs.tween(120, 0, BufferOverflow.easing, 2) : AnimationSpecs.tween(1, 74, null, 4);
            composer.endGroup(false);
            AnimatedValue scaleValue = TransitionAnimations.animateValue(transition, initialScaleValue, targetScaleValue, scaleSpec, floatConverter, composer, 0);
            boolean currentVisible = (Boolean) transition.getCurrentState();
            composer.startReplaceGroup(-249413128);
            float initialAlpha = currentVisible ? 1.0f : 0.0f;
            composer.endGroup(false);
            Float initialAlphaValue = initialAlpha;
            boolean targetVisible = (Boolean) targetStateHolder.getValue();
            composer.startReplaceGroup(-249413128);
            // Alpha is 0 when hidden and 1 when visible, reusing f3, which still holds 1.0.
            // Opening uses tween 30 and other segments use tween 75.
            float targetAlpha = !targetVisible ? 0.0f : f3;
            composer.endGroup(false);
            Float targetAlphaValue = targetAlpha;
            TransitionSegment alphaSegment = transition.getSegment();
            composer.startReplaceGroup(-1355418157);
            AnimationSpec alphaSpec = alphaSegment.isTransitioningTo(falseValue, trueValue) ? AnimationSpecs.tween(30, 0, null, 6) : AnimationSpecs.tween(75, 0, null, 6);
            composer.endGroup(false);
            AnimatedValue alphaValue = TransitionAnimations.animateValue(transition, initialAlphaValue, targetAlphaValue, alphaSpec, floatConverter, composer, 0);
            // Inspection mode is read from its composition local and is part of the layer's
            // inputs.
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.inspectionMode);
            Modifier modifier = Modifier.INSTANCE;
            boolean layerInputsChanged = composer.changedBoolean(inspectionMode) | composer.changed(scaleValue);
            // The layer is rebuilt when mutableState's slot says changed, when expandedState
            // changed by slot or by instance check, or when inspection mode, the scale holder or
            // the alpha holder changed.
            boolean invalid = (i2 & 896) == 256 | (((i2 & 112) == 32 || (i2 & 64) != 0 && composer.changedInstance(expandedState)) | layerInputsChanged | composer.changed(alphaValue));
            Object rememberedLayer = composer.rememberedValue();
            if (invalid || rememberedLayer == empty) {
                MenuGraphicsLayer layer = new MenuGraphicsLayer(inspectionMode, expandedState, mutableState, scaleValue, alphaValue);
                composer.updateRememberedValue(layer);
                rememberedLayer = layer;
            }
            // The layer is applied starting from Modifier.INSTANCE. The caller's combiner goes to
            // the column content instead.
            Combiner combinerA = androidx.compose.ui.graphics.a.a(modifier, (ClickAction2) rememberedLayer);
            ComposeContent menuContent = ComposableLambda.rememberLambda(1573559053, new MenuColumnContent(combiner, scrollState, composeContent, 2), composer);
            int shifted9 = i2 >> 9;
            int shifted6 = i2 >> 6;
            // The shifts move the change slots of shape2, j, f, f2 and borderStroke from this
            // method's positions into the flags passed to Surface2.surface. 12582912 is ORed in
            // unconditionally.
            Surface2.surface(combinerA, shape2, j, f, f2, borderStroke, menuContent, composer,
                    shifted9 & 896 | (shifted9 & 112 | 12582912) | 57344 & shifted6 | 458752 & shifted6 | shifted6 & 3670016, 8);
        }
        RestartScope restartScope = composer.endRestartGroup();
        // If this group can restart, the registered lambda calls this method again with the same
        // arguments and i.
        if (restartScope != null) {
            restartScope.completion = new MenuContentRestarter(combiner, expandedState, mutableState, scrollState, shape2, j, f, f2, borderStroke, composeContent, i);
        }
    }

    /**
     * Emits one menu row as a layout node. Its modifier is built from combiner, handler2, a
     * ripple, the enabled flag and contentSupplier, then sized and given insets, and its content
     * is composed under the labelLarge style.
     */
    public static final void DropdownMenuSurface(final ComposeContent composeContent, final ContentSupplier contentSupplier, Combiner combiner, Function2 function2, Function2 function22, boolean z, final MenuItemColors colors, Insets insets, Handler2 handler2, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1564716777);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(composeContent) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(contentSupplier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(combiner) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function22) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedBoolean(z) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changed(insets) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composer.changed(handler2) ? 67108864 : 33554432;
        }
        // 38347922 marks all nine slots unchanged, and bit 0 is in the mask. The row is skipped
        // only when every argument is unchanged and skipping is allowed.
        if ((38347923 & i2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ripple, z, handler2 and contentSupplier feed one modifier call, and its result
            // goes into a second call with 1.0f.
            Combiner combinerA = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.a.e(combiner, handler2,
                    Ripples.ripple(true, 0.0f, composer, 6, 6), z, null, contentSupplier, 24), 1.0f);
            float minHeight = DropdownMenuDefaults.MinItemHeight;
            float f = DropdownMenuDefaults.MenuWidth;
            // The size call receives 112, 48 and 280 in that order, and insets are applied to its
            // result.
            Combiner combinerSized = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.n(combinerA, MenuMaxWidth, minHeight, f, 8),
                    insets);
            Combiners verticalAlignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy2 measurePolicy2RememberConstraints = ConstraintsKt.rememberConstraints(Alignment2.START, verticalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.getCurrentLocalMap();
            Combiner combinerN = ComposeHelper.materializeModifier(composer, combinerSized);
            ComposeNodeFactory composeNodeFactory = ComposeDefaults.NODE_FACTORY;
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(measurePolicy2RememberConstraints, composer, ComposeDefaults.SET_MEASURE_POLICY);
            ComposerSetter.set(compositionLocalMap, composer, ComposeDefaults.SET_LOCALS);
            KeyHashSetter keyHashSetter = ComposeDefaults.SET_KEY_HASH;
            // The key hash is written only for a new node or when the remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                JsonUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposerSetter.set(combinerN, composer, ComposeDefaults.SET_MODIFIER);
            // function2, colors, z and function22 go with composeContent into the row lambda,
            // which runs under the labelLarge style.
            Text.provideStyle(((Typography) composer.consume(TypographyLocals.LOCAL)).labelLarge, ComposableLambda.rememberLambda(1065051884, new MenuItemRowContent(function2, colors, z, function22, composeContent), composer), composer, 48);
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.completion = new RestartLambda(composeContent, contentSupplier, combiner, function2, function22, z, colors, insets, handler2, i, 1);
        }
    }
}
