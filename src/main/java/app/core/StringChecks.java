package app.core;

/** kotlin.text.StringsKt under a renamed name: the members are StringUtils'. */
public final class StringChecks extends StringUtils {
    private StringChecks() {
    }
}
