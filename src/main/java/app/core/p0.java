package app.core;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.jvm.functions.Function1;

/** Color.VectorConverter's convertToVector lambda under its R8 name: j0 turns a Color into an Oklab AnimationVector4D. */
public final class p0 implements Function1<Object, Object> {
    public static final p0 j0 = new p0();

    private p0() {
    }

    @Override
    public Object invoke(Object color) {
        // The colour space only matters on the way back, so any one serves here.
        return ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(ColorSpaces.INSTANCE.getSrgb())
                .getConvertToVector().invoke((Color) color);
    }
}
