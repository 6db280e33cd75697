/*
 * Stores every argument of a ComposeContent.render call, together with its changed and default bit
 * masks, and replays that call when invoked as a two-argument function with a Composer. The
 * constructor only copies values. invoke unboxes the second argument but does not use its value,
 * and marks the changed mask before passing everything through unchanged.
 */
package app.core;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper extends AbstractSuspendLambda implements Function2 {
    public final Resource $content;
    public final String $label;
    public final Combiner $colors;
    public final Shape $shape;
    public final Modifier $modifier;
    public final float $shadowElevation;
    public final ColorSet $tonalElevation;
    public final int $$changed;
    public final int $$default;

    public ComposeCallWrapper(
            Resource content,
            String label,
            Combiner colors,
            Shape shape,
            Modifier modifier,
            float shadowElevation,
            ColorSet tonalElevation,
            int changed,
            int defaultFlags
    ) {
        // The 2 handed to the superclass matches the two parameters that invoke accepts.
        super(2);
        this.$content = content;
        this.$label = label;
        this.$colors = colors;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$shadowElevation = shadowElevation;
        this.$tonalElevation = tonalElevation;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored mask before updateChangedFlags runs, so a stored 6 enters
        // it as 7 and a stored 1 stays 1; $$default is passed on untouched.
        int changed = AudioProfileParser.updateChangedFlags(this.$$changed | 1);
        ComposeContent.render(this.$content, this.$label, this.$colors, this.$shape, this.$modifier, this.$shadowElevation, this.$tonalElevation, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
