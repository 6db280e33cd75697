/*
 * Composable lambda class whose mode picks one of five small chat-input UI pieces, all reading one
 * state holder. Every branch first looks at the changed flags in p2. When (p2 & 3) == 2 and
 * composer.B() returns true, it calls composer.P() and emits nothing; otherwise it emits content.
 * Mode 0 builds a box holding an icon chosen by a Boolean. Mode 1 builds an icon button whose
 * click action is kept in a composer slot. Mode 2 renders reply or direct-message hint text, mode
 * 3 a send icon whose color depends on the state string, and the default a channel message hint.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.HashMap;
import java.util.List;

import app.core.H20;
import app.core.HO;
import app.core.LG;
import app.core.UH;
import app.core.ay;
import app.core.cv;
import app.core.fj;
import app.core.g9;
import app.core.yc0;
import app.core.z80;

public final class MoreEmojiComposable implements cv {
    public final int mode;
    public final UH replyState;

    public MoreEmojiComposable(UH replyState, int mode) {
        this.mode = mode;
        this.replyState = replyState;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z80 unit = z80.a;
        UH state = replyState;
        // The value type read from state depends on mode. It is a Boolean for 0, a ChatMessage or
        // null for 2, a String for 3, and a RadioUiState for any other mode; mode 1 only hands
        // state on. A mismatched pairing throws ClassCastException on the cast.
        switch (mode) {
            case 0: {
                fj composer = (fj) p1;
                // Only when the low two bits of p2 equal 2 is composer.B() consulted. For example,
                // p2 = 6 gives 6 & 3 = 2 and is checked, while p2 = 3 gives 3 and always emits.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Alignment alignment = Alignments.boxAlignment;
                    LG modifier = LG.a;
                    IntrinsicMeasurePolicy measurePolicy = BoxDefaults.policyFor(alignment, false);
                    int compositeHash = composer.P;
                    HO localMap = composer.m();
                    Combiner contentCombiner = ComposeHelper.materialize(composer, modifier);
                    ComposeNodeFactory constructor = ComposeDefaults.constructor;
                    composer.Y();
                    if (composer.O) composer.l(constructor);
                    else composer.h0();
                    // The measure policy, locals map, composite key and modifier are applied in
                    // this order, after the node call and before the icon content.
                    ComposerSetter.update(measurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.update(localMap, composer, ComposeDefaults.setLocalMap);
                    ComposeSetter compositeKeySetter = ComposeDefaults.setCompositeKeyHash;
                    // The composite key is written only when composer.O is true or the slot value
                    // differs from compositeHash.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeHash)) JsonUtils.applyCompositeKey(compositeHash, composer, compositeHash, compositeKeySetter);
                    ComposerSetter.update(contentCombiner, composer, ComposeDefaults.setModifier);
                    List quickReactions = ChatComposables.quickReactions;
                    // A true state picks getExpandLessIcon, and false picks the icon from yc0.A().
                    ay icon = ((Boolean) state.getValue()).booleanValue() ? RadioComposeKt.getExpandLessIcon() : yc0.A();
                    HashMap themes = BrushPalette.cache;
                    long color = ThemeManager.currentTheme().scheme.textSecondary;
                    PainterComposables.placeholderContent(icon.vector, "More Emojis", androidx.compose.foundation.layout.c.k(modifier, 17), color, (UiComposer) composer, 432, 0);
                    composer.p(true);
                }
                break;
            }
            case 1: {
                fj composer = (fj) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The click action is stored once in the composer slot. When the slot holds
                    // ComposerEmpty.EMPTY, a StateAction over state is built and passed to
                    // composer.e0; otherwise the stored object is reused, so recompositions keep
                    // the same supplier.
                    composer.V(-361812167);
                    Object value = composer.K();
                    if (value == ComposerEmpty.EMPTY) { value = new StateAction(state, 9); composer.e0(value); }
                    ContentSupplier supplier = (ContentSupplier) value;
                    composer.p(false);
                    ButtonComposable.iconButton(supplier, null, false, null, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306374, 510);
                }
                break;
            }
            case 2: {
                fj composer = (fj) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    String text;
                    // A non-null message builds the hint from "Reply to ", its fromCallsign and
                    // "..."; a null message gives the fixed direct-message hint.
                    if ((ChatMessage) state.getValue() != null) {
                        ChatMessage value = (ChatMessage) state.getValue();
                        Intrinsics.checkNotNull(value);
                        text = JsonUtils.appendTwoStrings(new StringBuilder("Reply to "), value.fromCallsign, "...");
                    } else {
                        text = "Direct message...";
                    }
                    Text.render(text, null, 0, TaskUtils.packInt(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                break;
            }
            case 3: {
                fj composer = (fj) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ImageVector icon = SendIcons.send();
                    long color;
                    // The send icon takes the theme's primary color when H20.A returns false for
                    // the state string, and the muted text color when it returns true.
                    if (!H20.A((String) state.getValue())) { HashMap themes = BrushPalette.cache; color = ThemeManager.currentTheme().scheme.primary; }
                    else { HashMap themes = BrushPalette.cache; color = ThemeManager.currentTheme().scheme.textMuted; }
                    PainterComposables.placeholderContent(icon, "Send DM", null, color, (UiComposer) composer, 48, 4);
                }
                break;
            }
            default: {
                fj composer = (fj) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The hint joins "Message ", the channel from RadioUiState and "...".
                    Text.render(Helpers.concat3("Message ", ((RadioUiState) state.getValue()).channel, "..."), null, 0, TaskUtils.packInt(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                break;
            }
        }
        return unit;
    }
}
