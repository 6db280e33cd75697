/*
 * Serves as the restart block for two different composables. Each constructor packs its arguments
 * into one Object array in parameter order, and invoke uses id to choose which call to replay,
 * casting the elements back to their types.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks sharing one class, chosen by id: 1 replays DropdownMenuDefaults.DropdownMenuSurface, 3 replays
 * WidgetHelpers.lazyLayout, each with the captured arguments and changed word.
 */
public final class RestartLambda implements Function2<Object, Object, Unit> {
    public final int id;
    public final Object[] args;
    public final int changed;

    public RestartLambda(ComposeContent content, ContentSupplier onClick, Combiner modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, MenuItemColors colors, Insets contentPadding,
            Handler2 interactionSource, int changed, int id) {
        this.id = id;
        this.args = new Object[] {content, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
                contentPadding, interactionSource};
        this.changed = changed;
    }

    /**
     * This four-argument form must be paired with id 3, since any other id takes the dropdown
     * branch, which reads indices up to 8.
     */
    public RestartLambda(Object itemProviderFactory, Object modifier, Object prefetchState, Object measurePolicy,
            int changed, int id) {
        this.id = id;
        this.args = new Object[] {itemProviderFactory, modifier, prefetchState, measurePolicy};
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The flags come from the captured changed word with bit 0 set; the changedArg that
        // recomposition supplies is not used.
        int flags = AudioProfileParser.updateChangedFlags(changed | 1);
        Object[] a = args;
        if (id == 3) {
            WidgetHelpers.Companion.lazyLayout((ItemProviderFactory) a[0], (Combiner) a[1], (PrefetchHandle) a[2],
                    (MeasureBlock) a[3], (UiComposer) composer, flags);
        } else {
            // Every id other than 3 lands here, not just 1; the composer must be a Composer here
            // but a UiComposer in the branch above.
            DropdownMenuDefaults.DropdownMenuSurface((ComposeContent) a[0], (ContentSupplier) a[1], (Combiner) a[2],
                    (Function2) a[3], (Function2) a[4], (Boolean) a[5], (MenuItemColors) a[6], (Insets) a[7],
                    (Handler2) a[8], (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
