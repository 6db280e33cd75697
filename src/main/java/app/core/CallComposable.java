/*
 * Renders one of five small Compose UI pieces, chosen by an integer kind fixed at construction,
 * each time the runtime calls this object with a Composer and a changed-flags Number. The kind, a
 * packed color and a state object sit in final fields, and every branch draws with that color.
 * Branch 0 reads the state as an ImageVector, and the others read it as an active call, an
 * incoming call, radio state or entitlement state. Branches 0 to 3 emit a layout node by hand:
 * they set its measure policy, composition locals, key hash and modifier, draw the children, then
 * close the group. The default branch emits only a text.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.comms.ActiveCommsCall;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

public final class CallComposable implements Function2 {
    /**
     * Picks the branch in invoke. 0, 1, 2 and 3 each have their own case, and any other value,
     * including negatives, falls through to the plan text.
     */
    public final int kind;
    /**
     * Packed color used by every icon, swatch and text this object draws.
     */
    public final long color;
    /**
     * Its expected type depends on kind, and invoke casts it without checking, so a mismatched
     * object throws ClassCastException when it is composed.
     */
    public final Object state;

    /**
     * Both constructors store the same three fields and differ only in argument order.
     */
    public CallComposable(long color, Object state, int kind) {
        this.kind = kind;
        this.color = color;
        this.state = state;
    }

    public CallComposable(Object state, long color, int kind) {
        this.kind = kind;
        this.state = state;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unit;
        // Shared fallback label that kinds 1 and 2 use when the call is not video.
        String encryptedLabel = "ENCRYPTED VOICE CALL";
        unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        Object state = this.state;
        // Each kind renders a different piece of call / radio / plan UI.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the earlier output is reused and nothing below runs. For example, flags 6 gives
                // 6 & 3 = 2, so the group is skipped.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IntrinsicMeasurePolicy measurePolicy =
                            BoxDefaults.rememberBox(Alignments.boxAlignment, false);
                    // The key hash and locals are captured here and written into the node below.
                    // The hash is rewritten only when inserting or when the remembered value
                    // differs.
                    int compoundKey = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
                    Combiner materialized =
                            ComposeHelper.materialize(composer, modifier);
                    UiNode.DEFAULT.getClass();
                    ComposeNodeFactory constructor = ComposeDefaults.constructor;
                    composer.startNode();
                    // On first composition the node is created from the factory, and on
                    // recomposition the existing one is reused. The setters that follow update the
                    // node in both cases.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocals, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
                    // On recomposition this skips the key-hash write when the remembered value
                    // already equals the current hash.
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        JsonUtils.updateCompositeKey(
                                compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    Combiner paddedModifier =
                            androidx.compose.foundation.layout.c.k(
                                    modifier, 20);
                    // Draws the state as an ImageVector inside the box, described as Flash Mode
                    // and tinted with the stored color. Its modifier comes from passing 20 to c.k.
                    PainterComposables.placeholderContent((ImageVector) state, "Flash Mode", paddedModifier, color, (UiComposer) composer, 432, 0);
                    // Closes the node opened by startNode. Without it the composer's group nesting
                    // would be left unbalanced.
                    composer.endGroup(true);
                }
                return unit;
            }
            // Kind 1 expects a ActiveCommsCall and draws a row holding a color swatch and a label.
            case 1: {
                Composer composer = (Composer) composerValue;
                if ((3 & ((Number) changedValue).intValue()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment alignment = Alignments.rowAlignment;
                    Alignment2 contentAlignment = AlignmentDefaults.defaultAlignment;
                    float padding = 7;
                    SpacedArrangement spacing = new SpacedArrangement(padding);
                    // The row's own modifier is b.j given 14 and 7. The same 7 also builds the
                    // SpacedArrangement passed to the row measure policy.
                    Combiner paddedModifier =
                            androidx.compose.foundation.layout.b.j(
                                    modifier, 14, padding);
                    RowMeasurePolicy measurePolicy =
                            RowDefaults.create(spacing, alignment, (ComposeContext) composer, 54);
                    int compoundKey = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
                    Combiner materialized =
                            ComposeHelper.materialize(composer, paddedModifier);
                    UiNode.DEFAULT.getClass();
                    ComposeNodeFactory constructor = ComposeDefaults.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocals, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        JsonUtils.updateCompositeKey(
                                compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    // The swatch modifier is c.k with 8, clipped to
                    // RoundedCornerDefaults.Circular. a.b then applies the stored color with
                    // ButtonComposable.backgroundShape before Box draws it.
                    Combiner clipped =
                            CoroutineLauncher.clip(
                                    androidx.compose.foundation.layout.c.k(
                                            modifier, 8),
                                    RoundedCornerDefaults.Circular);
                    androidx.compose.ui.graphics.Shape ripple = ButtonComposable.backgroundShape;
                    long color = this.color;
                    BoxDefaults.Box(androidx.compose.foundation.a.b(
                                    clipped, color, ripple),
                            composer,
                            0);
                    // A video ActiveCommsCall shows the audio-only label, and any other call falls
                    // back to the encrypted voice label.
                    String label =
                            ((ActiveCommsCall) state).isVideo() ? "VIDEO CALL \u2022 AUDIO ONLY" : encryptedLabel;
                    // This local holds the monospace FontFamily. The text color comes from the
                    // stored color, passed separately.
                    androidx.compose.ui.text.font.FontFamily textColor = Fonts.monospace;
                    FontWeightHolder weight = FontWeightHolder.labelWeight;
                    // Same argument shape as kind 2's label, including packInt(11) and the label
                    // weight, so a change to size or font belongs in both calls.
                    Text.textContent(label,
                            null,
                            color,
                            TaskUtils.packInt(11),
                            null,
                            weight,
                            textColor,
                            TaskUtils.packInt(1),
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
                            12782592,
                            0,
                            130834);
                    composer.endGroup(true);
                }
                return unit;
            }
            // Kind 2 expects an IncomingCommsCall and draws a row holding an icon and a label.
            case 2: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment alignment = Alignments.rowAlignment;
                    Alignment2 contentAlignment = AlignmentDefaults.defaultAlignment;
                    float padding = 7;
                    SpacedArrangement spacing = new SpacedArrangement(padding);
                    float horizontalPadding = 14;
                    Combiner paddedModifier =
                            androidx.compose.foundation.layout.b.j(
                                    modifier, horizontalPadding, padding);
                    RowMeasurePolicy measurePolicy =
                            RowDefaults.create(spacing, alignment, (ComposeContext) composer, 54);
                    int compoundKey = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
                    Combiner materialized =
                            ComposeHelper.materialize(composer, paddedModifier);
                    UiNode.DEFAULT.getClass();
                    ComposeNodeFactory constructor = ComposeDefaults.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocals, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        JsonUtils.updateCompositeKey(
                                compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    // The icon comes from Border.createIcon, not from state, and has no content
                    // description. It is sized through c.k with the same 14 that b.j receives for
                    // the row.
                    ImageVector icon = Border.createIcon();
                    Combiner iconModifier =
                            androidx.compose.foundation.layout.c.k(
                                    modifier, horizontalPadding);
                    long color;
                    // Both locals hold the stored color. One tints the icon and the other colors
                    // the label.
                    long color1 = color = this.color;
                    PainterComposables.placeholderContent(
                            icon, null, iconModifier, color, (UiComposer) composer, 432, 0);
                    // Incoming video calls read ENCRYPTED VIDEO CALL, and all others use the
                    // shared voice label.
                    String label =
                            ((IncomingCommsCall) state).isVideo() ? "ENCRYPTED VIDEO CALL" : encryptedLabel;
                    androidx.compose.ui.text.font.FontFamily textColor = Fonts.monospace;
                    FontWeightHolder weight = FontWeightHolder.labelWeight;
                    Text.textContent(label,
                            null,
                            color1,
                            TaskUtils.packInt(11),
                            null,
                            weight,
                            textColor,
                            TaskUtils.packInt(1),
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
                            12782592,
                            0,
                            130834);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IntrinsicMeasurePolicy measurePolicy =
                            BoxDefaults.rememberBox(Alignments.boxAlignment, false);
                    int compoundKey = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
                    Combiner materialized =
                            ComposeHelper.materialize(composer, modifier);
                    UiNode.DEFAULT.getClass();
                    ComposeNodeFactory constructor = ComposeDefaults.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocals, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        JsonUtils.updateCompositeKey(
                                compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeDefaults.setModifier);
                    ImageVector icon = RadioComposeKt.getPowerIcon();
                    // The cast to RadioUiState serves only to choose the description. The drawn
                    // icon is always the power icon.
                    RadioUiState state2 = (RadioUiState) state;
                    // Names the action the icon offers. A powered-on radio yields Power Off, and a
                    // powered-off one yields Power On.
                    String contentDescription =
                            state2.isPoweredOn ? "Power Off" : "Power On";
                    Combiner iconModifier =
                            androidx.compose.foundation.layout.c.k(
                                    modifier, 16);
                    PainterComposables.placeholderContent(icon, contentDescription, iconModifier, color, (UiComposer) composer, 384, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No node is opened in this branch. The plan string of an EntitlementState is
                    // drawn directly as text, with b.j given 8 and 3 for its modifier.
                    String plan = ((EntitlementState) state).plan;
                    androidx.compose.ui.text.font.FontFamily textColor = Fonts.monospace;
                    FontWeightHolder weight = FontWeightHolder.labelWeight;
                    // The plan text uses packInt(10), one below the packInt(11) used by the call
                    // labels.
                    long size = TaskUtils.packInt(10);
                    Text.textContent(plan,
                            androidx.compose.foundation.layout.b.j(
                                    modifier, 8, 3),
                            color,
                            size,
                            null,
                            weight,
                            textColor,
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
                            199728,
                            0,
                            130960);
                }
                return unit;
            }
        }
    }
}
