/*
 * Executor that posts each command to an Android Handler and rejects the command when the post
 * fails.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
  /**
   * Both switch branches in execute do the same thing, so every mode value behaves the same way.
   */
  public final int mode;
  public final Handler handler;

  public HandlerExecutor(Handler handler, int i) {
    this.mode = i;
    this.handler = handler;
  }

  @Override // java.util.concurrent.Executor
  public final void execute(Runnable command) {
    switch (this.mode) {
      case 0:
        // The getClass call throws a NullPointerException for a null command before anything is
        // posted.
        command.getClass();
        Handler handler = this.handler;
        // Handler.post returns false when its looper is quitting. That result is turned into a
        // RejectedExecutionException that names the handler.
        if (handler.post(command)) {
          break;
        } else {
          throw new RejectedExecutionException(handler + " is shutting down");
        }
      default:
        command.getClass();
        Handler handler2 = this.handler;
        if (handler2.post(command)) {
          break;
        } else {
          throw new RejectedExecutionException(handler2 + " is shutting down");
        }
    }
  }
}
