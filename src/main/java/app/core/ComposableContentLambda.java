/*
 * Draws a single label through m60.b. It picks the label's colour from the current theme according
 * to the selected flag and passes the composer and fixed layout arguments along.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of a widget opacity preset chip (id 11): the preset label, bold in the primary colour when selected. */
public final class ComposableContentLambda implements Function2<Object, Object, Unit> {
    public final boolean selected;
    public final String label;
    public final int id;

    public ComposableContentLambda(boolean selected, String label, int id) {
        this.selected = selected;
        this.label = label;
        this.id = id;
    }

    @Override
    public Unit invoke(Object composerArg, Object changedArg) {
        fj composer = (fj) composerArg;
        // When the low two flag bits equal 2 and composer.B() returns true, P is called and
        // nothing is drawn. For example, flags 6 (binary 110) take this path if B agrees; flags 7
        // never do.
        if ((((Integer) changedArg) & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        long color = selected ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted;
        m60.b(label, androidx.compose.foundation.layout.b.j(LG.a, 6, 8), color, KZ.n(10), null, selected ? lu.P : lu.M,
                n40.c, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122768);
        return Unit.INSTANCE;
    }
}
