/*
 * Lets a notification action run without the user unlocking the device first.
 */
package app.core;

import android.app.Notification;

public abstract class NotificationActions {
    public static void disableAuthRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
