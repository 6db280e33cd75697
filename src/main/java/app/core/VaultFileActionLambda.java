package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Vault file actions of a conversation (0 open, 1 export, 2 re-download, 3 resolve local file): the callback gets
 * the thread key and the file (or file id); 3 returns the callback's result.
 */
public final class VaultFileActionLambda implements ClickAction2 {
    public final Object callback;
    public final CommsThread thread;
    public final int id;

    public VaultFileActionLambda(Object callback, CommsThread thread, int id) {
        this.callback = callback;
        this.thread = thread;
        this.id = id;
    }

    @Override
    public Object invoke(Object file) {
        Object result = ((Function2) callback).invoke(thread.threadKey, file);
        return id == 3 ? result : kotlin.Unit.INSTANCE;
    }
}
