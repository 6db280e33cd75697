/*
 * Replays ComposePanels.AnimatedPanel when its restart scope is invalidated: the constructor
 * copies all twelve call arguments plus the changed and defaults masks into final fields. invoke
 * then calls AnimatedPanel again with exactly those values, on the composer it receives wrapped
 * through fj.wrap, and returns Unit.
 */
package app.core;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposePanels.AnimatedPanel: replays the call with the captured arguments. */
public final class PanelRestart implements Function2<Object, Object, Object> {
    private final boolean expanded;
    private final ContentSupplier onDismiss;
    private final Combiner modifier;
    private final long offset;
    private final ScrollState scrollState;
    private final PopupProperties properties;
    private final Shape shape;
    private final long containerColor;
    private final float tonalElevation;
    private final float shadowElevation;
    private final BorderStroke border;
    private final ComposeContent content;
    /**
     * Change bits of the original call, adjusted before each replay.
     */
    private final int changed;
    /**
     * Marks which parameters took their default values; it is passed back as captured so the
     * replay resolves the same defaults.
     */
    private final int defaults;

    public PanelRestart(boolean expanded, ContentSupplier onDismiss, Combiner modifier, long offset, ScrollState scrollState,
            PopupProperties properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation, BorderStroke border,
            ComposeContent content, int changed, int defaults) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only changed is adjusted, with the low bit set and then updateChangedFlags applied;
        // defaults passes through as captured, and changedArg from the runtime is not used.
        ComposePanels.AnimatedPanel(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                shadowElevation, border, content, fj.wrap((androidx.compose.runtime.Composer) composer),
                AudioProfileParser.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
