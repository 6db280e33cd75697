/*
 * Starts a coroutine in the given scope, using EmptyCoroutineContext for a null context and
 * CoroutineStart.DEFAULT for a null start, then hands off to kotlinx.coroutines' launch.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch$default under a renamed name: null context and start mean the defaults. */
public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaultMask) {
        // With DEFAULT start, the block is scheduled at once on the context's dispatcher, and the
        // returned Job can cancel or join it.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
