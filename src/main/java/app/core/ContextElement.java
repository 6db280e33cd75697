package app.core;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under a renamed name. */
public interface ContextElement extends CoroutineContext {
}
