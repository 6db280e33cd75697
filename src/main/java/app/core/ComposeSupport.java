package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Helpers R8 split out of compiled composables, under the name ComposeSupport. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void applyKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        Helpers.applyCompositeKeyHash(rememberedHash, composer, hash, setter);
    }

    /** Ends the current replace group, starts the one with this key and returns its remembered value. */
    public static Object nextGroupValue(int key, Composer composer) {
        return HashCombiner.endAndStartGroup(composer, false, key);
    }

    /** A string template: builder + value + suffix. */
    public static String buildLabel(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A string template: prefix + count + suffix, e.g. "FILES (3)". */
    public static String formatCountLabel(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /** Sets the measure policy and the locals on the current node; returns the key-hash setter to apply next. */
    public static ComposeBlock applyPolicyAndLocals(Composer composer, Object policy, Composer composer2, Object locals) {
        ComposerSetter.set(policy, composer, ComposeDefaults.setMeasurePolicy);
        ComposerSetter.set(locals, composer2, ComposeDefaults.setLocals);
        return ComposeDefaults.setCompositeKeyHash;
    }
}
