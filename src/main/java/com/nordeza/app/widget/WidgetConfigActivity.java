/*
 * Configuration screen for a widget. It reads the target widget id from the launching intent and
 * picks a display label from the provider class behind that id. It then loads the appearance
 * settings for that id and passes them, with the label and the app's engine, to a Compose content
 * block. Id 0 is labelled as covering all widgets.
 */
package com.nordeza.app.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.nordeza.app.RadioApplication;

import app.core.ComposeActivity;
import app.core.ComposeContent;
import app.core.ComposeHost;
import app.core.NordeZaEngine;
import com.nordeza.app.widget.WidgetBgConfig;
import app.core.WidgetAppearance;
import app.core.WidgetConfigContent2;

public final class WidgetConfigActivity extends ComposeActivity {
    /**
     * Zero, the invalid widget id, means no specific widget was given.
     */
    public int appWidgetId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is RESULT_CANCELED, so leaving without a later success result makes the host drop a
        // newly placed widget.
        setResult(0);
        Intent intent = getIntent();
        // A missing intent or a missing extra both fall back to 0.
        this.appWidgetId = intent != null ? intent.getIntExtra("appWidgetId", 0) : 0;
        String widgetLabel;
        if (this.appWidgetId == 0) {
            widgetLabel = "ALL OPCOMMS WIDGETS";
        } else {
            AppWidgetManager awm = AppWidgetManager.getInstance(this);
            // getAppWidgetInfo returns null for an id it doesn't know, which keeps the generic
            // label.
            AppWidgetProviderInfo info = awm.getAppWidgetInfo(this.appWidgetId);
            widgetLabel = "OPCOMMS WIDGET";
            if (info != null) {
                ComponentName componentName = info.provider;
                if (componentName != null) {
                    String className = componentName.getClassName();
                    if (className != null) {
                        // Matched by class-name suffix: a provider ending in
                        // RadioLargeWidgetProvider gets the 4×4 console label, and any unknown
                        // class keeps the generic one.
                        widgetLabel = className.endsWith("RadioMiniWidgetProvider") ? "OPCOMMS MINI (3×1)" : className.endsWith("RadioLargeWidgetProvider") ? "OPCOMMS COMMAND CONSOLE (4×4)" : className.endsWith("RadioAppWidgetProvider") ? "OPCOMMS COMPACT (4×2)" : "OPCOMMS WIDGET";
                    }
                }
            }
        }
        WidgetBgConfig globalPrefs = WidgetAppearance.cachedGlobal;
        WidgetBgConfig current = WidgetAppearance.getConfig(this, this.appWidgetId);
        Application application = getApplication();
        RadioApplication radioApplication = application instanceof RadioApplication ? (RadioApplication) application : null;
        // engine is null when the Application is not a RadioApplication, so the content receives a
        // nullable engine.
        NordeZaEngine engine = radioApplication != null ? radioApplication.getEngine() : null;
        ComposeHost.setContent(this, new ComposeContent(97587353, new WidgetConfigContent2(engine, this, current, widgetLabel, 1), true)
        );
    }
}
