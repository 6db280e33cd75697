package app.core;

/** kotlinx.coroutines.BuildersKt (launch$default) under a renamed name: hands on to CoroutineLauncher. */
public final class BuildersV2 {
    private BuildersV2() {
    }

    public static <T> T launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
