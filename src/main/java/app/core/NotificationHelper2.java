/*
 * Posts notification tasks to one process-wide NotificationHandler, created from the application
 * context on the first post. Creation and sending both happen under handlerLock, so concurrent
 * first posts share a single handler. Each task is sent as message 0, with the task as the message
 * object.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper2(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public static String channel;
    public static NotificationHandler handler;
    public static HashSet pending = new HashSet();
    public static final Object instanceLock = new Object();
    public static final Object handlerLock = new Object();

    public final void post(NotifyTask notification) {
        synchronized (handlerLock) {
            if (handler == null) {
                handler = new NotificationHandler(this.context.getApplicationContext());
            }
            // sendToTarget queues the message on the handler's own thread, so post returns without
            // waiting for the task to run.
            handler.messageHandler.obtainMessage(0, notification).sendToTarget();
        }
    }
}
