package app.core;

/** kotlin.text.StringsKt under a renamed name: the members are StringUtils'. */
public final class TextUtils2 extends StringUtils {
    private TextUtils2() {
    }
}
