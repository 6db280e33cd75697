package app.core;

/** rememberCoroutineScope's CompositionScopedCoroutineScopeCanceller under a renamed name: cancels the scope when forgotten. */
public final class ScopeWrapper extends ScopeHolder {
    public final CoroutineScopeHolder scope;

    public ScopeWrapper(CoroutineScopeHolder scope) {
        super(scope);
        this.scope = scope;
    }
}
