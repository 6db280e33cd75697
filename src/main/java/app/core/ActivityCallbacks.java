package app.core;

import android.app.Activity;
import android.app.Application;

import app.core.Uz;

public abstract class ActivityCallbacks {
   public static final void registerCallback(Activity activity, Application.ActivityLifecycleCallbacks callback) {
      // Both arguments pass through Uz.s, labelled with their parameter names, before
      // registration.
      Uz.s(activity, "activity");
      Uz.s(callback, "callback");
      activity.registerActivityLifecycleCallbacks(callback);
   }
}
