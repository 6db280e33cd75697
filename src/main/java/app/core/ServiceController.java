package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** createCompositionCoroutineScope (the body of rememberCoroutineScope) under a renamed name. */
public final class ServiceController {
    private ServiceController() {
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the caller remembers it in a ScopeWrapper. */
    public static CoroutineScopeHolder rememberScope(Object composer) {
        CoroutineScope real = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                (Composer) composer);
        return real::getCoroutineContext;
    }
}
