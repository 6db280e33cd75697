package app.core;

import java.util.concurrent.Executor;

/** Play services' direct task executor under a renamed name: runs each callback on the calling thread. */
public final class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
