/*
 * Keeps widget background appearance in one SharedPreferences file: a global default plus optional
 * per-widget overrides, with in-memory caches in front of both. getConfigForWidget tries the
 * override cache, then a set of ids known to have no override, then storage, and falls back to
 * getGlobalConfig. Each setter updates the caches before it writes with apply(), so reads in the
 * same process see new values at once. applyBackground turns a resolved config into visibility and
 * image alpha on RemoteViews.
 */
package com.nordeza.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-widget opacity (0=clear … 100=opaque) and optional fully-removed background.
 */
object WidgetAppearancePrefs {

    private const val PREFS_NAME = "opcomms_widget_appearance"
    private const val KEY_GLOBAL_OPACITY = "global_bg_opacity"
    private const val KEY_GLOBAL_REMOVED = "global_bg_removed"
    /**
     * setGlobalConfig deletes every key starting with this prefix, so global keys must never start
     * with it.
     */
    private const val PREFIX_WIDGET = "widget_"

    // Caches for the global config and per-widget overrides (overrides cleared when the global config clears them)
    @Volatile private var cachedGlobal: WidgetBgConfig? = null
    /**
     * Holds the configs of widgets known to have an override.
     */
    private val cachedOverrides = ConcurrentHashMap<Int, WidgetBgConfig>()
    /**
     * Holds ids already read from storage without an override flag, so repeat lookups skip the
     * preferences read.
     */
    private val cachedNoOverride = ConcurrentHashMap.newKeySet<Int>()

    /**
     * Only when this flag is true are the opacity and removed keys read.
     */
    private fun hasOverrideKey(widgetId: Int) = "${PREFIX_WIDGET}${widgetId}_has_override"
    private fun opacityKey(widgetId: Int) = "${PREFIX_WIDGET}${widgetId}_opacity"
    private fun removedKey(widgetId: Int) = "${PREFIX_WIDGET}${widgetId}_removed"

    fun getGlobalConfig(context: Context): WidgetBgConfig {
        cachedGlobal?.let { return it }
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key means fully opaque (100), and stored values outside 0..100 are clamped.
        val opacity = prefs.getInt(KEY_GLOBAL_OPACITY, 100).coerceIn(0, 100)
        val removed = prefs.getBoolean(KEY_GLOBAL_REMOVED, false)
        val result = WidgetBgConfig(opacity, removed)
        cachedGlobal = result
        return result
    }

    fun getConfigForWidget(context: Context, widgetId: Int): WidgetBgConfig {
        // Id 0, the invalid widget id, always resolves to the global default.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return getGlobalConfig(context)
        cachedOverrides[widgetId]?.let { return it }
        if (widgetId !in cachedNoOverride) {
            val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            if (prefs.getBoolean(hasOverrideKey(widgetId), false)) {
                val opacity = prefs.getInt(opacityKey(widgetId), 100).coerceIn(0, 100)
                val removed = prefs.getBoolean(removedKey(widgetId), false)
                val result = WidgetBgConfig(opacity, removed)
                cachedOverrides[widgetId] = result
                return result
            }
            // For example, widget 7 with no flag lands here, and its next lookup goes straight to
            // the global config.
            cachedNoOverride.add(widgetId)
        }
        return getGlobalConfig(context)
    }

    /** Updates global default so newly added widgets inherit it. Optionally clears every per-widget override. */
    fun setGlobalConfig(context: Context, config: WidgetBgConfig, clearPerWidgetOverrides: Boolean = true) {
        val normalized = config.copy(
            opacityPercent = config.opacityPercent.coerceIn(0, 100)
        )
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        if (clearPerWidgetOverrides) {
            // Reads a snapshot of all keys and removes every per-widget flag, opacity and removed
            // entry.
            prefs.all.keys.filter { it.startsWith(PREFIX_WIDGET) }.forEach { edit.remove(it) }
            cachedOverrides.clear()
            cachedNoOverride.clear()
        }
        // The cache is set before apply() runs, so readers see the new default before the disk
        // write finishes.
        cachedGlobal = normalized
        edit.putInt(KEY_GLOBAL_OPACITY, normalized.opacityPercent)
            .putBoolean(KEY_GLOBAL_REMOVED, normalized.backgroundRemoved)
            .apply()
    }

    /** Sets appearance for a single widget instance. Widget id 0 updates global default. */
    fun setWidgetConfig(context: Context, widgetId: Int, config: WidgetBgConfig) {
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            setGlobalConfig(context, config, clearPerWidgetOverrides = true)
            return
        }
        val normalized = config.copy(
            opacityPercent = config.opacityPercent.coerceIn(0, 100)
        )
        cachedOverrides[widgetId] = normalized
        // Keeps the two caches disjoint, so the id is never treated as lacking an override.
        cachedNoOverride.remove(widgetId)
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(hasOverrideKey(widgetId), true)
            .putInt(opacityKey(widgetId), normalized.opacityPercent)
            .putBoolean(removedKey(widgetId), normalized.backgroundRemoved)
            .apply()
    }

    fun clearWidgets(context: Context, widgetIds: IntArray) {
        if (widgetIds.isEmpty()) return
        val edit = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        for (id in widgetIds) {
            cachedOverrides.remove(id)
            // Dropping the id from both caches makes the next lookup read storage and fall back to
            // the global default.
            cachedNoOverride.remove(id)
            edit.remove(hasOverrideKey(id))
            edit.remove(opacityKey(id))
            edit.remove(removedKey(id))
        }
        edit.apply()
    }

    /**
     * Applies [config] to [bgLayerId] (and optional [accentBarId]) on a RemoteViews.
     * Uses [WidgetBgConfig.effectiveAlpha] and hides the layers when it is 0.
     */
    fun applyBackground(
        views: RemoteViews,
        bgLayerId: Int,
        config: WidgetBgConfig,
        accentBarId: Int? = null
    ) {
        val alpha = config.effectiveAlpha
        // An alpha of 0 hides the layers rather than drawing them invisibly.
        if (alpha <= 0) {
            views.setViewVisibility(bgLayerId, View.GONE)
            accentBarId?.let { views.setViewVisibility(it, View.GONE) }
        } else {
            views.setViewVisibility(bgLayerId, View.VISIBLE)
            // For example, an opacity of 50 gives (50*255)/100 = 127; the layer view must expose
            // setImageAlpha.
            views.setInt(bgLayerId, "setImageAlpha", alpha)
            // The accent bar follows the same visibility and alpha as the background.
            accentBarId?.let {
                views.setViewVisibility(it, View.VISIBLE)
                views.setInt(it, "setImageAlpha", alpha)
            }
        }
    }
}
