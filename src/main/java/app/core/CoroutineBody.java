package app.core;

/** kotlin.jvm.functions.Function2 under the name a launched coroutine body (scope, continuation) is given. */
@SuppressWarnings("rawtypes")
public interface CoroutineBody extends kotlin.jvm.functions.Function2 {
}
