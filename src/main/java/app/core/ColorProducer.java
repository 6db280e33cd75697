/*
 * A Function1 that dispatches on kind; only kind 6 has a branch. That branch turns a
 * four-component animation vector back into a Color in the captured ColorSpace, so the object can
 * act as a converter's from-vector function.
 */
package app.core;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;

/** A Kotlin lambda class under a renamed name: kind 6 is Color.VectorConverter's convertFromVector into the captured colour space. */
public final class ColorProducer implements Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public ColorProducer(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object vector) {
        if (kind == 6) {
            // The converter is looked up on every call for the captured space. If captured is not
            // a ColorSpace, the cast throws.
            return ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke((ColorSpace) captured)
                    .getConvertFromVector().invoke((AnimationVector4D) vector);
        }
        // Any other kind ends here and throws NoBranchMatched.
        throw new NoBranchMatched(kind);
    }
}
