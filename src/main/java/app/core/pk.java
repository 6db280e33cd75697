package app.core;

/** kotlin.coroutines.Continuation under its R8 name (R30, the suspend-lambda base, is one). */
public interface pk extends ContinuationHandle, TaskContinuation {
}
