/*
 * Forwards an error callback to the owning BufferedChannel's handler through
 * AudioProfileParser.dispatchError, passing the second argument and the suspend frame.
 */
package app.core;
import kotlin.Unit;

public final class ThrowableHandler extends FunctionBase implements ComposableLambda2 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Throwable error = (Throwable) p1;
        SuspendFrame frame = (SuspendFrame) p3;
        ClickAction2 handler = ((BufferedChannel) this.owner).handler;
        // Throws if the channel has no handler set, before anything is dispatched.
        Intrinsics.checkNotNull(handler);
        AudioProfileParser.dispatchError(
                handler,
                p2,
                frame
        );
        return Unit.INSTANCE;
    }

    public ThrowableHandler(int i, int i2, Class klass, Object obj, String str, String str2) {
        super(i, i2, klass, obj, str, str2);
    }
}
