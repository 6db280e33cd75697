/*
 * Keeps the stealth-mode and 24-hour-clock flags in Compose state backed by private
 * SharedPreferences, and chooses the active palette from the stealth flag. init loads the stored
 * values once; each setter updates the state at once and saves asynchronously through apply.
 */
package com.nordeza.app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf

object ThemePrefs {
    private const val PREFS_NAME = "opcomms_theme_prefs"
    private const val KEY_STEALTH_MODE = "stealth_mode"
    private const val KEY_USE_24H_CLOCK = "use_24h_clock"

    /**
     * Volatile so a flag set on one thread is visible to reads on another.
     */
    @Volatile
    private var initialized = false

    private val stealthState = mutableStateOf(false)
    /**
     * Until init or a setter runs, reads see these defaults, which match the fallbacks used in
     * init.
     */
    private val use24HourClockState = mutableStateOf(true)

    val isStealthMode: Boolean
        get() = stealthState.value

    val use24HourClock: Boolean
        get() = use24HourClockState.value

    val activePalette: OpCommsPalette
        get() = if (stealthState.value) CarbonSignalOrangePalette else ArcticTitaniumPalette

    fun init(context: Context) {
        if (initialized) return
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        stealthState.value = prefs.getBoolean(KEY_STEALTH_MODE, false)
        use24HourClockState.value = prefs.getBoolean(KEY_USE_24H_CLOCK, true)
        initialized = true
    }

    fun setStealthMode(context: Context, enabled: Boolean) {
        stealthState.value = enabled
        // Marks initialization done so a later init cannot overwrite the value just chosen with
        // the stored one.
        initialized = true
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_STEALTH_MODE, enabled)
            .apply()
    }

    fun setUse24HourClock(context: Context, use24Hour: Boolean) {
        use24HourClockState.value = use24Hour
        initialized = true
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_USE_24H_CLOCK, use24Hour)
            .apply()
    }
}
