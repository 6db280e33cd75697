/*
 * Holds state only and has no methods: one list shared by all instances, plus each instance's last
 * view, listener array and a reference to the last key event.
 */
package app.core;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.Reference;
import java.util.ArrayList;

/** androidx.core's ViewCompat.UnhandledKeyEventManager (package-private) under a renamed name. */
public final class UnhandledKeyManager {
    public static final ArrayList pending = new ArrayList();
    public View lastView;
    public SparseArray listeners;
    public Reference<KeyEvent> lastEvent;
}
