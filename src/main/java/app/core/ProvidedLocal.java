package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;

/** compositionLocalOf(policy, defaultFactory) under the name ProvidedLocal: hands on to the real local. */
public final class ProvidedLocal {
    final ProvidableCompositionLocal<Object> real;

    /** As R8 left the constructor: the default factory first, then the mutation policy. */
    public ProvidedLocal(Object defaultFactory, Object policy) {
        this.real = CompositionLocalKt.compositionLocalOf((SnapshotMutationPolicy<Object>) policy,
                (Function0<Object>) defaultFactory);
    }

    public ProvidedValue<Object> provides(Object value) {
        return real.provides(value);
    }
}
