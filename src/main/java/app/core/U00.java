package app.core;

/** material3 SliderDefaults under its R8 name: c is colors(thumbColor, activeTrackColor, inactiveTrackColor). */
public final class U00 {
    private U00() {
    }

    public static N00 c(long thumbColor, long activeTrackColor, long inactiveTrackColor, fj composer, int changed) {
        return new N00(SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor, composer, changed));
    }
}
