/*
 * Builds and shows a menu popup anchored to a view. getPopup creates the popup lazily on first
 * use, choosing CascadingPopup or StandardPopup by screen size, and copies the helper's stored
 * settings into it. show then positions and displays it, and dismiss drops the cached popup so the
 * next call rebuilds it. Fields changed on the helper after the popup exists are not pushed into
 * that popup.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.nordeza.app.R;

import java.lang.reflect.Field;

public class PopupHelper {
    public final dG menuAdapter;
    public boolean overlapAnchor;
    public final Context context;
    public View anchorView;
    public DismissListener dismissListener;
    public final DismissListener internalDismissListener;
    public final boolean isCascading;
    public int gravity;
    public MenuPopupBase popup;
    public PopupCallback callback;

    public final int style;

    public PopupHelper(int style, Context context, View anchorView, dG menuAdapter, boolean isCascading) {
        this.internalDismissListener = new DismissListener(this);
        this.gravity = 8388611;
        this.context = context;
        this.menuAdapter = menuAdapter;
        this.anchorView = anchorView;
        this.isCascading = isCascading;
        this.style = style;
    }

    public final MenuPopupBase getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The smaller of the real display width and height decides the type: a 1080x2340
            // display uses 1080, and a cascading menu is chosen only when that value is at least
            // the abc_cascading_menus_min_smallest_width dimension.
            int min = Math.min(point.x, point.y);
            MenuPopupBase menuPopup = min
                    >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width) ? new CascadingPopup(
                    context, this.anchorView, this.style, this.isCascading) : new StandardPopup(this.style, context, this.anchorView, this.menuAdapter, this.isCascading);
            menuPopup.addMenu(this.menuAdapter);
            // The popup gets the internal listener, not dismissListener.
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.callback);
            menuPopup.setOverlapAnchor(this.overlapAnchor);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        Showable showable = this.popup;
        return showable != null && showable.isShowing();
    }

    public void dismiss() {
        // The cache is cleared before dismissListener is notified, so any later getPopup builds a
        // new popup.
        this.popup = null;
        DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void show(int np, int yOffset, boolean useOffsets, boolean showTitle) {
        MenuPopupBase popup = getPopup();
        popup.setShowTitle(showTitle);
        // Offsets and the epicenter are set only when useOffsets is true; otherwise the popup
        // keeps whatever values it already had.
        if (useOffsets) {
            int currentGravity = this.gravity;
            View view = this.anchorView;
            Field field = ViewReflection.cachedField;
            // When the gravity, resolved with the anchor's layout direction, has low three bits
            // equal to 5, the x offset is moved left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(currentGravity, view.getLayoutDirection()) & 7) == 5) {
                np -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(np);
            popup.setVerticalOffset(yOffset);
            // The epicenter is a 48dp square centred on the offset point: at density 2.0, halfSize
            // is 48 px, so np=100 and yOffset=20 give Rect(52, -28, 148, 68).
            int halfSize = (int) ((48.0f * this.context.getResources().getDisplayMetrics().density) / 2.0f);
            popup.epicenterBounds = new Rect(np - halfSize, yOffset - halfSize, np + halfSize, yOffset + halfSize);
        }
        popup.show();
    }
}
