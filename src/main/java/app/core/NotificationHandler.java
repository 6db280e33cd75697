package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * androidx NotificationManagerCompat's side-channel manager under a renamed name: a background handler that takes
 * queued notification tasks (message 0). Side-channel listener services exist only up to API 19, below this app's
 * minimum, so a queued task has no listener to go to and is dropped.
 */
public final class NotificationHandler {
    public final Context context;
    public final Handler messageHandler;

    public NotificationHandler(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.messageHandler = new Handler(thread.getLooper(), message -> message.what == 0);
    }
}
