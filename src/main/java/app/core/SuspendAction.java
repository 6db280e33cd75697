/*
 * Coroutine body object with three modes. h makes a fresh instance and runs o on it right away. o
 * only rethrows a failed result before returning the unit value.
 */
package app.core;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendAction extends R30 implements dv
{
    public final int mode;
    
    /**
     * n and continuation go to R30 unchanged; mode selects the branch in both h and o.
     */
    public SuspendAction(final int n, final pk continuation, final int mode) {
        super(n, continuation);
        this.mode = mode;
    }
    
    @Override
    public final Object h(final Object o, final Object o2, final Object o3) {
        // Modes 0 and 1 create a new instance with the same mode. Every other mode, not just 2,
        // creates one with mode 2.
        switch (this.mode) {
            default: {
                final hQ scope = (hQ)o;
                final long position = ((FJ)o2).a;
                final pk continuation = (pk)o3;
                // The new instance's o is called at once with unit, so h returns unit.
                return new SuspendAction(3, continuation, 2).o(z80.a);
            }
            case 1: {
                final CoroutineScope scope2 = (CoroutineScope)o;
                ((Number)o2).floatValue();
                final pk continuation2 = (pk)o3;
                return new SuspendAction(3, continuation2, 1).o(z80.a);
            }
            case 0: {
                final CoroutineScope scope3 = (CoroutineScope)o;
                final long position3 = ((FJ)o2).a;
                final pk continuation3 = (pk)o3;
                return new SuspendAction(3, continuation3, 0).o(z80.a);
            }
        }
    }
    
    @Override
    public final Object o(final Object result) {
        final z80 unit = z80.a;
        switch (this.mode) {
            default: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure throws the wrapped exception if result is a failure. Otherwise
                // all three branches fall through and return unit.
                ResultKt.throwOnFailure(result);
                break;
            }
            case 1: {
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                break;
            }
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                break;
            }
        }
        return unit;
    }
}
