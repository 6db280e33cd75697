/*
 * Composable lambda of two arguments that renders the stored content with the stored time through
 * PlaceableSize.render. It ignores the int passed in and derives the changed flags from the saved
 * flags instead.
 */
package app.core;

public final class RenderCompositionLambda extends AbstractSuspendLambda implements BinaryFunction {
    public final long timestamp;
    public final BinaryFunction content;
    public final int flags;

    public RenderCompositionLambda(long renderTime, BinaryFunction content, int flags) {
        super(2);
        this.timestamp = renderTime;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ComposeContext composer2 = (ComposeContext) composer;
        ((Number) integer).intValue();
        // Bit 1 is set on the saved flags before they are turned into the changed flags passed to
        // render.
        int changedFlags = Border.updateChangedFlags(this.flags | 1);
        long time = this.timestamp;
        BinaryFunction content = this.content;
        PlaceableSize.render(time, content, composer2, changedFlags);
        return UnitValue.INSTANCE;
    }
}
