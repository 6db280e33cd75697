package app.core;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * androidx.compose.runtime.internal.ComposableLambda(Kt) under the app's name: a composable lambda (as
 * ComposeContent) and the remembered-lambda factories, plus the small checks R8 moved here.
 */
public class ComposableLambda extends ComposeContent {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** For R8-merged subclasses that are not composable lambdas (no real lambda behind them). */
    protected ComposableLambda() {
        super((androidx.compose.runtime.internal.ComposableLambda) null);
    }

    /**
     * The remembered composable lambda for this key (rememberComposableLambda), its block entered with the wrapped
     * composer; each new block's entry shares the arity of the ones before.
     */
    public static ComposeContent rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        ComposeContent.Entry entry = new ComposeContent.Entry(block);
        Object kept = composer.rememberedValue();
        if (kept == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            kept = new ComposeContent(ComposableLambdaKt.composableLambdaInstance(key, true, entry), entry);
            composer.updateRememberedValue(kept);
            return (ComposeContent) kept;
        }
        ComposeContent first = (ComposeContent) kept;
        entry.arity = first.entry.arity;
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) first.real).update(entry);
        return new ComposeContent(first.real, entry);
    }

    public static ComposeContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposeContent rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposeContent create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static void throwRuntimeError(String message) {
        ComposerKt.composeRuntimeError(message);
    }

    /** Preconditions.checkNotMainThread(), as Tasks.await calls it. */
    public static void checkInitialized() {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread();
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static long coerceAtLeast(long value, long minimum) {
        return Math.max(value, minimum);
    }

    public static float coerceAtLeast(float value, float minimum) {
        return Math.max(value, minimum);
    }

    public static long coerceAtMost(long value, long maximum) {
        return Math.min(value, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }
}
