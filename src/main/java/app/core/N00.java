package app.core;

import androidx.compose.material3.SliderColors;

/** material3 SliderColors under its R8 name; the real class is final, so this holds it in real. */
public final class N00 {
    public final SliderColors real;

    public N00(SliderColors real) {
        this.real = real;
    }
}
