/*
 * Captures the render arguments, with arity 2 passed to the suspend-lambda base. When invoked with
 * a composer, it forwards them unchanged to RenderComposables.render.
 */
package app.core;

import app.core.cv;
import app.core.fj;
import app.core.z80;

public final class RenderLambda extends AbstractSuspendLambda implements cv {
    public final Combiner owner;
    public final long timeNanos;
    public final float scale;
    public final long timeoutNanos;
    public final int flags;
    public final int mask;
    public final int changed;

    public RenderLambda(Combiner owner, long timeNanos, float scale, long timeoutNanos, int flags, int mask, int changed) {
        super(2);
        this.owner = owner;
        this.timeNanos = timeNanos;
        this.scale = scale;
        this.timeoutNanos = timeoutNanos;
        this.flags = flags;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object updateChanged) {
        fj composer2 = (fj) composer;
        // Sets the lowest bit of the stored mask before it passes through Border.updateFlags. The
        // result becomes the changed-flags argument of the render call.
        int changedFlags = Border.updateFlags(this.mask | 1);
        float scaleValue = this.scale;
        Combiner combiner = this.owner;
        long time = this.timeNanos;
        long timeout = this.timeoutNanos;
        int flagValue = this.flags;
        int changedValue = this.changed;
        RenderComposables.render(combiner, time, scaleValue, timeout, flagValue, composer2, changedFlags, changedValue);
        return z80.a;
    }
}
