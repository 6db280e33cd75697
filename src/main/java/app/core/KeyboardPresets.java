package app.core;

/** KeyboardOptions(keyboardType = KeyboardType.Password) under a renamed name. */
public final class KeyboardPresets {
    public static final Object password = KeyboardConfig.create(7, 0, 0x7b);

    private KeyboardPresets() {
    }
}
