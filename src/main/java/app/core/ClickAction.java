package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;

/**
 * Link buttons that open a system or store screen, chosen by id: 0 opens the full-screen-intent permission
 * screen (lock-screen call alerts, API 34+, otherwise the app's notification settings), 2 opens the app's store
 * page to buy a license.
 */
public final class ClickAction implements ContentSupplier {
    public final Context context;
    public final int id;

    public ClickAction(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object getContent() {
        String pkg = context.getPackageName();
        Intent intent;
        if (id == 0) {
            intent = Build.VERSION.SDK_INT >= 34
                    ? new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + pkg))
                    : new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", pkg);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Nothing can open the screen.
        }
        return Unit.INSTANCE;
    }
}
