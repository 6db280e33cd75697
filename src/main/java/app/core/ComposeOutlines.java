package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Helpers R8 split out of compiled composables and string templates, under the name ComposeOutlines. */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** Ends the current replace group, starts the one with this key and returns its remembered value. */
    public static Object nextRememberedValue(int key, Composer composer) {
        return HashCombiner.endAndStartGroup(composer, false, key);
    }

    public static void applyKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        Helpers.applyCompositeKeyHash(rememberedHash, composer, hash, setter);
    }

    /** Sets the measure policy and the locals on the current node; returns the key-hash setter to apply next. */
    public static KeyHashSetter applyRowPolicy(Composer composer, Object policy, Composer composer2, Object locals) {
        return ComposeSupport.applyPolicyAndLocals(composer, policy, composer2, locals);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
