package app.core;

import java.nio.charset.Charset;

/** kotlin.text.Charsets.UTF_8 (String.toByteArray's default) under the name TextEncodings.DEFAULT. */
public final class TextEncodings {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextEncodings() {
    }
}
