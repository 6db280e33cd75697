package app.core;

/** The engine's UI-state flow as ActionHandler2 sees it: value and compare-and-set (MutableStateFlow, erased). */
public interface MainCoroutine<T> {
    T getValue();

    boolean compareAndSet(T expect, T update);
}
