/*
 * Compose calls this Function2 body with a composer and an int of changed flags; it either skips
 * or draws the count as bold 10sp text in the current theme's onPrimary colour.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The unread-count badge's content in a conversation row: the count in bold on the primary colour. */
public final class UnreadBadge implements Function2 {
    public final int count;
    public final int kind;

    public UnreadBadge(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 the arguments are unchanged, so if the composer is also
        // skipping, the whole group is skipped and not redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.text(String.valueOf(this.count), androidx.compose.foundation.layout.b.j(EmptyModifier.INSTANCE, 6, 1),
                    ThemeManager.currentTheme().scheme.onPrimary, TextSizes.sp(10), null, FontWeightHolder.bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131024);
        }
        return UnitValue.INSTANCE;
    }
}
