package app.core;

/** Arrangement.Start under a renamed name. */
public final class AlignmentDefaults {
    public static final Alignment defaultAlignment = Alignment.of("topStart");

    private AlignmentDefaults() {
    }
}
