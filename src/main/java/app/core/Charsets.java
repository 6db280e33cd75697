package app.core;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its name, with DEFAULT and a (its R8 name) for the UTF-8 default of String(bytes) / toByteArray(). */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
