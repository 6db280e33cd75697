/*
 * Static helper that rejects a null activity or callback through Kotlin's parameter checks, then
 * registers the callback on that one activity.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;

import app.core.Uz;

public abstract class ActivityCallbacks {
   public static final void registerCallback(Activity activity, Application.ActivityLifecycleCallbacks callback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(callback, "callback");
      activity.registerActivityLifecycleCallbacks(callback);
   }
}
