package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.EffectsKt under its R8 name: h is LaunchedEffect(key, block). */
public final class EF {
    private EF() {
    }

    @SuppressWarnings("unchecked")
    public static void h(Object key, fj composer, cv block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, (Composer) composer, 0);
    }
}
