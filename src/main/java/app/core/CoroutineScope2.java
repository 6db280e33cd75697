package app.core;

/** kotlinx.coroutines.CoroutineScope under a renamed name. */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
