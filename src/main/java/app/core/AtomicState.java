package app.core;

/** kotlinx.coroutines.flow.MutableStateFlow under a renamed name, as its compare-and-set loops read it. */
public interface AtomicState<T> extends MainCoroutine<T> {
}
