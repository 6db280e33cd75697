package app.core;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

/** EnhancedIntentService's per-intent task under its renamed name: handles one intent, then completes the source. */
public interface IntentDelivery {
    void deliverIntent(TaskCompletionSource source);

    /** The service handles the intent; the source is completed even when handling throws. */
    static void b(EnhancedIntentService service, Intent intent, TaskCompletionSource source) {
        try {
            service.handleIntent(intent);
        } finally {
            source.setResult(null);
        }
    }
}
