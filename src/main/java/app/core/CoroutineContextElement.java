package app.core;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element under a renamed name (the type callers keep Dispatchers.Default in). */
public interface CoroutineContextElement extends CoroutineContext.Element {
}
