/*
 * Supplies composable slot content for three places, chosen by kind, from two captured objects.
 * Kind 0 fills a button with either a spinner and progress text or a label that depends on
 * sign-in. Kind 1 fills a button with a recovery-key label. Any other kind draws a clickable
 * rounded surface for a radio list item. Every branch first checks the change bits and the
 * composer's skip flag, so a group whose inputs are unchanged is skipped and its earlier output is
 * kept.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;

import java.util.HashMap;
import java.util.List;

public final class ComposeSlotContent implements ComposableLambda2 {
    /**
     * Selects the branch in compose: 0, 1 or any other value.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Note the argument order: the first object becomes primary and the second becomes secondary.
     */
    public ComposeSlotContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj2;
        this.primary = obj;
    }

    /**
     * Builds kind 1 content, where primary is the busy-flag state and secondary is the account
     * snapshot.
     */
    public ComposeSlotContent(AccountSnapshot accountSnapshot, MutableState mutableState) {
        this.kind = 1;
        this.secondary = accountSnapshot;
        this.primary = mutableState;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        Modifier modifier = Modifier.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (this.kind) {
            case 0:
                Object fillModifier = obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(fillModifier, "$this$Button");
                // When the masked change bits equal 16 and the composer allows skipping, the
                // previous output is reused and nothing below runs.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean busy = (Boolean) ((MutableState) primaryValue).getValue();
                    androidx.compose.ui.text.font.FontFamily font = Fonts.monospace;
                    if (busy) {
                        // Each branch opens a replace group with its own key, so switching between
                        // busy and idle replaces the content instead of reusing it.
                        composer.startReplaceGroup(-1036453744);
                        VerticalAlignment alignment = Alignments.centerVertically;
                        HorizontalArrangement arrangement = Arrangements.DEFAULT;
                        RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(new SpacedBy(10), alignment, composer, 54);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap localMap = composer.currentLocalMap();
                        Combiner materialized = ComposeHelper.materialize(composer, modifier);
                        NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                        // The row node is created on first insertion and reused on recomposition;
                        // its measure policy, local map, key hash and modifier are then applied in
                        // that order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(measurePolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
                        Updater.set(localMap, composer, UiNodeOps.SET_LOCAL_MAP);
                        KeyHashSetter keyHashSetter = UiNodeOps.SET_KEY_HASH;
                        // The key hash is reapplied only when inserting or when the remembered
                        // value differs from it.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            DrawUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        Updater.set(materialized, composer, UiNodeOps.SET_MODIFIER);
                        HashMap themes = BrushPalette.cache;
                        long spinnerColor = ThemeManager.currentTheme().scheme.textPrimary;
                        // A spinner in the theme's primary text colour is drawn beside the status
                        // text.
                        Spinner.show(androidx.compose.foundation.layout.c.k(modifier, 18), spinnerColor, 2, 0L, 0, composer, 390, 24);
                        long textColor = ThemeManager.currentTheme().scheme.textPrimary;
                        TextDecoration weight = TextDecoration.BOLD;
                        TextKt.text("ENCRYPTING & SYNCING...", null, textColor, TaskUtils.packInt(12), null, weight, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
                        // The first endGroup closes the row node, and the second closes the
                        // replace group opened for the busy state.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1035501827);
                        // The idle label depends on whether the secondary state reports a
                        // signed-in user.
                        String label = ComposeHelper.isSignedIn((MutableState) secondaryValue) ? "CREATE & LAUNCH RADIO" : "SIGN IN TO RADIO";
                        HashMap themes = BrushPalette.cache;
                        TextKt.text(label, null, ThemeManager.currentTheme().scheme.textPrimary, 0L, null, TextDecoration.BOLD, font, TaskUtils.packInt(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12779520, 0, 130842);
                        composer.endGroup(false);
                    }
                }
                return unit;
            case 1:
                Object fillModifier2 = obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(fillModifier2, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List entries = ThemeManager.themes;
                    // The busy flag is checked first: while it is true the label shows progress
                    // text, and otherwise the wording depends on whether the snapshot already has
                    // a recovery key.
                    String label2 = ((Boolean) ((MutableState) primaryValue).getValue()).booleanValue() ? "GENERATING KEY..."
                            : ((AccountSnapshot) secondaryValue).hasRecoveryKey ? "REGENERATE & EXPORT KEY (.JSON)" : "EXPORT RECOVERY KEY (.JSON)";
                    androidx.compose.ui.text.font.FontFamily font2 = Fonts.monospace;
                    TextDecoration weight2 = TextDecoration.SEMI_BOLD;
                    TextKt.text(label2, null, 0L, TaskUtils.sp(10.5d), null, weight2, font2, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 199680, 3456, 118678);
                }
                return unit;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    RoundedCornerShape shape = Shapes.rounded(8);
                    RadioUiState radioUiState = (RadioUiState) primaryValue;
                    long background;
                    // With no dual-watch channel the item uses a primary tint at alpha 0.18 and a
                    // primary border; otherwise it uses the panel background and the panel border.
                    if (radioUiState.dualWatchChannel == null) {
                        HashMap themes = BrushPalette.cache;
                        background = Color4.withAlpha(0.18f, ThemeManager.currentTheme().scheme.primary);
                    } else {
                        HashMap themes = BrushPalette.cache;
                        background = ThemeManager.currentTheme().scheme.panelBg;
                    }
                    androidx.compose.foundation.BorderStroke border = ComposeHelper.border(1, radioUiState.dualWatchChannel == null ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.panelBorder);
                    composer3.startReplaceGroup(727017193);
                    ClickAction2 clickAction2 = (ClickAction2) secondaryValue;
                    // The click handler is rebuilt only when the callback changes or nothing is
                    // remembered yet, so recompositions keep the same handler instance.
                    boolean changed = composer3.changed(clickAction2);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ClickHandler(4, clickAction2);
                        composer3.updateRememberedValue(remembered);
                    }
                    ContentSupplier onClick = (ContentSupplier) remembered;
                    composer3.endGroup(false);
                    // The surface content is a remembered lambda that renders the radio status for
                    // this state.
                    SurfaceKt.surface(androidx.compose.foundation.a.f(7, null, onClick, modifier, false), shape, background, 0.0f, 0.0f, border, LambdaFactory.rememberLambda(648221863, new RadioStatusContent(radioUiState, 0), composer3), composer3, 12582912, 56);
                }
                return unit;
        }
    }
}
