package app.core;

/** A consumer of results as its callers name it: process a value, set a final value, or fail. */
public interface Processor {
    void process(Object value);

    void set(Object value);

    void fail(Throwable error);
}
