/*
 * Forwards results and errors to a Processor; mode 0 handles lists, and any other value passes
 * values straight through.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ResultObserver implements ResultListener {

    public final Processor delegate;
    public final int mode;

    public ResultObserver(Processor delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                // In list mode only a TimeoutException is reported as a failure; any other error
                // becomes a successful empty list.
                if (e instanceof TimeoutException) {
                    this.delegate.fail(e);
                    return;
                } else {
                    this.delegate.process(Collections.emptyList());
                    return;
                }
            default:
                this.delegate.fail(e);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (this.mode) {
            case 0:
                // Copies the incoming list into a new ArrayList before processing; a value that is
                // not a List throws ClassCastException.
                this.delegate.process(new ArrayList((List) value));
                return;
            default:
                // In pass-through mode, anything thrown by process is routed to fail instead of
                // propagating.
                try {
                    this.delegate.process(value);
                    return;
                } catch (Throwable th) {
                    this.delegate.fail(th);
                    return;
                }
        }
    }
}
