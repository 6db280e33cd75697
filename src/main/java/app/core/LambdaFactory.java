/*
 * Offers five names for one call. Each takes a group key, a lambda block and a composer, casts the
 * composer to Compose's Composer and returns whatever ComposableLambda.rememberComposableLambda
 * gives. All five behave identically, so callers can use any of them.
 */
package app.core;

import androidx.compose.runtime.Composer;

/** ComposableLambdaKt.rememberComposableLambda under a renamed name, under each name its callers use. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposeContent composable(int key, Object block, Object composer) {
        // The cast throws ClassCastException if composer is not a Compose Composer; key and block
        // are passed on unchanged.
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposeContent composableLambda(int key, Object block, Object composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposeContent lambdaOf(int key, Object block, Object composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposeContent remember(int key, Object block, Object composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposeContent rememberLambda(int key, Object block, Object composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }
}
