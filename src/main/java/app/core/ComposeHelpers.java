package app.core;

import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/** Helpers R8 split out of compiled composables, under the name ComposeHelpers. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        Helpers.applyCompositeKeyHash(rememberedHash, composer, hash, setter);
    }

    /** Ends the current group, starts the one with this key and returns its remembered value. */
    public static Object nextRemembered(Composer composer, boolean isNode, int key) {
        return HashCombiner.endAndStartGroup(composer, isNode, key);
    }

    public static String upperCase(Locale locale, String localeName, String value, Locale unused, String call) {
        return value.toUpperCase(locale);
    }
}
