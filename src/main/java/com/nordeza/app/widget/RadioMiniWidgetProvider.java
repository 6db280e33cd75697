/*
 * Provider for the mini widget. Update and resize callbacks redraw each id via
 * RadioComposeKt.updateMiniWidget, and deletion removes the stored appearance for those ids.
 * Broadcasts whose action has the app's widget prefix start a MiniWidgetAction coroutine on a
 * fresh scope. The PendingResult from goAsync is handed to that coroutine, which keeps the
 * broadcast alive past onReceive.
 */
package com.nordeza.app.widget;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.CoroutineLauncher;
import app.core.DefaultSettings;
import app.core.Longs;
import app.core.MiniWidgetAction;
import app.core.RadioComposeKt;
import app.core.WidgetAppearance;


public final class RadioMiniWidgetProvider extends AppWidgetProvider {
    /**
     * Zero is AppWidgetManager.INVALID_APPWIDGET_ID, never the id of a placed widget.
     */
    public static final int DEFAULT_ID = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Every id in the array is drawn separately, and an empty array causes no work.
        for (int id : appWidgetIds) {
            RadioComposeKt.updateMiniWidget(context, appWidgetManager, id);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Resizing delivers new options, and redrawing lets the mini layout follow the new bounds.
        RadioComposeKt.updateMiniWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        // Clears the stored appearance of the removed widgets so none of it lingers.
        WidgetAppearance.clearWidgetConfigs(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super routes the standard widget intents to onUpdate, onDeleted and the related
        // callbacks; anything else reaches the prefix test.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Standard widget intents fail this prefix test and return here once super has dealt with
        // them.
        if (action == null || !Longs.startsWith(action, "com.nordeza.app.widget.", false)) {
            return;
        }
        // The application context is used because the coroutine may run after this receiver is
        // gone.
        Context appContext = context.getApplicationContext();
        // The broadcast stays pending until this result is finished; left unfinished, the system
        // may flag it as hung.
        final BroadcastReceiver.PendingResult result = goAsync();
        // The launch is non-blocking, so onReceive finishes before the action runs.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(DefaultSettings.defaultMode), null, null, new MiniWidgetAction(appContext, action, result, null), 3);
    }
}
