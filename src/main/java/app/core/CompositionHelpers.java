package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite-key-hash write of a layout node, under the name CompositionHelpers.updateKeyHash; hands on to Helpers. */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void updateKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        Helpers.applyCompositeKeyHash(rememberedHash, composer, hash, setter);
    }
}
