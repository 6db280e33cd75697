package app.core;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

/** androidx.compose.foundation.layout.WindowInsetsHolder under its renamed name: the window's insets in composition. */
public final class InsetsHolder {
    /** One holder per real WindowInsetsHolder (one per view), so the insets objects stay the same across frames. */
    public static final WeakHashMap<WindowInsetsHolder, InsetsHolder> viewMap = new WeakHashMap<>();

    public final WindowInsetsValue systemBars;
    public final WindowInsetsValue ime;
    public final WindowInsetsValue navigationBars;
    public final WindowInsetsValue statusBars;

    private InsetsHolder(WindowInsetsHolder holder) {
        this.systemBars = new WindowInsetsValue(holder.getSystemBars());
        this.ime = new WindowInsetsValue(holder.getIme());
        this.navigationBars = new WindowInsetsValue(holder.getNavigationBars());
        this.statusBars = new WindowInsetsValue(holder.getStatusBars());
    }

    /** WindowInsetsHolder.current(): the holder of the composition's view. */
    public static InsetsHolder current(androidx.compose.runtime.Composer composer) {
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
        synchronized (viewMap) {
            return viewMap.computeIfAbsent(holder, InsetsHolder::new);
        }
    }
}
