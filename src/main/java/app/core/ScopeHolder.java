package app.core;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Two things R8 gave one name: the restart scope (block / completion, see RestartScope) and the remembered holder
 * of rememberCoroutineScope's scope (CompositionScopedCoroutineScopeCanceller), which cancels the scope when it
 * leaves the composition.
 */
public class ScopeHolder extends jU implements RememberObserver {
    public final AppScope scope;

    ScopeHolder() {
        this.scope = null;
    }

    public ScopeHolder(AppScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        cancel();
    }

    @Override
    public void onAbandoned() {
        cancel();
    }

    private void cancel() {
        Object s = scope;
        if (s instanceof CoroutineScope) {
            CoroutineScopeKt.cancel((CoroutineScope) s, null);
        }
    }
}
