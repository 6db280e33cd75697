/*
 * Keeps one shared converter between Float and AnimationVector1D, fetched once when the class
 * loads. The private constructor prevents instances.
 */
package app.core;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** Float.VectorConverter under a renamed name: the Float-to-AnimationVector1D converter. */
public final class FloatConverter {
    public static final TwoWayConverter INSTANCE = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private FloatConverter() {
    }
}
