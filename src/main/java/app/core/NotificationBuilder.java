/*
 * Gathers notification fields in public fields and an internal Notification, then build() copies
 * them onto a platform Notification.Builder for the given channel. Flags set through setFlag are
 * read back at build time to drive auto-cancel and only-alert-once. Actions are built as they are
 * added, and a style, if set, is applied last through a SharedDelegate wrapping the builder.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import java.util.ArrayList;

/** androidx.core NotificationCompat.Builder under a renamed name: the fields the app sets, built on the platform builder. */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Holds when, icon, sound, vibrate and flags until build reads them back from it.
     */
    public final Notification notification = new Notification();
    public final ArrayList<Notification.Action> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public Notification publicVersion;
    public StyleBase style;
    public String category;
    public int color;
    public int priority;
    public int visibility;
    public int number;
    public boolean showWhen = true;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken when the builder is constructed, not when build runs.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    /** Caps a text at 5120 characters, as NotificationCompat does. */
    public static CharSequence limitLength(CharSequence text) {
        // A 6000-character title becomes its first 5120 characters; null and shorter texts are
        // returned unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setStyle(StyleBase style) {
        this.style = style;
    }

    public void setSound(Uri sound) {
        this.notification.sound = sound;
        this.notification.audioStreamType = -1;
        // Each call replaces the attributes, so build always passes this pair to setSound together
        // with the sound.
        this.notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
    }

    public void setFlag(int mask, boolean on) {
        // With flags at 8, setFlag(16, true) gives 24 and then setFlag(8, false) gives 16.
        this.notification.flags = on ? this.notification.flags | mask : this.notification.flags & ~mask;
    }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        // The title is capped before the action is built; build adds actions in insertion order.
        this.actions.add(new Notification.Action.Builder(icon, limitLength(title), intent).build());
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification n = this.notification;
        Notification.Builder b = new Notification.Builder(this.context, this.channelId)
                .setWhen(n.when).setShowWhen(this.showWhen).setSmallIcon(n.icon)
                .setContentTitle(this.contentTitle).setContentText(this.contentText)
                .setContentIntent(this.contentIntent).setSound(n.sound, n.audioAttributes).setVibrate(n.vibrate)
                .setAutoCancel((n.flags & 16) != 0).setOnlyAlertOnce((n.flags & 8) != 0)
                .setNumber(this.number).setCategory(this.category).setColor(this.color)
                .setVisibility(this.visibility).setPublicVersion(this.publicVersion).setPriority(this.priority);
        if (this.fullScreenIntent != null) {
            // Set only when an intent exists, always with the high-priority flag true.
            b.setFullScreenIntent(this.fullScreenIntent, true);
        }
        for (Notification.Action action : this.actions) {
            b.addAction(action);
        }
        if (this.style != null) {
            // Runs after every field and action is already on the builder.
            this.style.applyTo(new SharedDelegate(b));
        }
        // Each call starts a fresh platform builder from the same stored fields.
        return b.build();
    }
}
