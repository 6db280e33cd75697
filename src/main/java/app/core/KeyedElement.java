/*
 * Coroutine context element that exposes the key it is stored under.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface KeyedElement extends CoroutineContext {
    CoroutineContext.Key getKey();
}
