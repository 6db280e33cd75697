/*
 * Draws one circular chip for each entry of ChatComposables.extraReactions inside a FlowRow, in
 * that list's order. A chip is highlighted when the sections map holds a list for that emoji with
 * some entry for which StringUtils.contains(entry, selectedKey) holds. Clicking a chip runs a
 * remembered SectionSelectAction built from tagNavigator, the emoji and onSelect. Map keys that
 * are not in extraReactions never get a chip.
 */
package app.core;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SectionFlowRow implements ComposableFunction {
    public final Map<String, List<String>> $sections;
    public final String $selectedKey;
    public final ClickAction2 $tagNavigator;
    public final ContentSupplier $onSelect;

    public SectionFlowRow(Map<String, List<String>> map, ClickAction2 clickAction, ContentSupplier contentSupplier, String selectedKey) {
        this.$sections = map;
        this.$tagNavigator = clickAction;
        this.$onSelect = contentSupplier;
        this.$selectedKey = selectedKey;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        FlowRowScope flowRow = (FlowRowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
        // Skips when, of the bits in 17, only 16 is set in changed and the composer reports that
        // it may skip.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List extraReactions = (List) ChatComposables.extraReactions;
            Map<String, List<String>> map = this.$sections;
            String selectedKey = this.$selectedKey;
            ClickAction2 tagNavigator = this.$tagNavigator;
            ContentSupplier onSelect = this.$onSelect;
            Iterator iterator = extraReactions.iterator();
            while (iterator.hasNext()) {
                String emoji = (String) iterator.next();
                // An emoji with no map entry, or with an empty list, stays unselected.
                List<String> list = map.get(emoji);
                boolean selected = false;
                if (list != null && !list.isEmpty()) {
                    Iterator<String> entries = list.iterator();
                    while (true) {
                        if (!entries.hasNext()) {
                            break;
                        }
                        // Stops at the first matching entry, since one match is enough to
                        // highlight the chip.
                        if (StringUtils.contains(entries.next(), selectedKey)) {
                            selected = true;
                            break;
                        }
                    }
                }
                CornerShape circleShape = RoundedCornerDefaults.Circular;
                HashMap palette = BrushPalette.cache;
                // Selected chips use primary at 0.22 alpha with a primary border; the others use
                // panelBg with a panelBorder border, and both borders have width 1.
                long background = selected ? ColorValue.withAlpha(0.22f, ThemeManager.currentTheme().scheme.primary) : ThemeManager.currentTheme().scheme.panelBg;
                androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke(1, selected ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.panelBorder);
                Combiner chipModifier = androidx.compose.foundation.layout.c.k(Modifier.companion, 38);
                composer.startGroup(177346608);
                // Bitwise | evaluates all three changed calls instead of stopping at the first
                // true one.
                boolean inputsChanged = composer.changed(tagNavigator) | composer.changed(emoji) | composer.changed(onSelect);
                Object value = composer.rememberedValue();
                // The action is rebuilt only when an input changed or no value is stored yet, so
                // recompositions with the same inputs reuse one instance.
                if (inputsChanged || value == ComposerEmpty.instance) {
                    value = new SectionSelectAction(tagNavigator, emoji, onSelect, 1);
                    composer.setRememberedValue(value);
                }
                ContentSupplier selectAction = (ContentSupplier) value;
                composer.endGroup(false);
                // Each chip's label comes from a SectionChipContent built from the emoji.
                Surface2.surface(androidx.compose.foundation.a.f(7, null, selectAction, chipModifier, false), circleShape, background, 0.0f, 0.0f, border, ComposableLambda.rememberComposableLambda(1625201795, new SectionChipContent(emoji, 1), composer), composer, 12582912, 56);
            }
        }
        return Unit.INSTANCE;
    }
}
