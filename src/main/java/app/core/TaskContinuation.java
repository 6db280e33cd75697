package app.core;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under a renamed name (Continuation2, the state-machine base, is one). */
public interface TaskContinuation extends Continuation<Object> {
}
