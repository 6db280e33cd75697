package app.core;

import androidx.compose.ui.graphics.Shape;

/**
 * androidx.compose.foundation.shape.RoundedCornerShape under its R8 name. Shape's one method is name-mangled, so
 * Java can't implement it: this holds the real shape in {@code real}.
 */
public class tW {
    public final Shape real;

    public tW(Shape real) {
        this.real = real;
    }

    /** The real shape behind a shape argument (tW or a real Shape). */
    public static Shape unwrap(Object shape) {
        return shape instanceof tW ? ((tW) shape).real : (Shape) shape;
    }
}
