package app.core;

import android.content.Intent;

/** Reads the notification payload out of a message intent (null when it has none). */
public interface NotificationDataParser {
    Object parseNotificationData(Intent notification);
}
