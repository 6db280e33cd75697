/*
 * Supplies the app's visual theme: two fixed color palettes, a Compose theme wrapper that chooses
 * between them, a chat timestamp formatter and a round launcher-icon medallion. OpCommsTheme reads
 * the active palette from ThemePrefs on every composition and picks one of two lazily built
 * Material3 color schemes by that palette's isStealth flag. The palette itself is published
 * through LocalOpCommsPalette for colors that Material roles do not cover. After each composition,
 * styleSystemBars sets the status and navigation bar icon appearance for the palette.
 */
package com.nordeza.app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import com.nordeza.app.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

// Light workspace palette; colors follow the OpCommsPalette constructor order.
val ArcticTitaniumPalette = OpCommsPalette(
    false,
    true,
    Color(0xFF0D1526), Color(0xFF17233B), Color(0x1CFFFFFF),
    Color(0xFFFFFFFF), Color(0xFF94A3B8), Color(0xFF38BDF8),
    Color(0xFF34D399), Color(0xFF38BDF8), Color(0xFF34D399),
    Color(0xFFA78BFA), Color(0xFF38BDF8), Color(0xFFF8FAFC),
    Color(0xFFF1F5F9), Color(0xFFE8EFF7), Color(0xFFFFFFFF),
    Color(0xFFE6EEF6), Color(0xFFFFFFFF), Color(0xF6FFFFFF),
    Color(0xFFE2E8F0), Color(0xFFF1F5F9), Color(0x1F0F172A), Color(0x380F172A),
    Color(0x120F172A), Color(0xFFFFFFFF), Color(0xFFF1F5F9),
    Color(0xFFFFE4EA), Color(0xFFFFD4DE), Color(0x330284C7),
    Color(0xFF0284C7), Color(0xFFFFFFFF), Color(0xFF0369A1),
    Color(0xFF059669), Color(0xFFFFFFFF), Color(0xFF0369A1),
    Color(0xFF059669), Color(0xFFD97706), Color(0xFFE11D48),
    Color(0xFF7C3AED), Color(0xFFFFFFFF), Color(0xFF0F172A),
    Color(0xFF334155), Color(0xFF64748B), Color(0xFF38BDF8),
    Color(0xFF0284C7), Color(0xFF0369A1), Color(0xFF38BDF8),
    Color(0xFFFFFFFF), Color(0xFF34D399), Color(0xFF059669),
    Color(0xFF047857), Color(0xFF34D399), Color(0xFFFFFFFF),
    Color(0xFFFFFFFF), Color(0xFFCBD5E1), Color(0xFFE2E8F0),
    Color(0xFFCBD5E1), Color(0xFF64748B), Color(0x380F172A), Color(0x38FFFFFF),
    Color(0xFF0284C7), Color(0xFF0369A1), Color(0xFFFFFFFF),
    Color(0xFFE0F2FE), Color(0xFFFFFFFF), Color(0x1C0F172A)
)

// Stealth dark palette; colors follow the OpCommsPalette constructor order.
val CarbonSignalOrangePalette = OpCommsPalette(
    true,
    false,
    Color(0xFF0D0E11), Color(0xFF1A1C22), Color(0x18FFFFFF),
    Color(0xFFF5F3EE), Color(0xFF8F8D88), Color(0xFFFF5C28),
    Color(0xFFFF5C28), Color(0xFF4CC9F0), Color(0xFF10E890),
    Color(0xFFF59E0B), Color(0xFF4CC9F0), Color(0xFF131519),
    Color(0xFF15171B), Color(0xFF101216), Color(0xFF1B1D23),
    Color(0xFF121418), Color(0xFF1B1D23), Color(0xF21B1D23),
    Color(0xFF23262E), Color(0xFF23262E), Color(0x1CFFFFFF), Color(0x32FFFFFF),
    Color(0x14FFFFFF), Color(0xFF14161B), Color(0xFF1B1D23),
    Color(0xFF2A0C12), Color(0xFF3A1018), Color(0x4DFF5C28),
    Color(0xFFFF5C28), Color(0xFFFFFFFF), Color(0xFFD94A1E),
    Color(0xFF10E890), Color(0xFF04140D), Color(0xFF4CC9F0),
    Color(0xFF10E890), Color(0xFFF59E0B), Color(0xFFFF2A3C),
    Color(0xFFFBBF24), Color(0xFF1A1000), Color(0xFFF5F3EE),
    Color(0xFFD4D1C8), Color(0xFF9A9892), Color(0xFFFF8F66),
    Color(0xFFFF5C28), Color(0xFFC93B0E), Color(0xFFFF8F66),
    Color(0xFFFFFFFF), Color(0xFF6EE7B7), Color(0xFF10E890),
    Color(0xFF059669), Color(0xFF6EE7B7), Color(0xFF031A10),
    Color(0xFF3A3F4B), Color(0xFF16181E), Color(0xFF272A33),
    Color(0xFF16181D), Color(0xFF7A7872), Color(0x2EFFFFFF), Color(0x70000000),
    Color(0x2EFF5C28), Color(0x70FF5C28), Color(0xFFF5F3EE), Color(0xFFFF9670),
    Color(0xFF1F2228), Color(0x18FFFFFF)
)

/**
 * Locale.US is set on both formatters, so the output does not change with the device language.
 */
private val CHAT_TIME_FORMATTER_24H: DateTimeFormatter =
    DateTimeFormatter.ofPattern("HH:mm", Locale.US)

/**
 * With the US locale, 13:05 local time prints as "1:05 PM" here and as "13:05" with the 24-hour
 * pattern.
 */
private val CHAT_TIME_FORMATTER_12H: DateTimeFormatter =
    DateTimeFormatter.ofPattern("h:mm a", Locale.US)

/**
 * The default argument is read from ThemePrefs at each call that omits it, so a changed clock
 * setting applies to later calls.
 */
fun formatChatTimestamp(ts: Long, use24Hour: Boolean = ThemePrefs.use24HourClock): String {
    // Zero and negative timestamps are treated as unset and give an empty string instead of a 1970
    // time.
    if (ts <= 0L) return ""
    val formatter = if (use24Hour) CHAT_TIME_FORMATTER_24H else CHAT_TIME_FORMATTER_12H
    // The epoch-millisecond value is turned into wall-clock time in the device's current default
    // zone.
    return Instant.ofEpochMilli(ts)
        .atZone(ZoneId.systemDefault())
        .format(formatter)
}

/**
 * Readers outside any provider get the light palette. Because this is compositionLocalOf, readers
 * recompose when the provided palette changes.
 */
val LocalOpCommsPalette = compositionLocalOf { ArcticTitaniumPalette }

@Composable
fun OpCommsMedallionIcon(
    size: Dp,
    modifier: Modifier = Modifier,
    contentDescription: String = "OpComms",
) {
    // The fixed dark backing and the circle clip give the same round badge under either palette.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(Color(0xFF0D0E11)),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_launcher_foreground),
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // The image is drawn 1.38 times larger than the box. The parent's circle clip
                    // trims the overflow.
                    scaleX = 1.38f
                    scaleY = 1.38f
                },
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * This is built once, on first access, from the fixed dark palette. It does not read the palette
 * that is active at runtime.
 */
private val StealthColorScheme: ColorScheme by lazy {
    // The palette's custom violet fills Material's tertiary role, and its bright panel border
    // becomes the outline.
    CarbonSignalOrangePalette.let { p ->
    darkColorScheme(
        primary = p.primary,
        onPrimary = p.onPrimary,
        secondary = p.secondary,
        onSecondary = p.onSecondary,
        tertiary = p.customViolet,
        background = p.chassisBg,
        onBackground = p.textPrimary,
        surface = p.panelBg,
        onSurface = p.textPrimary,
        surfaceVariant = p.panelElevated,
        onSurfaceVariant = p.textSecondary,
        outline = p.panelBorderBright,
    )
}
}

/**
 * This mirrors StealthColorScheme with the same role mapping, built lazily from the light palette.
 */
private val StandardColorScheme: ColorScheme by lazy {
    ArcticTitaniumPalette.let { p ->
        lightColorScheme(
            primary = p.primary,
            onPrimary = p.onPrimary,
            secondary = p.secondary,
            onSecondary = p.onSecondary,
            tertiary = p.customViolet,
            background = p.chassisBg,
            onBackground = p.textPrimary,
            surface = p.panelBg,
            onSurface = p.textPrimary,
            surfaceVariant = p.panelElevated,
            onSurfaceVariant = p.textSecondary,
            outline = p.panelBorderBright,
        )
    }
}

/**
 * Walks the wrapper chain through baseContext until an Activity is found. It returns null when it
 * reaches a context that is not a wrapper.
 */
private fun Context.findActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        // The Activity check has to come before unwrapping, because an Activity is itself a
        // ContextWrapper and unwrapping would skip past it.
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/** The theme's side effect: the system bar icons for the palette (also app.core's ThemeEffect). */
fun styleSystemBars(context: Context, view: View, isLightWorkspace: Boolean, darkTheme: Boolean) {
    // With no hosting Activity, the window is null and the function does nothing.
    val window = context.findActivity()?.window
    if (window != null) {
        val controller = WindowCompat.getInsetsController(window, view)
        // A true value asks for dark icons on light bars. Only a light workspace with darkTheme
        // false gives true; every other combination gives light icons.
        val useDarkSystemIcons = isLightWorkspace && !darkTheme
        controller.isAppearanceLightStatusBars = useDarkSystemIcons
        controller.isAppearanceLightNavigationBars = useDarkSystemIcons
    }
}

@Composable
fun OpCommsTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // init is called on every composition of the theme, before activePalette is read.
    ThemePrefs.init(context)
    val activePalette = ThemePrefs.activePalette
    // Only isStealth picks the Material scheme, so any palette maps to one of the two fixed
    // schemes. Custom colors still come from the active palette.
    val scheme = if (activePalette.isStealth) StealthColorScheme else StandardColorScheme
    val view = LocalView.current
    // In a layout preview the bar styling is skipped.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the bar icons follow palette
        // changes.
        SideEffect {
            // darkTheme affects only the system bar icons here. It never changes the color scheme.
            styleSystemBars(context, view, activePalette.isLightWorkspace, darkTheme)
        }
    }
    // The palette is provided outside MaterialTheme, so all content can read it alongside the
    // Material colors.
    CompositionLocalProvider(LocalOpCommsPalette provides activePalette) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
