package o;

import java.util.concurrent.CancellationException;

import app.core.RadioWidgetUtils;

public final class FP extends CancellationException {
    /**
     * The message records how long the wait lasted, in milliseconds.
     */
    public FP(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }

    // Uses a shared empty stack trace instead of capturing one.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(RadioWidgetUtils.emptyStackTrace);
        return this;
    }
}
