/*
 * Exposes the colors of the active palette through getters that ask ThemePrefs.activePalette on
 * every read, so each value follows the current stealth setting instead of a stored copy. That
 * property reads Compose state, so a getter read during composition subscribes the caller to
 * stealth changes and recomposes it when they happen. A few accessors alias or blend other palette
 * fields rather than reading their own. Gradient brushes go through brushesFor, which builds all
 * five brushes of a palette on its first request and serves the same instances from a map
 * afterward.
 */
package com.nordeza.app.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Colors of the active palette as primitive [Color] accessors, plus gradient [Brush]es
 * that are built once per palette and cached.
 */
object RadioColors {
    /**
     * The palette is not stored: every accessor below resolves it again, so a stealth switch takes
     * effect on the next read.
     */
    val palette: OpCommsPalette
        get() = ThemePrefs.activePalette
    val isStealth: Boolean
        get() = palette.isStealth
    val isLightWorkspace: Boolean
        get() = palette.isLightWorkspace

    // Surfaces
    val railBg: Color get() = palette.railBg
    val railBtnBg: Color get() = palette.railBtnBg
    val railBorder: Color get() = palette.railBorder
    val railText: Color get() = palette.railText
    val railTextMuted: Color get() = palette.railTextMuted
    val railActiveCh: Color get() = palette.railActiveCh
    val railPowerOn: Color get() = palette.railPowerOn
    val railComms: Color get() = palette.railComms
    val railFriends: Color get() = palette.railFriends
    val railVault: Color get() = palette.railVault
    val railRadar: Color get() = palette.railRadar
    val chassisTop: Color get() = palette.chassisTop
    val chassisBg: Color get() = palette.chassisBg
    val chassisBottom: Color get() = palette.chassisBottom
    val headerBg: Color get() = palette.headerBg
    val ribbonBg: Color get() = palette.ribbonBg
    val panelBg: Color get() = palette.panelBg
    val panelGlass: Color get() = palette.panelGlass
    val panelElevated: Color get() = palette.panelElevated
    val inputBg: Color get() = palette.inputBg
    val panelBorder: Color get() = palette.panelBorder
    val panelBorderBright: Color get() = palette.panelBorderBright
    val glassSheen: Color get() = palette.glassSheen

    // OLED
    val lcdBg: Color get() = palette.lcdBg
    val lcdBgBottom: Color get() = palette.lcdBgBottom
    val lcdTxTop: Color get() = palette.lcdTxTop
    val lcdTxBottom: Color get() = palette.lcdTxBottom
    val lcdBorder: Color get() = palette.lcdBorder

    // Functional accents
    val primary: Color get() = palette.primary
    val onPrimary: Color get() = palette.onPrimary
    val secondary: Color get() = palette.secondary
    val onSecondary: Color get() = palette.onSecondary
    val onlineGreen: Color get() = palette.onlineGreen
    /**
     * LCD green and its dim variant are the palette's primary and primaryDim, so recoloring
     * primary also recolors the LCD text.
     */
    val lcdGreen: Color get() = palette.primary
    val lcdGreenDim: Color get() = palette.primaryDim
    /**
     * Cyan glow and the receive green reuse the sky accent and the online green; they have no
     * palette fields of their own.
     */
    val cyanGlow: Color get() = palette.accentSky
    val rxGreen: Color get() = palette.onlineGreen
    val txAmber: Color get() = palette.txAmber
    val txRed: Color get() = palette.txRed
    val customViolet: Color get() = palette.customViolet
    /** The violet accent lifted toward white, for text on dark panels. */
    val customVioletLight: Color get() = lerp(palette.customViolet, Color.White, 0.35f)
    /** Warning text and icons share the transmit amber. */
    val warning: Color get() = palette.txAmber
    /** Continuous (open-mic) state shares the online green. */
    val continuousGreen: Color get() = palette.onlineGreen
    /** Informational text shares the sky accent. */
    val infoBlueText: Color get() = palette.accentSky
    /**
     * Text color for content drawn on customViolet, read from its own palette field rather than
     * blended like customVioletLight.
     */
    val onCustomViolet: Color get() = palette.onCustomViolet

    // Text
    val textPrimary: Color get() = palette.textPrimary
    val textSecondary: Color get() = palette.textSecondary
    val textMuted: Color get() = palette.textMuted
    /** Monospace readouts share the secondary text color. */
    val textMono: Color get() = palette.textSecondary
    /** The app background behind panels: the chassis color. */
    val appBg: Color get() = palette.chassisBg

    // Hero orb gradient stops
    val orbIdleTop: Color get() = palette.orbIdleTop
    val orbIdleMid: Color get() = palette.orbIdleMid
    val orbIdleBottom: Color get() = palette.orbIdleBottom
    val orbIdleBorder: Color get() = palette.orbIdleBorder
    val orbIdleFg: Color get() = palette.orbIdleFg
    val orbOpenMicTop: Color get() = palette.orbOpenMicTop
    val orbOpenMicMid: Color get() = palette.orbOpenMicMid
    val orbOpenMicBottom: Color get() = palette.orbOpenMicBottom
    val orbOpenMicBorder: Color get() = palette.orbOpenMicBorder
    val orbOpenMicFg: Color get() = palette.orbOpenMicFg

    // Tuning dial
    val dialBezelTop: Color get() = palette.dialBezelTop
    val dialBezelBottom: Color get() = palette.dialBezelBottom
    val dialOffTop: Color get() = palette.dialOffTop
    val dialOffBottom: Color get() = palette.dialOffBottom
    val dialOffFg: Color get() = palette.dialOffFg
    val dialTickMuted: Color get() = palette.dialTickMuted
    val dialGrilleDot: Color get() = palette.dialGrilleDot

    // Chat bubbles
    val myBubbleBg: Color get() = palette.myBubbleBg
    val myBubbleBorder: Color get() = palette.myBubbleBorder
    val myBubbleText: Color get() = palette.myBubbleText
    val myBubbleMeta: Color get() = palette.myBubbleMeta
    val peerBubbleBg: Color get() = palette.peerBubbleBg
    val peerBubbleBorder: Color get() = palette.peerBubbleBorder

    /**
     * Groups the five gradients of one palette so a single map lookup returns all of them.
     */
    private data class CachedBrushes(
        val chassis: Brush,
        val oled: Brush,
        val oledTx: Brush,
        val emeraldCyan: Brush,
        val panelGradient: Brush,
    )

    /**
     * Entries are never removed, so once built, a palette's brushes stay for the life of this
     * object; initial capacity 2 matches the two palettes ThemePrefs.activePalette can return.
     */
    private val brushCache = HashMap<OpCommsPalette, CachedBrushes>(2)

    /**
     * getOrPut builds the CachedBrushes only when p has no entry yet and returns the stored
     * instance on later calls; the brushes keep the colors read from p at build time.
     */
    private fun brushesFor(p: OpCommsPalette): CachedBrushes =
        brushCache.getOrPut(p) {
            CachedBrushes(
                chassis = Brush.verticalGradient(
                    listOf(p.chassisTop, p.chassisBg, p.chassisBottom),
                ),
                oled = Brush.verticalGradient(listOf(p.lcdBg, p.lcdBgBottom)),
                oledTx = Brush.verticalGradient(listOf(p.lcdTxTop, p.lcdTxBottom)),
                emeraldCyan = Brush.horizontalGradient(listOf(p.primary, p.secondary)),
                panelGradient = Brush.verticalGradient(listOf(p.panelBg, p.panelElevated)),
            )
        }

    /**
     * Each brush getter resolves the current palette first, so after a stealth toggle it returns
     * the other palette's brushes, building them on that first read.
     */
    val chassisBrush: Brush get() = brushesFor(palette).chassis
    val oledBrush: Brush get() = brushesFor(palette).oled
    val oledTxBrush: Brush get() = brushesFor(palette).oledTx
    val emeraldCyanBrush: Brush get() = brushesFor(palette).emeraldCyan
    val panelGradientBrush: Brush get() = brushesFor(palette).panelGradient
}
