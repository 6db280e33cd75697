package app.core;

import android.os.Handler;

/** A coroutine dispatcher on an android Handler (kotlinx's HandlerContext, whose handler is private there): the handler it posts on. */
public final class ViewHandlerOwner {
    public final Handler handler;

    public ViewHandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
