package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Forwards results to the delegate until cancelled. */
public final class GuardedListener implements ResultListener {
    public final ResultListener delegate;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public GuardedListener(ResultListener d) { delegate = d; }
    @Override
    public void onResult(Object config) {
        // The flag is checked at each delivery, so cancelling affects later results. A result
        // already past the check is still delivered.
        if (!cancelled.get()) delegate.onResult(config);
    }
    /** Stops delivering results to the delegate. */
    public void cancel() { cancelled.set(true); }
}
