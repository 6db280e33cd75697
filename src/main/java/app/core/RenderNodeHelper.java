/*
 * Static one-call wrappers over platform methods on RenderNode, NotificationManager, PopupWindow
 * and the radio foreground service, adding no logic of their own.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.RenderNode;

import com.nordeza.app.service.RadioForegroundService;

public abstract class RenderNodeHelper {
    public static void offsetHorizontally(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static RenderNode createComposeNode() {
        // The string only names the node for debugging.
        return new RenderNode("Compose");
    }

    public static void enableGmsDelegate(NotificationManager notificationManager) {
        // Lets the named package post notifications on this app's behalf;
        // clearNotificationDelegate revokes it by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setRotation(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void startForegroundCompat(RadioForegroundService service, Notification notification, int foregroundServiceType) {
        // Always uses notification id 1001, so repeated calls refer to the same foreground
        // notification.
        service.startForeground(1001, notification, foregroundServiceType);
    }

    public static void setClippedToScreen(android.widget.PopupWindow androidPopup) {
        androidPopup.setIsClippedToScreen(true);
    }

    /**
     * Unlike the other RenderNode setters here, the platform's boolean result is passed back to
     * the caller.
     */
    public static boolean setHasOverlapping(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void offsetVertically(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static void disableTouchModal(android.widget.PopupWindow androidPopup) {
        // Leaves touches outside the popup free to reach windows behind it.
        androidPopup.setTouchModal(false);
    }
}
