/*
 * Keeps each app widget's background opacity and removed flag, with a global fallback, in the
 * "opcomms_widget_appearance" preferences and in-process caches. getConfig tries the per-widget
 * map, then preferences unless the id is known to lack an override, then the global config.
 * clearWidgetConfigs and saveGlobalConfig drop entries from caches and preferences so later reads
 * reload, and applyOpacity pushes a resolved config onto RemoteViews.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.widget.WidgetBgConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.core.O20;
import app.core.c80;

public abstract class WidgetAppearance {
    public static volatile WidgetBgConfig cachedGlobal;
    /**
     * Per-widget configs keyed by Integer widget id, filled only from preferences that carry an
     * override flag.
     */
    public static final ConcurrentHashMap widgetConfigs = new ConcurrentHashMap();
    /**
     * Holds ids whose preferences were read and found to have no override flag, so getConfig skips
     * that read for them.
     */
    public static final ConcurrentHashMap.KeySetView overrideIds = ConcurrentHashMap.newKeySet();

    public static void applyOpacity(RemoteViews remoteViews, int i, WidgetBgConfig wallpaperConfig, Integer num) {
        int opacity = wallpaperConfig.getEffectiveAlpha();
        // An effective alpha of 0 or below hides both views with GONE (8); otherwise both are made
        // VISIBLE (0) and get the alpha through setImageAlpha.
        if (opacity <= 0) {
            remoteViews.setViewVisibility(i, 8);
            if (num != null) {
                remoteViews.setViewVisibility(num.intValue(), 8);
                return;
            }
            return;
        }
        remoteViews.setViewVisibility(i, 0);
        remoteViews.setInt(i, "setImageAlpha", opacity);
        if (num != null) {
            int intValue = num.intValue();
            remoteViews.setViewVisibility(intValue, 0);
            remoteViews.setInt(intValue, "setImageAlpha", opacity);
        }
    }

    public static void clearWidgetConfigs(Context context, int[] widgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(widgetIds, "widgetIds");
        // An empty id array returns before any preferences editor is opened.
        if (widgetIds.length == 0) {
            return;
        }
        SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("opcomms_widget_appearance", 0).edit();
        for (int i : widgetIds) {
            widgetConfigs.remove(Integer.valueOf(i));
            Integer valueOf = Integer.valueOf(i);
            ConcurrentHashMap.KeySetView keySetView = overrideIds;
            keySetView.remove(valueOf);
            edit.remove(overrideKey(i));
            edit.remove(opacityKey(i));
            edit.remove(removedKey(i));
        }
        // All removals for every id go out in one apply(), which writes to disk in the background.
        edit.apply();
    }

    public static WidgetBgConfig getConfig(Context context, int widgetId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Id 0 skips both caches and the preferences read and goes straight to the global config.
        if (widgetId != 0) {
            ConcurrentHashMap concurrentHashMap = widgetConfigs;
            WidgetBgConfig wallpaperConfig = (WidgetBgConfig) concurrentHashMap.get(widgetId);
            if (wallpaperConfig != null) {
                return wallpaperConfig;
            }
            Integer valueOf = Integer.valueOf(widgetId);
            ConcurrentHashMap.KeySetView keySetView = overrideIds;
            if (!keySetView.contains(valueOf)) {
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("opcomms_widget_appearance", 0);
                if (sharedPreferences.getBoolean(overrideKey(widgetId), false)) {
                    // Stored opacity defaults to 100 and goes through c80.I with 0 and 100;
                    // removed defaults to false.
                    WidgetBgConfig wallpaperConfig2 = new WidgetBgConfig(c80.I(sharedPreferences.getInt(opacityKey(widgetId), 100), 0, 100), sharedPreferences.getBoolean(removedKey(widgetId), false));
                    concurrentHashMap.put(widgetId, wallpaperConfig2);
                    return wallpaperConfig2;
                }
                // Example: widget 7 has no override flag, so 7 is added here and the next
                // getConfig(7) returns the global config without touching preferences.
                keySetView.add(widgetId);
            }
        }
        return getGlobalConfig(context);
    }

    public static WidgetBgConfig getGlobalConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // On a miss the global keys are read and the result cached in the volatile field, where it
        // stays until saveGlobalConfig replaces it.
        WidgetBgConfig wallpaperConfig = cachedGlobal;
        if (wallpaperConfig != null) {
            return wallpaperConfig;
        }
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("opcomms_widget_appearance", 0);
        WidgetBgConfig wallpaperConfig2 = new WidgetBgConfig(c80.I(sharedPreferences.getInt("global_bg_opacity", 100), 0, 100), sharedPreferences.getBoolean("global_bg_removed", false));
        cachedGlobal = wallpaperConfig2;
        return wallpaperConfig2;
    }

    public static String overrideKey(int i) {
        return JsonUtils.wrapInt(i, "widget_", "_has_override");
    }

    public static String opacityKey(int i) {
        return JsonUtils.wrapInt(i, "widget_", "_opacity");
    }

    public static String removedKey(int i) {
        return JsonUtils.wrapInt(i, "widget_", "_removed");
    }

    public static void saveGlobalConfig(Context context, WidgetBgConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        WidgetBgConfig wallpaperConfig = new WidgetBgConfig(c80.I(config.getOpacityPercent(), 0, 100), config.getBackgroundRemoved());
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("opcomms_widget_appearance", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Keys are gathered into a list first and then removed through the editor, so every key
        // for which O20.s with "widget_" returns true is dropped.
        Set<String> keySet = sharedPreferences.getAll().keySet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : keySet) {
            String key = (String) obj;
            Intrinsics.checkNotNull(key);
            if (O20.s(key, "widget_", false)) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            editor.remove((String) it.next());
        }
        // Both caches are emptied and the new global config cached, so the next getConfig call for
        // any id rereads preferences and falls back to it.
        widgetConfigs.clear();
        overrideIds.clear();
        cachedGlobal = wallpaperConfig;
        editor.putInt("global_bg_opacity", wallpaperConfig.getOpacityPercent()).putBoolean("global_bg_removed", wallpaperConfig.getBackgroundRemoved()).apply();
    }
}
