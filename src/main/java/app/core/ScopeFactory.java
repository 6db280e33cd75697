package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** createCompositionCoroutineScope (the body of rememberCoroutineScope) under a renamed name, as an AppScope (a CoroutineScopeHolder, so either name fits). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static AppScope create(Object composer) {
        CoroutineScope real = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                (Composer) composer);
        CoroutineScopeHolder scope = real::getCoroutineContext;
        return scope;
    }
}
