package app.core;

/** kotlin.text.StringsKt under a renamed name: the members are StringUtils'. */
public final class StringJoin extends StringUtils {
    private StringJoin() {
    }
}
