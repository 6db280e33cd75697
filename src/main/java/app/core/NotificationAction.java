/*
 * Holds one notification action: its icon, title, the PendingIntent it fires, extras and remote
 * inputs. The constructor stores its arguments, caches the icon's resource id when the icon is of
 * resource type, and starts the action enabled with generated replies allowed.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Represents a notification action button.
 */
public final class NotificationAction {

    public IconCompat icon;

    public int iconResId;

    public final CharSequence title;

    public final PendingIntent actionIntent;

    public final Bundle extras;

    public final RemoteInputSpec[] remoteInputs;

    public final boolean allowGeneratedReplies;

    public boolean enabled;

    public NotificationAction(IconCompat icon, CharSequence title,
                                PendingIntent actionIntent, Bundle extras,
                                RemoteInputSpec[] remoteInputs, RemoteInputSpec[] dataOnlyRemoteInputs) {
        this.enabled = true;

        this.icon = icon;
        // Type 2 is a resource icon
        if (icon != null && icon.c() == 2) {
            // iconResId stays 0 when the icon is null or of another type, so callers that read it
            // must also check icon.
            this.iconResId = icon.b();
        }

        this.title = NotificationBuilder.limitLength(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}
