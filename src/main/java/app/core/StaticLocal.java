package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/**
 * staticCompositionLocalOf(defaultFactory) under the name StaticLocal. Its one use is LocalLifecycleOwner's own
 * local (lifecycle-runtime-compose, which R8 merged into the app): the composition is given the real library's
 * LocalLifecycleOwner, so that real local stands here; its default is the same "not present" error as the factory.
 */
public final class StaticLocal extends CompositionLocalKey {
    public StaticLocal(Object defaultFactory) {
        super((ProvidableCompositionLocal) LocalLifecycleOwnerKt.getLocalLifecycleOwner());
    }
}
