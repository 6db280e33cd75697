/*
 * Handles messages on the handler's looper. Message 1 checks service availability against
 * ServiceCodes.minVersion. For the four resolvable statuses it builds a resolution PendingIntent
 * and shows an error notification. Any other message is logged and ignored.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/** Checks availability on message 1 and reports the resolvable error codes 1, 2, 3 and 9. */
public final class ApiAvailabilityHandler extends HandlerBase {
  public final AvailabilityChecker availability;
  public final Context context;

  public ApiAvailabilityHandler(AvailabilityChecker availability, Context context) {
    // Binds to the calling thread's looper when it has one, otherwise to the main looper, so a
    // thread without a looper still gets a working handler.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.availability = availability;
    this.context = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message message) {
    int what = message.what;
    if (what != 1) {
      Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(what).toString());
      return;
    }
    int minVersion = ServiceCodes.minVersion;
    AvailabilityChecker checker = this.availability;
    Context appContext = this.context;
    int status = checker.checkAvailability(appContext, minVersion);
    if (status == 1 || status == 2 || status == 3 || status == 9) {
      Intent intent = checker.getErrorResolutionIntent(status, appContext, "n");
      // A null resolution intent gives a null PendingIntent, and showErrorNotification is still
      // called with it.
      PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(appContext, 0, intent, 201326592);
      checker.showErrorNotification(appContext, status, pendingIntent);
    }
  }
}
