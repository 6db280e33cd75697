/*
 * Returns the view's ContentCaptureSession from View.getContentCaptureSession, which Android
 * offers from API level 29.
 */
package app.core;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureUtil {
    public static ContentCaptureSession contentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
