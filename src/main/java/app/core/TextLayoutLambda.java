/*
 * Draws a circle at a packed offset, coloured by the slider colors for the active flag, as a
 * two-argument draw function.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutLambda extends AbstractSuspendLambda implements Function2 {
    public final boolean $active;
    public final SliderColors colors;

    public TextLayoutLambda(SliderColors colors, boolean active) {
        super(2);
        this.colors = colors;
        this.$active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DrawScope drawScope = (DrawScope) obj;
        long center = ((PackedOffset) obj2).packedValue;
        // The radius is half of AlignmentKey.size in pixels, so a size converting to 20 px gives
        // radius 10.
        DrawScope.drawCircle(drawScope, this.colors.colorFor(this.$active, true), drawScope.toPx(AlignmentKey.size) / 2.0f, center, null, 120);
        return Unit.INSTANCE;
    }
}
