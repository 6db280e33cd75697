/*
 * Records every argument of one ThemedPanel call so the composition can replay it when the panel's
 * scope recomposes. invoke passes the arguments back in their original order. Only the composer,
 * which goes through fj.wrap, and the changed mask differ from the first call.
 */
package app.core;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposePanels.ThemedPanel: replays the call with the captured arguments. */
public final class ItemRestart implements Function2<Object, Object, Object> {
    private final ComposeContent content;
    private final ContentSupplier onClick;
    private final Combiner modifier;
    private final BiCallback leadingIcon;
    private final BiCallback trailingIcon;
    /**
     * All fields are final, so a replay always uses the values from the call that built this
     * block, even if the caller's state has changed since.
     */
    private final boolean enabled;
    private final MenuItemPalette colors;
    private final PaddingSpec padding;
    private final MutableInteractionSource interactionSource;
    /**
     * This is the original call's change mask; each replay reuses it rather than recomputing it.
     */
    private final int changed;

    public ItemRestart(ComposeContent content, ContentSupplier onClick, Combiner modifier, BiCallback leadingIcon, BiCallback trailingIcon,
            boolean enabled, MenuItemPalette colors, PaddingSpec padding, MutableInteractionSource interactionSource, int changed, int unused) {
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 of the captured mask is set before the mask passes through updateChangedFlags. The
        // second invoke argument is ignored.
        ComposePanels.ThemedPanel(content, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, padding, interactionSource,
                fj.wrap((androidx.compose.runtime.Composer) composer), AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
