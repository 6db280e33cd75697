package app.core;

/** androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" sentinel) under its R8 name. */
public final class aj {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private aj() {
    }
}
