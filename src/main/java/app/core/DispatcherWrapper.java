package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines.internal.MainDispatcherLoader (Dispatchers.Main) under a renamed name: INSTANCE, IO, main and
 * a are all Dispatchers.Main (the callers launch UI work on them, beside Dispatchers.IO work on DispatcherKind);
 * a.O is Dispatchers.Main.immediate.
 */
public final class DispatcherWrapper {
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();
    public static final MainCoroutineDispatcher IO = INSTANCE;
    public static final MainCoroutineDispatcher main = INSTANCE;
    public static final DispatcherWrapper a = new DispatcherWrapper();

    /** Dispatchers.Main.immediate (HandlerContext.immediate under its R8 name). */
    public final MainCoroutineDispatcher O = INSTANCE.getImmediate();

    private DispatcherWrapper() {
    }
}
