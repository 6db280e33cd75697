/*
 * Wraps two caller-supplied functions as an animation TwoWayConverter; the getters just return
 * them, so the pair must be inverses for animated values to round-trip.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/** animation-core's TwoWayConverterImpl under a renamed name: a type converter from its two functions. */
public final class RememberedValue implements TwoWayConverter<Object, AnimationVector> {
    /**
     * The functions are stored raw and returned under the interface's generic types unchecked, so
     * one of the wrong shape fails only when the animation calls it.
     */
    private final Function1 convertToVector;
    private final Function1 convertFromVector;

    public RememberedValue(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public Function1<Object, AnimationVector> getConvertToVector() {
        return convertToVector;
    }

    @Override
    public Function1<AnimationVector, Object> getConvertFromVector() {
        return convertFromVector;
    }
}
