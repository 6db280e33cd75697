package app.core;

import java.io.Serializable;

/** A one-shot callback as its callers name it: run, completion, close, and delivery of a result. */
public interface Callback {
    void run();

    void onComplete();

    void close();

    void deliver(Serializable result);
}
