package app.core;

/** Holds the capture pipeline (null until it is ready). */
public final class PipelineHost {
    public ContextBuilder pipeline;
}
