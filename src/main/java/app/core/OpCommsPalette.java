/*
 * Holds one immutable set of UI colors plus two mode flags; each color is a long handled through
 * Color4. The constructor stores every value as given. copy builds a variant that replaces a
 * chosen subset from its arguments, and int masks can keep four of those from the source instead.
 * equals, hashCode and toString each walk all fields in declaration order. A new field has to be
 * added to the constructor, copy, equals, hashCode and toString together, or copies, comparisons
 * or the printed form will miss it.
 */
package app.core;

public final class OpCommsPalette {

    // ── Mode flags ───────────────────────────────────────────────────────
    public final boolean isStealth;
    /**
     * Both mode flags, isStealth above and this one, are compared first in equals and seed the
     * hash. copy always carries them over from the source and has no parameter for them, so a
     * variant can never change mode.
     */
    public final boolean isLightWorkspace;

    // ── Rail buttons ─────────────────────────────────────────────────────
    public final long railBg;
    /**
     * copy replaces railBg and railBtnBg from its arguments. railBorder, railText and
     * railTextMuted below are always taken from the source palette.
     */
    public final long railBtnBg;
    public final long railBorder;
    public final long railText;
    public final long railTextMuted;
    /**
     * copy replaces railActiveCh. It also replaces railPowerOn unless bit 0x100 of mask0 is set.
     * railComms, railFriends, railVault and railRadar pass unchanged from the source into every
     * variant.
     */
    public final long railActiveCh;
    public final long railPowerOn;
    public final long railComms;
    public final long railFriends;
    public final long railVault;
    public final long railRadar;

    // ── Chassis ──────────────────────────────────────────────────────────
    public final long chassisTop;
    /**
     * All five chassis and header colors, chassisTop above included, are copy parameters, so a
     * caller building a variant must supply each of them even to keep it unchanged.
     */
    public final long chassisBg;
    public final long chassisBottom;
    public final long headerBg;
    public final long ribbonBg;

    // ── Panels ───────────────────────────────────────────────────────────
    public final long panelBg;
    /**
     * panelBg, panelGlass, panelElevated and inputBg are copy parameters. panelBorder,
     * panelBorderBright and glassSheen are always kept from the source.
     */
    public final long panelGlass;
    public final long panelElevated;
    public final long inputBg;
    public final long panelBorder;
    public final long panelBorderBright;
    public final long glassSheen;

    // ── LCD ──────────────────────────────────────────────────────────────
    public final long lcdBg;
    /**
     * lcdBg, lcdBgBottom and lcdBorder come from copy's arguments. The lcdTxTop and lcdTxBottom
     * pair is always kept, so a variant cannot restyle those two.
     */
    public final long lcdBgBottom;
    public final long lcdTxTop;
    public final long lcdTxBottom;
    public final long lcdBorder;

    // ── Accent tokens ────────────────────────────────────────────────────
    public final long primary;
    /**
     * copy takes primary, onPrimary, primaryDim, secondary and accentSky from its arguments.
     * onSecondary, txAmber, txRed and both violet colors are always kept. onlineGreen is kept only
     * when bit 0x10 of mask1 is set.
     */
    public final long onPrimary;
    public final long primaryDim;
    public final long secondary;
    public final long onSecondary;
    public final long accentSky;
    public final long onlineGreen;
    public final long txAmber;
    public final long txRed;
    public final long customViolet;
    public final long onCustomViolet;

    // ── Text ladder ──────────────────────────────────────────────────────
    public final long textPrimary;
    /**
     * No text-ladder color is a copy parameter, so every variant shares the source's three text
     * colors.
     */
    public final long textSecondary;
    public final long textMuted;

    // ── Comms orb ────────────────────────────────────────────────────────
    public final long orbIdleTop;
    /**
     * The five idle orb colors, orbIdleTop above included, are copy parameters. The five open-mic
     * colors are always kept from the source.
     */
    public final long orbIdleMid;
    public final long orbIdleBottom;
    public final long orbIdleBorder;
    public final long orbIdleFg;
    public final long orbOpenMicTop;
    public final long orbOpenMicMid;
    public final long orbOpenMicBottom;
    public final long orbOpenMicBorder;
    public final long orbOpenMicFg;

    // ── Frequency dial ───────────────────────────────────────────────────
    public final long dialBezelTop;
    /**
     * None of the seven dial colors is a copy parameter; they pass unchanged into every variant.
     */
    public final long dialBezelBottom;
    public final long dialOffTop;
    public final long dialOffBottom;
    public final long dialOffFg;
    public final long dialTickMuted;
    public final long dialGrilleDot;

    // ── Channel bubbles ──────────────────────────────────────────────────
    public final long myBubbleBg;
    /**
     * myBubbleBg, myBubbleBorder and myBubbleMeta come from copy's arguments. myBubbleText and
     * peerBubbleBg come from the arguments unless their mask bit is set. peerBubbleBorder is
     * always kept from the source.
     */
    public final long myBubbleBorder;
    public final long myBubbleText;
    public final long myBubbleMeta;
    public final long peerBubbleBg;
    public final long peerBubbleBorder;

    /**
     * Stores every argument unchanged, with no validation. Parameter order matches field order,
     * and copy passes values by position. Reordering two parameters of the same long type
     * therefore still compiles but silently swaps colors in every copy.
     */
    public OpCommsPalette(
            boolean isStealth, boolean isLightWorkspace,
            long railBg, long railBtnBg, long railBorder,
            long railText, long railTextMuted,
            long railActiveCh, long railPowerOn,
            long railComms, long railFriends, long railVault, long railRadar,
            long chassisTop, long chassisBg, long chassisBottom,
            long headerBg, long ribbonBg,
            long panelBg, long panelGlass, long panelElevated,
            long inputBg, long panelBorder, long panelBorderBright,
            long glassSheen,
            long lcdBg, long lcdBgBottom, long lcdTxTop, long lcdTxBottom, long lcdBorder,
            long primary, long onPrimary, long primaryDim,
            long secondary, long onSecondary,
            long accentSky, long onlineGreen,
            long txAmber, long txRed,
            long customViolet, long onCustomViolet,
            long textPrimary, long textSecondary, long textMuted,
            long orbIdleTop, long orbIdleMid, long orbIdleBottom,
            long orbIdleBorder, long orbIdleFg,
            long orbOpenMicTop, long orbOpenMicMid, long orbOpenMicBottom,
            long orbOpenMicBorder, long orbOpenMicFg,
            long dialBezelTop, long dialBezelBottom,
            long dialOffTop, long dialOffBottom,
            long dialOffFg, long dialTickMuted, long dialGrilleDot,
            long myBubbleBg, long myBubbleBorder, long myBubbleText, long myBubbleMeta,
            long peerBubbleBg, long peerBubbleBorder) {
        this.isStealth = isStealth;
        this.isLightWorkspace = isLightWorkspace;
        this.railBg = railBg;
        this.railBtnBg = railBtnBg;
        this.railBorder = railBorder;
        this.railText = railText;
        this.railTextMuted = railTextMuted;
        this.railActiveCh = railActiveCh;
        this.railPowerOn = railPowerOn;
        this.railComms = railComms;
        this.railFriends = railFriends;
        this.railVault = railVault;
        this.railRadar = railRadar;
        this.chassisTop = chassisTop;
        this.chassisBg = chassisBg;
        this.chassisBottom = chassisBottom;
        this.headerBg = headerBg;
        this.ribbonBg = ribbonBg;
        this.panelBg = panelBg;
        this.panelGlass = panelGlass;
        this.panelElevated = panelElevated;
        this.inputBg = inputBg;
        this.panelBorder = panelBorder;
        this.panelBorderBright = panelBorderBright;
        this.glassSheen = glassSheen;
        this.lcdBg = lcdBg;
        this.lcdBgBottom = lcdBgBottom;
        this.lcdTxTop = lcdTxTop;
        this.lcdTxBottom = lcdTxBottom;
        this.lcdBorder = lcdBorder;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryDim = primaryDim;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.accentSky = accentSky;
        this.onlineGreen = onlineGreen;
        this.txAmber = txAmber;
        this.txRed = txRed;
        this.customViolet = customViolet;
        this.onCustomViolet = onCustomViolet;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.orbIdleTop = orbIdleTop;
        this.orbIdleMid = orbIdleMid;
        this.orbIdleBottom = orbIdleBottom;
        this.orbIdleBorder = orbIdleBorder;
        this.orbIdleFg = orbIdleFg;
        this.orbOpenMicTop = orbOpenMicTop;
        this.orbOpenMicMid = orbOpenMicMid;
        this.orbOpenMicBottom = orbOpenMicBottom;
        this.orbOpenMicBorder = orbOpenMicBorder;
        this.orbOpenMicFg = orbOpenMicFg;
        this.dialBezelTop = dialBezelTop;
        this.dialBezelBottom = dialBezelBottom;
        this.dialOffTop = dialOffTop;
        this.dialOffBottom = dialOffBottom;
        this.dialOffFg = dialOffFg;
        this.dialTickMuted = dialTickMuted;
        this.dialGrilleDot = dialGrilleDot;
        this.myBubbleBg = myBubbleBg;
        this.myBubbleBorder = myBubbleBorder;
        this.myBubbleText = myBubbleText;
        this.myBubbleMeta = myBubbleMeta;
        this.peerBubbleBg = peerBubbleBg;
        this.peerBubbleBorder = peerBubbleBorder;
    }

    /// Returns a copy with the given colors. For railPowerOn, onlineGreen,
    /// myBubbleText and peerBubbleBg a set bit in the masks keeps the
    /// source value instead; all other fields come from the source.
    public static OpCommsPalette copy(
            OpCommsPalette src,
            long railBg, long railBtnBg, long railActiveCh, long railPowerOn,
            long chassisTop, long chassisBg, long chassisBottom,
            long headerBg, long ribbonBg,
            long panelBg, long panelGlass, long panelElevated, long inputBg,
            long lcdBg, long lcdBgBottom, long lcdBorder,
            long primary, long onPrimary, long primaryDim,
            long secondary, long accentSky, long onlineGreen,
            long orbIdleTop, long orbIdleMid, long orbIdleBottom,
            long orbIdleBorder, long orbIdleFg,
            long myBubbleBg, long myBubbleBorder, long myBubbleText, long myBubbleMeta,
            long peerBubbleBg,
            int mask0, int mask1, int mask2) {
        // Bit 0x100 is bit 8 of mask0. With mask0 = 0x100 the source's railPowerOn wins and the
        // argument is ignored. With mask0 = 0xFF that bit is clear, so the argument is used.
        long railPowerOnValue = (mask0 & 0x100) != 0 ? src.railPowerOn : railPowerOn;
        // Bit 0x10 is bit 4 of mask1. For example, mask1 = 0x10 keeps the source onlineGreen,
        // while mask1 = 0x0F takes the argument.
        long onlineGreenValue = (mask1 & 0x10) != 0 ? src.onlineGreen : onlineGreen;
        // 0x80000000 is the int sign bit, so any negative mask1 keeps the source myBubbleText. For
        // example, mask1 = -1 has every bit set and keeps both this color and onlineGreen.
        long myBubbleTextValue = (mask1 & 0x80000000) != 0 ? src.myBubbleText : myBubbleText;
        // Bit 1 (value 2) of mask2: mask2 = 3 keeps the source peerBubbleBg, while mask2 = 1 does
        // not. No other bit of the three masks is read anywhere in copy, so masks of all zeros use
        // every argument.
        long peerBubbleBgValue = (mask2 & 2) != 0 ? src.peerBubbleBg : peerBubbleBg;
        // Values go to the constructor by position in field order. Each src.x here is a field that
        // copy has no parameter for, so it always matches the source.
        return new OpCommsPalette(
            src.isStealth, src.isLightWorkspace,
            railBg,
            railBtnBg,
            src.railBorder,
            src.railText,
            src.railTextMuted,
            railActiveCh,
            railPowerOnValue,
            src.railComms,
            src.railFriends,
            src.railVault,
            src.railRadar,
            chassisTop,
            chassisBg,
            chassisBottom,
            headerBg,
            ribbonBg,
            panelBg,
            panelGlass,
            panelElevated,
            inputBg,
            src.panelBorder,
            src.panelBorderBright,
            src.glassSheen,
            lcdBg,
            lcdBgBottom,
            src.lcdTxTop,
            src.lcdTxBottom,
            lcdBorder,
            primary,
            onPrimary,
            primaryDim,
            secondary,
            src.onSecondary,
            accentSky,
            onlineGreenValue,
            src.txAmber,
            src.txRed,
            src.customViolet,
            src.onCustomViolet,
            src.textPrimary,
            src.textSecondary,
            src.textMuted,
            orbIdleTop, orbIdleMid, orbIdleBottom, orbIdleBorder, orbIdleFg,
            src.orbOpenMicTop, src.orbOpenMicMid, src.orbOpenMicBottom, src.orbOpenMicBorder, src.orbOpenMicFg,
            src.dialBezelTop, src.dialBezelBottom,
            src.dialOffTop, src.dialOffBottom,
            src.dialOffFg, src.dialTickMuted, src.dialGrilleDot,
            myBubbleBg,
            myBubbleBorder,
            myBubbleTextValue,
            myBubbleMeta,
            peerBubbleBgValue,
            src.peerBubbleBorder);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. The instanceof test also rejects null, so equals(null) is
        // false.
        if (this == o) return true;
        // The class is final, so this test cannot admit a subclass carrying extra state.
        if (!(o instanceof OpCommsPalette)) return false;
        final OpCommsPalette other = (OpCommsPalette) o;
        // Flags are compared first, then every color in declaration order; the method returns
        // false at the first difference and true only when all fields match.
        if (this.isStealth != other.isStealth) return false;
        if (this.isLightWorkspace != other.isLightWorkspace) return false;
        // Color4.colorEquals, not ==, decides color equality. hashCode hashes the raw long values,
        // so any two values colorEquals accepts must also hash alike to keep the equals and
        // hashCode contract.
        if (!Color4.colorEquals(this.railBg, other.railBg)) return false;
        if (!Color4.colorEquals(this.railBtnBg, other.railBtnBg)) return false;
        if (!Color4.colorEquals(this.railBorder, other.railBorder)) return false;
        if (!Color4.colorEquals(this.railText, other.railText)) return false;
        if (!Color4.colorEquals(this.railTextMuted, other.railTextMuted)) return false;
        if (!Color4.colorEquals(this.railActiveCh, other.railActiveCh)) return false;
        if (!Color4.colorEquals(this.railPowerOn, other.railPowerOn)) return false;
        if (!Color4.colorEquals(this.railComms, other.railComms)) return false;
        if (!Color4.colorEquals(this.railFriends, other.railFriends)) return false;
        if (!Color4.colorEquals(this.railVault, other.railVault)) return false;
        if (!Color4.colorEquals(this.railRadar, other.railRadar)) return false;
        if (!Color4.colorEquals(this.chassisTop, other.chassisTop)) return false;
        if (!Color4.colorEquals(this.chassisBg, other.chassisBg)) return false;
        if (!Color4.colorEquals(this.chassisBottom, other.chassisBottom)) return false;
        if (!Color4.colorEquals(this.headerBg, other.headerBg)) return false;
        if (!Color4.colorEquals(this.ribbonBg, other.ribbonBg)) return false;
        if (!Color4.colorEquals(this.panelBg, other.panelBg)) return false;
        if (!Color4.colorEquals(this.panelGlass, other.panelGlass)) return false;
        if (!Color4.colorEquals(this.panelElevated, other.panelElevated)) return false;
        if (!Color4.colorEquals(this.inputBg, other.inputBg)) return false;
        if (!Color4.colorEquals(this.panelBorder, other.panelBorder)) return false;
        if (!Color4.colorEquals(this.panelBorderBright, other.panelBorderBright)) return false;
        if (!Color4.colorEquals(this.glassSheen, other.glassSheen)) return false;
        if (!Color4.colorEquals(this.lcdBg, other.lcdBg)) return false;
        if (!Color4.colorEquals(this.lcdBgBottom, other.lcdBgBottom)) return false;
        if (!Color4.colorEquals(this.lcdTxTop, other.lcdTxTop)) return false;
        if (!Color4.colorEquals(this.lcdTxBottom, other.lcdTxBottom)) return false;
        if (!Color4.colorEquals(this.lcdBorder, other.lcdBorder)) return false;
        if (!Color4.colorEquals(this.primary, other.primary)) return false;
        if (!Color4.colorEquals(this.onPrimary, other.onPrimary)) return false;
        if (!Color4.colorEquals(this.primaryDim, other.primaryDim)) return false;
        if (!Color4.colorEquals(this.secondary, other.secondary)) return false;
        if (!Color4.colorEquals(this.onSecondary, other.onSecondary)) return false;
        if (!Color4.colorEquals(this.accentSky, other.accentSky)) return false;
        if (!Color4.colorEquals(this.onlineGreen, other.onlineGreen)) return false;
        if (!Color4.colorEquals(this.txAmber, other.txAmber)) return false;
        if (!Color4.colorEquals(this.txRed, other.txRed)) return false;
        if (!Color4.colorEquals(this.customViolet, other.customViolet)) return false;
        if (!Color4.colorEquals(this.onCustomViolet, other.onCustomViolet)) return false;
        if (!Color4.colorEquals(this.textPrimary, other.textPrimary)) return false;
        if (!Color4.colorEquals(this.textSecondary, other.textSecondary)) return false;
        if (!Color4.colorEquals(this.textMuted, other.textMuted)) return false;
        if (!Color4.colorEquals(this.orbIdleTop, other.orbIdleTop)) return false;
        if (!Color4.colorEquals(this.orbIdleMid, other.orbIdleMid)) return false;
        if (!Color4.colorEquals(this.orbIdleBottom, other.orbIdleBottom)) return false;
        if (!Color4.colorEquals(this.orbIdleBorder, other.orbIdleBorder)) return false;
        if (!Color4.colorEquals(this.orbIdleFg, other.orbIdleFg)) return false;
        if (!Color4.colorEquals(this.orbOpenMicTop, other.orbOpenMicTop)) return false;
        if (!Color4.colorEquals(this.orbOpenMicMid, other.orbOpenMicMid)) return false;
        if (!Color4.colorEquals(this.orbOpenMicBottom, other.orbOpenMicBottom)) return false;
        if (!Color4.colorEquals(this.orbOpenMicBorder, other.orbOpenMicBorder)) return false;
        if (!Color4.colorEquals(this.orbOpenMicFg, other.orbOpenMicFg)) return false;
        if (!Color4.colorEquals(this.dialBezelTop, other.dialBezelTop)) return false;
        if (!Color4.colorEquals(this.dialBezelBottom, other.dialBezelBottom)) return false;
        if (!Color4.colorEquals(this.dialOffTop, other.dialOffTop)) return false;
        if (!Color4.colorEquals(this.dialOffBottom, other.dialOffBottom)) return false;
        if (!Color4.colorEquals(this.dialOffFg, other.dialOffFg)) return false;
        if (!Color4.colorEquals(this.dialTickMuted, other.dialTickMuted)) return false;
        if (!Color4.colorEquals(this.dialGrilleDot, other.dialGrilleDot)) return false;
        if (!Color4.colorEquals(this.myBubbleBg, other.myBubbleBg)) return false;
        if (!Color4.colorEquals(this.myBubbleBorder, other.myBubbleBorder)) return false;
        if (!Color4.colorEquals(this.myBubbleText, other.myBubbleText)) return false;
        if (!Color4.colorEquals(this.myBubbleMeta, other.myBubbleMeta)) return false;
        if (!Color4.colorEquals(this.peerBubbleBg, other.peerBubbleBg)) return false;
        if (!Color4.colorEquals(this.peerBubbleBorder, other.peerBubbleBorder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from both flags. Boolean.hashCode gives 1231 for true and 1237 for false,
        // so isStealth = false starts from 1237 * 31 = 38347 before Helpers.combineBoolean folds
        // in isLightWorkspace.
        int result = Helpers.combineBoolean(Boolean.hashCode(isStealth) * 31, 31, isLightWorkspace);
        // Each following step folds one color into the running value with multiplier 31, in
        // declaration order. Moving or dropping a step changes the hash numbers, and dropping one
        // also stops that color from affecting the hash.
        result = Helpers.combineLong(railBg, result, 31);
        result = Helpers.combineLong(railBtnBg, result, 31);
        result = Helpers.combineLong(railBorder, result, 31);
        result = Helpers.combineLong(railText, result, 31);
        result = Helpers.combineLong(railTextMuted, result, 31);
        result = Helpers.combineLong(railActiveCh, result, 31);
        result = Helpers.combineLong(railPowerOn, result, 31);
        result = Helpers.combineLong(railComms, result, 31);
        result = Helpers.combineLong(railFriends, result, 31);
        result = Helpers.combineLong(railVault, result, 31);
        result = Helpers.combineLong(railRadar, result, 31);
        result = Helpers.combineLong(chassisTop, result, 31);
        result = Helpers.combineLong(chassisBg, result, 31);
        result = Helpers.combineLong(chassisBottom, result, 31);
        result = Helpers.combineLong(headerBg, result, 31);
        result = Helpers.combineLong(ribbonBg, result, 31);
        result = Helpers.combineLong(panelBg, result, 31);
        result = Helpers.combineLong(panelGlass, result, 31);
        result = Helpers.combineLong(panelElevated, result, 31);
        result = Helpers.combineLong(inputBg, result, 31);
        result = Helpers.combineLong(panelBorder, result, 31);
        result = Helpers.combineLong(panelBorderBright, result, 31);
        // glassSheen is folded inline as (Long.hashCode + result) * 31. Long.hashCode XORs the
        // high and low 32 bits, so, for example, 0x1_00000001L hashes to 0.
        result = (Long.hashCode(glassSheen) + result) * 31;
        result = Helpers.combineLong(lcdBg, result, 31);
        result = Helpers.combineLong(lcdBgBottom, result, 31);
        result = Helpers.combineLong(lcdTxTop, result, 31);
        result = Helpers.combineLong(lcdTxBottom, result, 31);
        result = Helpers.combineLong(lcdBorder, result, 31);
        result = Helpers.combineLong(primary, result, 31);
        result = Helpers.combineLong(onPrimary, result, 31);
        result = Helpers.combineLong(primaryDim, result, 31);
        result = Helpers.combineLong(secondary, result, 31);
        result = Helpers.combineLong(onSecondary, result, 31);
        result = Helpers.combineLong(accentSky, result, 31);
        result = Helpers.combineLong(onlineGreen, result, 31);
        result = Helpers.combineLong(txAmber, result, 31);
        result = Helpers.combineLong(txRed, result, 31);
        result = Helpers.combineLong(customViolet, result, 31);
        result = Helpers.combineLong(onCustomViolet, result, 31);
        result = Helpers.combineLong(textPrimary, result, 31);
        result = Helpers.combineLong(textSecondary, result, 31);
        result = Helpers.combineLong(textMuted, result, 31);
        result = Helpers.combineLong(orbIdleTop, result, 31);
        result = Helpers.combineLong(orbIdleMid, result, 31);
        result = Helpers.combineLong(orbIdleBottom, result, 31);
        result = Helpers.combineLong(orbIdleBorder, result, 31);
        result = Helpers.combineLong(orbIdleFg, result, 31);
        result = Helpers.combineLong(orbOpenMicTop, result, 31);
        // orbOpenMicMid uses the same inline form as glassSheen.
        result = (Long.hashCode(orbOpenMicMid) + result) * 31;
        result = Helpers.combineLong(orbOpenMicBottom, result, 31);
        result = Helpers.combineLong(orbOpenMicBorder, result, 31);
        result = Helpers.combineLong(orbOpenMicFg, result, 31);
        result = Helpers.combineLong(dialBezelTop, result, 31);
        result = Helpers.combineLong(dialBezelBottom, result, 31);
        result = Helpers.combineLong(dialOffTop, result, 31);
        result = Helpers.combineLong(dialOffBottom, result, 31);
        result = Helpers.combineLong(dialOffFg, result, 31);
        result = Helpers.combineLong(dialTickMuted, result, 31);
        result = Helpers.combineLong(dialGrilleDot, result, 31);
        result = Helpers.combineLong(myBubbleBg, result, 31);
        result = Helpers.combineLong(myBubbleBorder, result, 31);
        result = Helpers.combineLong(myBubbleText, result, 31);
        result = Helpers.combineLong(myBubbleMeta, result, 31);
        result = Helpers.combineLong(peerBubbleBg, result, 31);
        // The last field is added without a final multiply by 31. Overflow anywhere in the chain
        // wraps around, as Java int arithmetic does.
        return Long.hashCode(peerBubbleBorder) + result;
    }

    @Override
    public final String toString() {
        // Every color is first turned into text with Color4.colorToString. The two flags are
        // appended directly as true or false.
        String railBgText = Color4.colorToString(this.railBg);
        String railBtnBgText = Color4.colorToString(this.railBtnBg);
        String railBorderText = Color4.colorToString(this.railBorder);
        String railTextText = Color4.colorToString(this.railText);
        String railTextMutedText = Color4.colorToString(this.railTextMuted);
        String railActiveChText = Color4.colorToString(this.railActiveCh);
        String railPowerOnText = Color4.colorToString(this.railPowerOn);
        String railCommsText = Color4.colorToString(this.railComms);
        String railFriendsText = Color4.colorToString(this.railFriends);
        String railVaultText = Color4.colorToString(this.railVault);
        String railRadarText = Color4.colorToString(this.railRadar);
        String chassisTopText = Color4.colorToString(this.chassisTop);
        String chassisBgText = Color4.colorToString(this.chassisBg);
        String chassisBottomText = Color4.colorToString(this.chassisBottom);
        String headerBgText = Color4.colorToString(this.headerBg);
        String ribbonBgText = Color4.colorToString(this.ribbonBg);
        String panelBgText = Color4.colorToString(this.panelBg);
        String panelGlassText = Color4.colorToString(this.panelGlass);
        String panelElevatedText = Color4.colorToString(this.panelElevated);
        String inputBgText = Color4.colorToString(this.inputBg);
        String panelBorderText = Color4.colorToString(this.panelBorder);
        String panelBorderBrightText = Color4.colorToString(this.panelBorderBright);
        String glassSheenText = Color4.colorToString(this.glassSheen);
        String lcdBgText = Color4.colorToString(this.lcdBg);
        String lcdBgBottomText = Color4.colorToString(this.lcdBgBottom);
        String lcdTxTopText = Color4.colorToString(this.lcdTxTop);
        String lcdTxBottomText = Color4.colorToString(this.lcdTxBottom);
        String lcdBorderText = Color4.colorToString(this.lcdBorder);
        String primaryText = Color4.colorToString(this.primary);
        String onPrimaryText = Color4.colorToString(this.onPrimary);
        String primaryDimText = Color4.colorToString(this.primaryDim);
        String secondaryText = Color4.colorToString(this.secondary);
        String onSecondaryText = Color4.colorToString(this.onSecondary);
        String accentSkyText = Color4.colorToString(this.accentSky);
        String onlineGreenText = Color4.colorToString(this.onlineGreen);
        String txAmberText = Color4.colorToString(this.txAmber);
        String txRedText = Color4.colorToString(this.txRed);
        String customVioletText = Color4.colorToString(this.customViolet);
        String onCustomVioletText = Color4.colorToString(this.onCustomViolet);
        String textPrimaryText = Color4.colorToString(this.textPrimary);
        String textSecondaryText = Color4.colorToString(this.textSecondary);
        String textMutedText = Color4.colorToString(this.textMuted);
        String orbIdleTopText = Color4.colorToString(this.orbIdleTop);
        String orbIdleMidText = Color4.colorToString(this.orbIdleMid);
        String orbIdleBottomText = Color4.colorToString(this.orbIdleBottom);
        String orbIdleBorderText = Color4.colorToString(this.orbIdleBorder);
        String orbIdleFgText = Color4.colorToString(this.orbIdleFg);
        String orbOpenMicTopText = Color4.colorToString(this.orbOpenMicTop);
        String orbOpenMicMidText = Color4.colorToString(this.orbOpenMicMid);
        String orbOpenMicBottomText = Color4.colorToString(this.orbOpenMicBottom);
        String orbOpenMicBorderText = Color4.colorToString(this.orbOpenMicBorder);
        String orbOpenMicFgText = Color4.colorToString(this.orbOpenMicFg);
        String dialBezelTopText = Color4.colorToString(this.dialBezelTop);
        String dialBezelBottomText = Color4.colorToString(this.dialBezelBottom);
        String dialOffTopText = Color4.colorToString(this.dialOffTop);
        String dialOffBottomText = Color4.colorToString(this.dialOffBottom);
        String dialOffFgText = Color4.colorToString(this.dialOffFg);
        String dialTickMutedText = Color4.colorToString(this.dialTickMuted);
        String dialGrilleDotText = Color4.colorToString(this.dialGrilleDot);
        String myBubbleBgText = Color4.colorToString(this.myBubbleBg);
        String myBubbleBorderText = Color4.colorToString(this.myBubbleBorder);
        String myBubbleTextText = Color4.colorToString(this.myBubbleText);
        String myBubbleMetaText = Color4.colorToString(this.myBubbleMeta);
        String peerBubbleBgText = Color4.colorToString(this.peerBubbleBg);
        String peerBubbleBorderText = Color4.colorToString(this.peerBubbleBorder);
        // The result has the form OpCommsPalette(isStealth=false, isLightWorkspace=true,
        // railBg=..., ..., peerBubbleBorder=...), with one name=value pair per field in
        // declaration order.
        StringBuilder sb = new StringBuilder("OpCommsPalette(isStealth=");
        sb.append(this.isStealth);
        sb.append(", isLightWorkspace=");
        sb.append(this.isLightWorkspace);
        sb.append(", railBg=");
        sb.append(railBgText);
        // This label opens the chain: the first appendFourStrings call below begins with
        // railBtnBg's value.
        sb.append(", railBtnBg=");
        // Each appendFourStrings call takes value, label, value, label, and the last label names the
        // value the next call starts with. Inserting or removing a field means shifting labels
        // across the neighbouring calls.
        JsonUtils.appendFourStrings(sb, railBtnBgText, ", railBorder=", railBorderText, ", railText=");
        JsonUtils.appendFourStrings(sb, railTextText, ", railTextMuted=", railTextMutedText, ", railActiveCh=");
        JsonUtils.appendFourStrings(sb, railActiveChText, ", railPowerOn=", railPowerOnText, ", railComms=");
        JsonUtils.appendFourStrings(sb, railCommsText, ", railFriends=", railFriendsText, ", railVault=");
        JsonUtils.appendFourStrings(sb, railVaultText, ", railRadar=", railRadarText, ", chassisTop=");
        JsonUtils.appendFourStrings(sb, chassisTopText, ", chassisBg=", chassisBgText, ", chassisBottom=");
        JsonUtils.appendFourStrings(sb, chassisBottomText, ", headerBg=", headerBgText, ", ribbonBg=");
        JsonUtils.appendFourStrings(sb, ribbonBgText, ", panelBg=", panelBgText, ", panelGlass=");
        JsonUtils.appendFourStrings(sb, panelGlassText, ", panelElevated=", panelElevatedText, ", inputBg=");
        JsonUtils.appendFourStrings(sb, inputBgText, ", panelBorder=", panelBorderText, ", panelBorderBright=");
        JsonUtils.appendFourStrings(sb, panelBorderBrightText, ", glassSheen=", glassSheenText, ", lcdBg=");
        JsonUtils.appendFourStrings(sb, lcdBgText, ", lcdBgBottom=", lcdBgBottomText, ", lcdTxTop=");
        JsonUtils.appendFourStrings(sb, lcdTxTopText, ", lcdTxBottom=", lcdTxBottomText, ", lcdBorder=");
        JsonUtils.appendFourStrings(sb, lcdBorderText, ", primary=", primaryText, ", onPrimary=");
        JsonUtils.appendFourStrings(sb, onPrimaryText, ", primaryDim=", primaryDimText, ", secondary=");
        JsonUtils.appendFourStrings(sb, secondaryText, ", onSecondary=", onSecondaryText, ", accentSky=");
        JsonUtils.appendFourStrings(sb, accentSkyText, ", onlineGreen=", onlineGreenText, ", txAmber=");
        JsonUtils.appendFourStrings(sb, txAmberText, ", txRed=", txRedText, ", customViolet=");
        JsonUtils.appendFourStrings(sb, customVioletText, ", onCustomViolet=", onCustomVioletText, ", textPrimary=");
        JsonUtils.appendFourStrings(sb, textPrimaryText, ", textSecondary=", textSecondaryText, ", textMuted=");
        JsonUtils.appendFourStrings(sb, textMutedText, ", orbIdleTop=", orbIdleTopText, ", orbIdleMid=");
        JsonUtils.appendFourStrings(sb, orbIdleMidText, ", orbIdleBottom=", orbIdleBottomText, ", orbIdleBorder=");
        JsonUtils.appendFourStrings(sb, orbIdleBorderText, ", orbIdleFg=", orbIdleFgText, ", orbOpenMicTop=");
        JsonUtils.appendFourStrings(sb, orbOpenMicTopText, ", orbOpenMicMid=", orbOpenMicMidText, ", orbOpenMicBottom=");
        JsonUtils.appendFourStrings(sb, orbOpenMicBottomText, ", orbOpenMicBorder=", orbOpenMicBorderText, ", orbOpenMicFg=");
        JsonUtils.appendFourStrings(sb, orbOpenMicFgText, ", dialBezelTop=", dialBezelTopText, ", dialBezelBottom=");
        JsonUtils.appendFourStrings(sb, dialBezelBottomText, ", dialOffTop=", dialOffTopText, ", dialOffBottom=");
        JsonUtils.appendFourStrings(sb, dialOffBottomText, ", dialOffFg=", dialOffFgText, ", dialTickMuted=");
        JsonUtils.appendFourStrings(sb, dialTickMutedText, ", dialGrilleDot=", dialGrilleDotText, ", myBubbleBg=");
        JsonUtils.appendFourStrings(sb, myBubbleBgText, ", myBubbleBorder=", myBubbleBorderText, ", myBubbleText=");
        JsonUtils.appendFourStrings(sb, myBubbleTextText, ", myBubbleMeta=", myBubbleMetaText, ", peerBubbleBg=");
        // The chain's last label names peerBubbleBg, so only its value, the peerBubbleBorder pair
        // and the closing parenthesis remain.
        return sb.append(peerBubbleBgText).append(", peerBubbleBorder=").append(peerBubbleBorderText).append(")").toString();
    }
}
