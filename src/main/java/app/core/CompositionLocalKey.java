package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A ProvidableCompositionLocal under the name CompositionLocalKey (LocalLifecycleOwner's type): wraps the real
 * local, which Composer.consume(CompositionLocalKey) reads.
 */
public class CompositionLocalKey {
    final ProvidableCompositionLocal<Object> real;

    CompositionLocalKey(ProvidableCompositionLocal<Object> real) {
        this.real = real;
    }
}
