package app.core;

/** Wraps a target object that callers take out again (e.g. a future's completer, a native canvas). */
public final class CanvasWrapper {
    public Object target;

    public CanvasWrapper(Object target) {
        this.target = target;
    }
}
