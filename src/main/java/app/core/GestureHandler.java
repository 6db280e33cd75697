/*
 * Contract for a gesture handler that scales distances, reports whether it consumes input and runs
 * a block at a mutate priority. Both direction checks default to true.
 */
package app.core;
import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;

public interface GestureHandler {
    default boolean canHandle() {
        return true;
    }

    float applyScale(float distance);

    default boolean canHandleBackward() {
        return true;
    }

    boolean getConsuming();

    Object detect(MutatePriority source, Function2 block, Continuation2 continuation);
}
