/*
 * Exposes chosen roles of material3's default dark colour scheme as plain Long fields, so Java
 * callers can read them without Compose's Color value class. Each field is read once, while the
 * object initialises, from a single darkColorScheme() instance.
 */
package app.core

import androidx.compose.material3.darkColorScheme

/** material3's dark colour tokens (ColorDarkTokens) under a renamed name: darkColorScheme()'s default roles as packed colour longs. */
object DarkSchemeColors {
    /**
     * Called with no arguments, darkColorScheme() gives the library defaults. The instance is only
     * read during initialisation.
     */
    private val defaults = darkColorScheme()

    /**
     * Color.value is a packed ULong, and toLong keeps the same 64 bits, so a colour whose top bit
     * is set reads as a negative Long.
     */
    @JvmField val primaryContainer: Long = defaults.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = defaults.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = defaults.inversePrimary.value.toLong()
    @JvmField val secondaryContainer: Long = defaults.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = defaults.onSecondaryContainer.value.toLong()
    @JvmField val onTertiary: Long = defaults.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = defaults.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = defaults.onTertiaryContainer.value.toLong()
    @JvmField val inverseSurface: Long = defaults.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = defaults.inverseOnSurface.value.toLong()
    @JvmField val error: Long = defaults.error.value.toLong()
    @JvmField val onError: Long = defaults.onError.value.toLong()
    @JvmField val errorContainer: Long = defaults.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = defaults.onErrorContainer.value.toLong()
    @JvmField val outlineVariant: Long = defaults.outlineVariant.value.toLong()
    @JvmField val scrim: Long = defaults.scrim.value.toLong()
    @JvmField val surfaceBright: Long = defaults.surfaceBright.value.toLong()
    @JvmField val surfaceContainer: Long = defaults.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = defaults.surfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = defaults.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = defaults.surfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = defaults.surfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim: Long = defaults.surfaceDim.value.toLong()
}
