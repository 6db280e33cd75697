/*
 * Composable lambda that renders a saved channel's name as small monospace secondary-colour text.
 * It marks channels that have a non-blank passphrase with a lock symbol. Mode 0 puts the lock
 * before the name and uses the label font weight; any other mode puts the lock after the name and
 * passes no weight.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class ComposableLabel implements Function2 {
    public final int mode;
    public final SavedCustomChannel spec;

    public ComposableLabel(SavedCustomChannel savedCustomChannel, int mode) {
        this.mode = mode;
        this.spec = savedCustomChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the change flags equal 2 when nothing changed; if the
                // composer is also skipping, the whole group is skipped and nothing is redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String name = spec.name;
                    // For example, a channel named ops with a passphrase renders as the lock
                    // symbol, a space, then ops; with a blank passphrase it renders as just ops.
                    if (!StringUtils.isBlank(spec.passphrase)) {
                        name = JsonUtils.concat("🔒 ", name);
                    }
                    HashMap hashMap = BrushPalette.cache;
                    Text.render(name, androidx.compose.foundation.layout.b.j(EmptyModifier.INSTANCE, 10, 6), ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(11), null, FontWeightHolder.labelWeight, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String suffix = spec.name;
                    // Same rule as mode 0, but the lock is appended, so ops with a passphrase
                    // renders as ops followed by a space and the lock.
                    if (!StringUtils.isBlank(spec.passphrase)) {
                        suffix = JsonUtils.concat(suffix, " 🔒");
                    }
                    HashMap hashMap2 = BrushPalette.cache;
                    Text.render(suffix, androidx.compose.foundation.layout.b.j(EmptyModifier.INSTANCE, 10, 6), ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(11), null, null, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 130992);
                }
                return Unit.INSTANCE;
        }
    }
}
