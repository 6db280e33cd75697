/*
 * Delays a one-argument call: invoke passes the stored message to target and returns Unit. Every
 * kind runs the same call, so kind does not change the result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback implements Callback0 {
    public final int kind;
    public final Function1 target;
    public final String message;

    public DeferredCallback(int kind, String message, Function1 target) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Any kind value, including ones above 1, ends up in a branch with the identical effect.
        switch (this.kind) {
            case 0:
                this.target.invoke(this.message);
                return Unit.INSTANCE;
            case 1:
                this.target.invoke(this.message);
                return Unit.INSTANCE;
            default:
                this.target.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
