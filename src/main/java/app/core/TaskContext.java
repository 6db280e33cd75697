package app.core;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under a renamed name, with the element lookup by the key object callers hold. */
public interface TaskContext extends CoroutineContext {
    Object get(Object key);
}
