package app.core;

/** CameraX executors/futures and coroutine launch, R8-merged under the name AsyncUtils: hands on to CoroutineLauncher. */
public final class AsyncUtils {
    private AsyncUtils() {
    }

    /** CameraXExecutors.directExecutor(). */
    public static <T> T directExecutor() {
        return CoroutineLauncher.directExecutor();
    }

    /** Futures.transformAsync(future, function, executor). */
    public static <T> T transformAsync(Object future, Object function, Object executor) {
        return CoroutineLauncher.transformAsync(future, function, executor);
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask). */
    public static <T> T launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
