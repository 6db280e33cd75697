/*
 * Static bridges from untyped callers to library calls. Each method casts its Object arguments to
 * the library types, calls through, and casts the result back to whatever type the caller expects.
 * launch resolves Kotlin default-argument masks before it starts a coroutine. clip and backHandler
 * adapt the app's wrapper types, and the future helpers pass CameraX futures and executors
 * straight through. The methods share no state except the cached fingerprintIcon field.
 */
package app.core;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * R8-merged helper bag under the name CoroutineLauncher: kotlinx.coroutines launch, activity BackHandler,
 * Modifier.clip, CameraX executors and futures, logging, and the app's cached fingerprint icon.
 */
public final class CoroutineLauncher {
    /** The fingerprint icon, built once by its first user (ButtonContent) and cached here. */
    public static ay fingerprintIcon;

    /**
     * Only static members; no instances are made.
     */
    private CoroutineLauncher() {
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask): bit 1 context, bit 2 start. */
    @SuppressWarnings("unchecked")
    public static <T> T launch(Object scope, Object context, Object start, Object block, int mask) {
        // Bit 1 of mask means the caller left context at its default, so EmptyCoroutineContext is
        // used, and a null context falls back the same way. Example: mask 3 ignores both context
        // and start.
        CoroutineContext realContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE
                : (CoroutineContext) context;
        // Bit 2 picks CoroutineStart.DEFAULT. A start value that is not a CoroutineStart also
        // falls back to DEFAULT instead of failing the cast.
        CoroutineStart realStart = (mask & 2) != 0 || !(start instanceof CoroutineStart) ? CoroutineStart.DEFAULT
                : (CoroutineStart) start;
        // The Job from launch is returned cast to the caller's type. scope and block are cast
        // unchecked, so a wrong type fails here with ClassCastException.
        return (T) BuildersKt.launch((CoroutineScope) scope, realContext, realStart, (Function2) block);
    }

    /**
     * Forwards unchanged to launch.
     */
    public static <T> T F(Object scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** activity-compose BackHandler(enabled, onBack) in compiled form. */
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        // BackHandler needs a Function0, so any other onBack is taken as a ContentSupplier and
        // wrapped; pressing back then calls its getContent.
        Function0 handler = onBack instanceof Function0 ? (Function0) onBack
                : () -> ((ContentSupplier) onBack).getContent();
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, handler,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** Modifier.clip(shape). */
    @SuppressWarnings("unchecked")
    public static <T> T clip(Object modifier, Object shape) {
        // Anything that is not a Modifier, null included, starts the chain from the empty
        // Modifier.Companion, and tW.unwrap turns the shape into the real Compose Shape.
        Modifier real = modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion;
        // The clipped real Modifier is wrapped again with UiModifier.of, so callers keep the
        // wrapper type.
        return (T) UiModifier.of(androidx.compose.ui.draw.ClipKt.clip(real, tW.unwrap(shape)));
    }

    /** CameraXExecutors.directExecutor(). */
    @SuppressWarnings("unchecked")
    public static <T> T directExecutor() {
        // Tasks run immediately on the thread that submits or completes them.
        return (T) CameraXExecutors.directExecutor();
    }

    /** CameraXExecutors.mainThreadExecutor(). */
    @SuppressWarnings("unchecked")
    public static <T> T uiExecutor() {
        // Tasks are posted to the Android main thread.
        return (T) CameraXExecutors.mainThreadExecutor();
    }

    /** Futures.immediateFuture(value). */
    @SuppressWarnings("unchecked")
    public static <T> T completed(Object value) {
        return (T) Futures.immediateFuture(value);
    }

    /** Futures.nonCancellationPropagating(future). */
    @SuppressWarnings("unchecked")
    public static <T> T nonCancellable(Object future) {
        // Cancelling the returned future leaves the input future running.
        return (T) Futures.nonCancellationPropagating((ListenableFuture) future);
    }

    /** Futures.transformAsync(future, function, executor). */
    @SuppressWarnings("unchecked")
    public static <T> T transformAsync(Object future, Object function, Object executor) {
        // function runs on executor once future succeeds, and a failure of future passes through
        // to the result.
        return (T) Futures.transformAsync((ListenableFuture) future, (AsyncFunction) function, (Executor) executor);
    }

    /** Futures.propagate(future, completer): the completer gets the future's result. */
    @SuppressWarnings("unchecked")
    public static void propagate(boolean propagateCancellation, Object future, Object completer, Object executor) {
        Futures.propagate((ListenableFuture) future, (CallbackToFutureAdapter.Completer) completer);
    }

    /** CameraX Logger.e (android.util.Log.e). */
    public static void logError(String tag, String message) {
        androidx.camera.core.Logger.e(tag, message);
    }

    /** CameraX Logger.w (android.util.Log.w). */
    public static void h0(String tag, String message) {
        androidx.camera.core.Logger.w(tag, message);
    }
}
