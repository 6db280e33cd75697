package app.core;

/**
 * androidx.core NotificationCompatBuilder (NotificationBuilderWithBuilderAccessor) under a renamed name: target is
 * the platform Notification.Builder a style is applied to.
 */
public class SharedDelegate {
    public final Object target;

    public SharedDelegate(Object target) {
        this.target = target;
    }
}
