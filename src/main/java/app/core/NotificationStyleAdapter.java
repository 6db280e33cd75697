/*
 * Applies one of two platform notification styles to a Notification.Builder, chosen by styleKind:
 * 0 gives big-text style and any other value gives inbox style. The text field must match the
 * kind, a CharSequence for 0 and an ArrayList of CharSequence otherwise. getStyleName reports the
 * matching compat style class name.
 */
package app.core;

import android.app.Notification;

import java.util.ArrayList;

public final class NotificationStyleAdapter extends StyleBase {
    public final int styleKind;
    public Object text;

    @Override
    public final void applyTo(SharedDelegate impl) {
        switch (this.styleKind) {
            case 0:
                // Constructing a platform style with a builder attaches it to that builder, so the
                // new style object does not need to be kept.
                new Notification.BigTextStyle((Notification.Builder) impl.target).setBigContentTitle((CharSequence) this.contentTitle).bigText((CharSequence) this.text);
                return;
            default:
                Notification.InboxStyle bigContentTitle = new Notification.InboxStyle(
                        (Notification.Builder) impl.target).setBigContentTitle((CharSequence) this.contentTitle);
                // Each list item becomes one inbox line, in list order.
                for (CharSequence charSequence : (ArrayList<CharSequence>) this.text) {
                    bigContentTitle.addLine(charSequence);
                }
                return;
        }
    }

    public NotificationStyleAdapter(int i) {
        super(0);
        this.styleKind = i;
    }

    @Override
    public final String getStyleName() {
        switch (this.styleKind) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            default:
                return "androidx.core.app.NotificationCompat$InboxStyle";
        }
    }
}
