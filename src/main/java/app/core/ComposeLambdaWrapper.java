/*
 * Packages one of three render calls, with their captured arguments, as a two-argument function.
 * invoke takes a Composer2 and a Number and picks the call by kind. It passes the captured changed
 * value, with its lowest bit set, through Border.updateChangedFlags, and each branch returns
 * Unit.INSTANCE.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper extends AbstractSuspendLambda implements Function2 {

    /**
     * 0 selects CenterMath.render, 1 selects PlaceableSize.render, and any other value selects
     * ComposeContent.render; the second constructor always sets 2.
     */
    public final int kind;

    /**
     * Typed as Object because its type follows kind: a ContentStyle for kinds 0 and 1 and a
     * ContentSource otherwise, with secondary then a Function2 or a Modifier2.
     */
    public final Object primary;

    public final Object secondary;

    public final int changed;

    public final long color;

    public ComposeLambdaWrapper(long color, ContentStyle style, Function2 content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.color = color;
        this.primary = style;
        this.secondary = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer2 composer = (Composer2) first;
                ((Number) second).intValue();
                // changed | 1 sets the lowest bit, so a captured 4 is passed on as 5 and a 5 stays
                // 5.
                CenterMath.render(this.color, (ContentStyle) this.primary, (Function2) this.secondary, composer, Border.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2) first;
                ((Number) second).intValue();
                PlaceableSize.render(this.color, (ContentStyle) this.primary, (Function2) this.secondary, composer, Border.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) first;
                ((Number) second).intValue();
                ComposeContent.render((ContentSource) this.primary, (Modifier2) this.secondary, this.color, composer, Border.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaWrapper(ContentSource source, Modifier2 modifier, long color, int changed) {
        super(2);
        this.kind = 2;
        this.primary = source;
        this.secondary = modifier;
        this.color = color;
        this.changed = changed;
    }
}
