package app.core;

/** androidx.core NotificationCompat.Style under a renamed name: the big content title and the style's hooks. */
public abstract class StyleBase {
    public CharSequence contentTitle;
    public CharSequence bigTitle;

    public StyleBase(int unused) {
    }

    /** Applies the style to the platform builder the accessor holds. */
    public abstract void applyTo(SharedDelegate builder);

    /** The NotificationCompat class name of the style, as stored in the notification extras. */
    public abstract String getStyleName();
}
