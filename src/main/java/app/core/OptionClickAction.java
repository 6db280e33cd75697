/*
 * Applies one clock-format choice: invoke passes the captured context and use24h flag to
 * ThemeManager.setUse24hClock and returns Unit, and getContent and b both delegate to invoke, so
 * each entry point stores the same choice.
 */
package app.core;

import android.content.Context;

/** Clock-format option (id 1): stores the chosen 12H/24H setting. */
public final class OptionClickAction implements ContentSupplier, Xu {
    public final Context context;
    public final boolean use24h;
    public final int id;

    public OptionClickAction(Context context, boolean use24h, int id) {
        this.context = context;
        this.use24h = use24h;
        this.id = id;
    }

    @Override
    public Object invoke() {
        ThemeManager.setUse24hClock(context, use24h);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
