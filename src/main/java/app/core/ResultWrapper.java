package app.core;

/** A value held for later delivery (ActivityResultContract.SynchronousResult) under a renamed name. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
