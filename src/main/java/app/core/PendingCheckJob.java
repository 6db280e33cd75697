/*
 * Coroutine body that runs pendingCheckJob for the captured engine and returns its result, which
 * may be the suspension marker.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine MessageHandler's hello kind launches: the engine's pendingCheckJob (PendingCheckJob.kt). */
public final class PendingCheckJob implements Function2<Object, Object, Object> {
    public final NordeZaEngine engine;

    /**
     * The continuation given here is dropped; only the one passed to invoke is used.
     */
    public PendingCheckJob(NordeZaEngine engine, Object continuation) {
        this.engine = engine;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return PendingCheckJobKt.pendingCheckJob(engine, (Continuation) continuation);
    }
}
