package app.core;

/** kotlinx.coroutines.CoroutineScope under a renamed name (the engine's scope as the screens hold it): an AppScope. */
public interface CoroutineScopeHolder extends AppScope {
}
