package app.core;

/** A function which returns a result. */
public interface Supplier {
    /**
     * Produces the result; callers receive it as a plain Object and cast it.
     */
    Object get();
}
