package app.core;

/** material3 Slider under its R8 name: the same shrunk form as Slider.slider, which it hands on to. */
public final class f10 {
    private f10() {
    }

    public static void a(float value, Yu onValueChange, Object modifier, boolean enabled, jf valueRange, int steps,
            Xu onValueChangeFinished, Object colors, Object interactionSource, fj composer, int changed) {
        Slider.slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
                colors instanceof N00 ? ((N00) colors).real : colors, interactionSource, composer, changed);
    }
}
