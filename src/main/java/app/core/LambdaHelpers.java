package app.core;

import androidx.compose.runtime.Composer;
import kotlin.ranges.RangesKt;

/** An R8-merged helper class under a renamed name: rememberLambda is rememberComposableLambda, clamp is coerceIn. */
public final class LambdaHelpers {
    private LambdaHelpers() {
    }

    public static ComposeContent rememberLambda(int key, Object block, Object composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
