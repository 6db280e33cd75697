package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Link button of the plan/license card (id 1): opens the store's subscription page in a browser. */
public final class ContextAction implements ContentSupplier, Xu {
    public final Context context;
    public final int id;

    public ContextAction(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No browser: nothing to open.
        }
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
