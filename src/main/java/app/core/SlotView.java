package app.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/** A view slot whose updates are queued while it is detached and run together later. */
public class SlotView extends View {
    public final ArrayList<Runnable> queued = new ArrayList<>();

    public SlotView(Context context) {
        super(context);
    }

    /** Runs the queued updates in order and empties the queue. */
    public static void runQueued(SlotView view) {
        ArrayList<Runnable> pending = new ArrayList<>(view.queued);
        view.queued.clear();
        for (Runnable update : pending) {
            update.run();
        }
    }
}
