package app.core;

/**
 * kotlinx.coroutines.CoroutineScope under the name the app code gives it (the engine's scope, rememberCoroutineScope's
 * scope). A real scope is adapted with {@code scope::getCoroutineContext}.
 */
public interface AppScope extends kotlinx.coroutines.CoroutineScope {
}
