package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite-key-hash write of a layout node, under the name CompositeKey.update; hands on to Helpers. */
public final class CompositeKey {
    private CompositeKey() {
    }

    public static void update(int rememberedHash, Composer composer, int hash, Function2 setter) {
        Helpers.applyCompositeKeyHash(rememberedHash, composer, hash, setter);
    }
}
