package app.core;

/** Something that completes the given Processor when its work ends. */
public interface CompletionTarget {
    void bind(Processor processor);
}
