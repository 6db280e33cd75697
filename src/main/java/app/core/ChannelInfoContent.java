/*
 * Packs a label string, an isOwner flag and an id into one cv callable whose j method picks one of
 * twelve branches by id. Each branch treats p1 as an fj composer and p2 as a number. It either
 * only calls composer.P() or builds content through m60.b (text) and, in some branches, Cx.a
 * (icon). isOwner mostly swaps between theme colors from ThemeManager.currentTheme().scheme, and
 * in a few branches the text, icon or font weight as well. Branches 1 to 3 wrap their content in
 * nodes opened by composer.Y() and closed by composer.p(true), and these calls must stay paired.
 * Every branch returns z80.a.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import app.core.A2;
import app.core.Cx;
import app.core.Ev;
import app.core.HO;
import app.core.I2;
import app.core.KZ;
import app.core.LG;
import app.core.Lf;
import app.core.Nf;
import app.core.OG;
import app.core.Uz;
import app.core.WF;
import app.core.Wi;
import app.core.Xi;
import app.core.Zw;
import app.core.ay;
import app.core.cv;
import app.core.d50;
import app.core.f9;
import app.core.fj;
import app.core.hb;
import app.core.i6;
import app.core.lu;
import app.core.m60;
import app.core.n40;
import app.core.oj;
import app.core.q00;
import app.core.tw;
import app.core.uv;
import app.core.wf;
import app.core.yW;
import app.core.z80;
import app.core.z9;
import app.core.zW;

/**
 * Instances only hold three final values and all behavior lives in j, so one instance can be
 * invoked any number of times with the same result for the same inputs and theme.
 */
public final class ChannelInfoContent implements cv {

    /**
     * Branch selector for j: values 0 to 10 pick a dedicated branch, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int id;

    /**
     * Picks between an emphasized and a muted color in most branches; in branches 2, 3, 5 and 6 it
     * also changes the icon, text or font weight used.
     */
    public final boolean isOwner;
    /**
     * Shown directly in most branches, prefixed in branches 0, 2 and 3, and matched against fixed
     * codes in branch 6, which is the only branch that rejects null.
     */
    public final String label;

    /**
     * The two constructors differ only in parameter order and set the same three fields; no
     * argument is validated.
     */
    public ChannelInfoContent(boolean isOwner, String label, int id) {
        this.id = id;
        this.isOwner = isOwner;
        this.label = label;
    }

    public ChannelInfoContent(String label, boolean isOwner, int id) {
        this.id = id;
        this.label = label;
        this.isOwner = isOwner;
    }

    /**
     * str, mod and z are read once up front so every branch shares the label, the LG.a base passed
     * to the layout helpers, and the isOwner flag.
     */
    @Override
    public final Object j(Object p1, Object p2) {
        String str = this.label;
        LG mod = LG.a;
        boolean z = this.isOwner;
        switch (this.id) {
            case 0: {
                fj composer = (fj) p1;
                // Skip rule shared by every branch: content is built when p2's low two bits differ
                // from 2 or composer.B() is false. For p2 = 6, 6 & 3 = 2, so the outcome depends
                // on B(); for p2 = 1, 1 & 3 = 1, so content is always built.
                if ((3 & ((Number) p2).intValue()) != 2 || !composer.B()) {
                    // Example: label "news" becomes "@news"; string concatenation would turn a
                    // null label into "@null".
                    String handle = "@" + str;
                    HashMap themes = BrushPalette.cache;
                    // Owners get the scheme's primary color and others get textSecondary; the
                    // theme is read each time j runs, so a theme change is picked up on the next
                    // call.
                    long cf = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textSecondary;
                    Ev fontFamily = n40.c;
                    lu fw = lu.O;
                    long sz = KZ.n(11);
                    m60.b(handle, androidx.compose.foundation.layout.b.j(mod, 10, 6), cf, sz, null, fw, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
                } else {
                    // Skipped path: no content calls are made, only composer.P().
                    composer.P();
                }
                return z80.a;
            }
            case 1: {
                fj composer2 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer2.B()) {
                    // Branch 1 opens one node around the label. Y() starts it, then composer.O
                    // chooses between l(nodeFactory) and h0(), and p(true) at the end closes it.
                    OG boxMod = androidx.compose.foundation.layout.b.k(mod, 0.0F, 10, 1);
                    WF boxPolicy = z9.e(tw.P, false);
                    int compKey1 = composer2.P;
                    HO compLocals1 = composer2.m();
                    OG mergedMod1 = I2.N(composer2, boxMod);
                    Xi.h.getClass();
                    oj nodeFactory = Wi.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    // The node's policy, locals and merged modifier are each applied through q00.h
                    // with the matching Wi setter, in the same order used by branches 2 and 3.
                    q00.h(boxPolicy, composer2, Wi.f);
                    q00.h(compLocals1, composer2, Wi.e);
                    A2 setFn1 = Wi.g;
                    // compKey1 is only passed to hb.p when composer.O is set or K() no longer
                    // equals it, so an unchanged key causes no write.
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), compKey1)) {
                        hb.p(compKey1, composer2, compKey1, setFn1);
                    }
                    q00.h(mergedMod1, composer2, Wi.d);
                    HashMap themes = BrushPalette.cache;
                    // Non-owners get textMuted here, not the textSecondary used in branch 0.
                    long cf1 = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted;
                    Ev fontFamily1 = n40.c;
                    lu fw1 = lu.O;
                    long sz1 = KZ.n(11);
                    m60.b(str, null, cf1, sz1, null, fw1, fontFamily1, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130962);
                    // Closes the node opened by Y() above; without it that Y() would have no
                    // matching close.
                    composer2.p(true);
                } else {
                    composer2.P();
                }
                return z80.a;
            }
            case 2: {
                fj composer3 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer3.B()) {
                    // Branch 2 nests two nodes. The outer node, built from hb.o(10, tw.V, ...),
                    // holds an icon. The inner node, built from Lf.a with weight modifier
                    // zW.a(1.0F), holds two text lines.
                    OG rowMod = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c.d(mod, 1.0F), 12);
                    f9 vCenter = tw.V;
                    Zw arrangement = i6.a;
                    yW rowPolicy = hb.o(10, vCenter, composer3, 54);
                    int compKey60 = composer3.P;
                    HO compLocals60 = composer3.m();
                    OG mergedMod60 = I2.N(composer3, rowMod);
                    Xi.h.getClass();
                    oj nodeFactory60 = Wi.b;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(nodeFactory60);
                    } else {
                        composer3.h0();
                    }
                    // The Wi setters and nodeFactory60 are kept in locals because the inner node
                    // reuses them after the icon.
                    A2 setPolicy = Wi.f;
                    q00.h(rowPolicy, composer3, setPolicy);
                    A2 setLocals = Wi.e;
                    q00.h(compLocals60, composer3, setLocals);
                    A2 setFn60 = Wi.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), compKey60)) {
                        hb.p(compKey60, composer3, compKey60, setFn60);
                    }
                    A2 setModifier = Wi.d;
                    q00.h(mergedMod60, composer3, setModifier);
                    // Owners get I2.L() as the icon and others get Uz.O(); the icon color is
                    // primary in both cases.
                    ay icon = z ? I2.L() : Uz.O();
                    HashMap themes = BrushPalette.cache;
                    long brushVal31 = ThemeManager.currentTheme().scheme.primary;
                    Cx.a(icon, null, androidx.compose.foundation.layout.c.k(mod, 20), brushVal31, composer3, 432, 0);
                    OG weightMod = zW.a(1.0F);
                    Nf columnPolicy = Lf.a(i6.c, tw.X, composer3, 0);
                    int compKey61 = composer3.P;
                    HO compLocals61 = composer3.m();
                    OG mergedMod61 = I2.N(composer3, weightMod);
                    // The second Y() opens the inner node inside the outer one, so the two p(true)
                    // calls at the end close the inner node first and then the outer one.
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(nodeFactory60);
                    } else {
                        composer3.h0();
                    }
                    q00.h(columnPolicy, composer3, setPolicy);
                    q00.h(compLocals61, composer3, setLocals);
                    // Same key check as for the outer node, using compKey61 with the shared setter
                    // setFn60.
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), compKey61)) {
                        hb.p(compKey61, composer3, compKey61, setFn60);
                    }
                    q00.h(mergedMod61, composer3, setModifier);
                    // Example: label "news" gives "INVITE TO news"; the label itself is not
                    // changed.
                    String inviteVal = "INVITE TO " + str;
                    long brushInvite = ThemeManager.currentTheme().scheme.primary;
                    Ev fontFamily2 = n40.c;
                    lu fw2 = lu.O;
                    m60.b(inviteVal, null, brushInvite, KZ.n(12), null, fw2, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 130962);
                    // The subtitle depends only on isOwner, never on the label.
                    m60.b(z ? "Passcode auto-unlocked \u2014 joins without typing passcode" : "Invite directly to your active channel", null, ThemeManager.currentTheme().scheme.textMuted, KZ.n(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                    // Two closes in a row: the first ends the inner node and the second ends the
                    // outer node; dropping either one leaves a Y() unmatched.
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.P();
                }
                return z80.a;
            }
            case 3: {
                fj composer4 = (fj) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer4.B()) {
                    // Branch 3 opens one node from hb.o(3, tw.V, ...) that holds an icon and a
                    // short text.
                    OG ping2Mod = androidx.compose.foundation.layout.b.j(mod, 7, 4);
                    f9 vCenter49 = tw.V;
                    Zw arrangement49 = i6.a;
                    yW rowPolicy3 = hb.o(3, vCenter49, composer4, 54);
                    int compKey70 = composer4.P;
                    HO compLocals70 = composer4.m();
                    OG mergedMod70 = I2.N(composer4, ping2Mod);
                    Xi.h.getClass();
                    oj nodeFactory70 = Wi.b;
                    composer4.Y();
                    if (composer4.O) {
                        composer4.l(nodeFactory70);
                    } else {
                        composer4.h0();
                    }
                    q00.h(rowPolicy3, composer4, Wi.f);
                    q00.h(compLocals70, composer4, Wi.e);
                    A2 setFn70 = Wi.g;
                    if (composer4.O || !Intrinsics.areEqual(composer4.K(), compKey70)) {
                        hb.p(compKey70, composer4, compKey70, setFn70);
                    }
                    q00.h(mergedMod70, composer4, Wi.d);
                    // The icon is always Uz.O(), and its second argument is "Ping to " plus the
                    // label, for example "Ping to news".
                    ay pingIcon = Uz.O();
                    String pingVal = "Ping to " + str;
                    HashMap themes = BrushPalette.cache;
                    long brushPing4 = ThemeManager.currentTheme().scheme.txAmber;
                    Cx.a(pingIcon, pingVal, androidx.compose.foundation.layout.c.k(mod, 12), brushPing4, composer4, 384, 0);
                    // Owners get a suffix appended to "PING"; both the icon and the text use
                    // txAmber whatever isOwner is.
                    String pingLabel = z ? "PING \uD83D\uDD13" : "PING";
                    long brushPing = ThemeManager.currentTheme().scheme.txAmber;
                    // Size goes through KZ.m with 9.5, as branches 4 and 5 do with 10.5 and 8.5,
                    // while whole values elsewhere go through KZ.n.
                    m60.b(pingLabel, null, brushPing, KZ.m(9.5), null, lu.O, n40.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 130962);
                    composer4.p(true);
                } else {
                    composer4.P();
                }
                return z80.a;
            }
            case 4: {
                fj composer5 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer5.B()) {
                    HashMap themes = BrushPalette.cache;
                    // Branch 4 shows the label as it is, with the same owner and non-owner colors
                    // as branch 0 but with null in the font family slot.
                    long cf5 = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textSecondary;
                    long sz5 = KZ.m(10.5);
                    lu fw5 = lu.O;
                    OG pad5 = androidx.compose.foundation.layout.b.j(mod, 8, 4);
                    m60.b(str, pad5, cf5, sz5, null, fw5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199728, 0, 131024);
                } else {
                    composer5.P();
                }
                return z80.a;
            }
            case 5: {
                fj composer6 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer6.B()) {
                    // Only owners see the label; everyone else sees the fixed text "PRO / BIZ".
                    // The color is primary in both cases.
                    String badgeDisplay = z ? str : "PRO / BIZ";
                    HashMap themes = BrushPalette.cache;
                    long cf6 = ThemeManager.currentTheme().scheme.primary;
                    Ev cs6 = n40.c;
                    lu fw6 = lu.O;
                    long sz6 = KZ.m(8.5);
                    OG pad6 = androidx.compose.foundation.layout.b.j(mod, 6, 2);
                    m60.b(badgeDisplay, pad6, cf6, sz6, null, fw6, cs6, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199728, 0, 130960);
                } else {
                    composer6.P();
                }
                return z80.a;
            }
            case 6: {
                fj composer7 = (fj) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer7.B()) {
                    List options = ChoiceOptions.all;
                    // Fails before anything is built if label is null, reporting the parameter
                    // name "code".
                    Intrinsics.checkNotNullParameter(str, "code");
                    Locale locale = Locale.ROOT;
                    // vUpper, derived from label and Locale.ROOT by uv.i, is compared exactly with
                    // "FRIENDS" and "HIDDEN". Any other result, an empty one included, yields
                    // "Everyone"; for example "HIDDEN" gives "Hidden".
                    String vUpper = uv.i(locale, "ROOT", str, locale, "toUpperCase(...)");
                    String locStr = vUpper.equals("FRIENDS") ? "Friends Only" : vUpper.equals("HIDDEN") ? "Hidden" : "Everyone";
                    HashMap themes = BrushPalette.cache;
                    // Color and weight both follow isOwner: primary with lu.O for owners,
                    // textMuted with lu.M for everyone else.
                    long cf7 = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted;
                    lu fw7 = z ? lu.O : lu.M;
                    long sz7 = KZ.n(10);
                    OG pad7 = androidx.compose.foundation.layout.b.j(mod, 4, 6);
                    // Unlike the other text branches, this call also passes d50(3) and the values
                    // 2 and 1 in later slots, with different flag words.
                    m60.b(locStr, pad7, cf7, sz7, null, fw7, null, 0L, null, new d50(3), 0L, 2, false, 1, 0, null, null, composer7, 3120, 3120, 120272);
                } else {
                    composer7.P();
                }
                return z80.a;
            }
            case 7: {
                fj composer8 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer8.B()) {
                    HashMap themes = BrushPalette.cache;
                    // Branch 7 is the only branch that uses primaryDim for owners.
                    long cf8 = z ? ThemeManager.currentTheme().scheme.primaryDim : ThemeManager.currentTheme().scheme.textMuted;
                    Ev cs8 = n40.c;
                    lu fw8 = lu.O;
                    long sz8 = KZ.n(11);
                    OG pad8 = androidx.compose.foundation.layout.b.j(mod, 10, 6);
                    m60.b(str, pad8, cf8, sz8, null, fw8, cs8, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 199728, 0, 130960);
                } else {
                    composer8.P();
                }
                return z80.a;
            }
            case 8: {
                fj composer9 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer9.B()) {
                    HashMap themes = BrushPalette.cache;
                    // Branch 8 is the only branch that uses accentSky for owners.
                    long cf9 = z ? ThemeManager.currentTheme().scheme.accentSky : ThemeManager.currentTheme().scheme.textSecondary;
                    Ev cs9 = n40.c;
                    lu fw9 = lu.O;
                    long sz9 = KZ.n(10);
                    OG pad9 = androidx.compose.foundation.layout.b.j(mod, 9, 5);
                    m60.b(str, pad9, cf9, sz9, null, fw9, cs9, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 199728, 0, 130960);
                } else {
                    composer9.P();
                }
                return z80.a;
            }
            case 9: {
                fj composer10 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer10.B()) {
                    HashMap themes = BrushPalette.cache;
                    // Branch 9 matches branch 0 in color, size and padding but shows the label
                    // without the "@" prefix.
                    long cf10 = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textSecondary;
                    Ev cs10 = n40.c;
                    lu fw10 = lu.O;
                    long sz10 = KZ.n(11);
                    OG pad10 = androidx.compose.foundation.layout.b.j(mod, 10, 6);
                    m60.b(str, pad10, cf10, sz10, null, fw10, cs10, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199728, 0, 130960);
                } else {
                    composer10.P();
                }
                return z80.a;
            }
            case 10: {
                fj composer11 = (fj) p1;
                if ((3 & ((Number) p2).intValue()) != 2 || !composer11.B()) {
                    // Branch 10 reads the theme only for owners; non-owners get the fixed color
                    // wf.c, which is not taken from the theme.
                    long cf11;
                    if (z) {
                        HashMap themes = BrushPalette.cache;
                        cf11 = ThemeManager.currentTheme().scheme.primary;
                    } else {
                        cf11 = wf.c;
                    }
                    Ev cs11 = n40.c;
                    lu fw11 = lu.O;
                    long sz11 = KZ.n(10);
                    OG pad11 = androidx.compose.foundation.layout.b.j(mod, 10, 5);
                    m60.b(str, pad11, cf11, sz11, null, fw11, cs11, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199728, 0, 130960);
                } else {
                    composer11.P();
                }
                return z80.a;
            }
            // Default branch, reached for id 11 and above or below 0. It pads with b.k(mod, 0.0F,
            // 7, 1) and, like branch 6, passes d50(3).
            default: {
                fj composer12 = (fj) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer12.B()) {
                    HashMap themes = BrushPalette.cache;
                    long cf12 = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted;
                    Ev cs12 = n40.c;
                    lu fw12 = lu.O;
                    long sz12 = KZ.n(10);
                    OG pad12 = androidx.compose.foundation.layout.b.k(mod, 0.0F, 7, 1);
                    d50 ca12 = new d50(3);
                    m60.b(str, pad12, cf12, sz12, null, fw12, cs12, 0L, null, ca12, 0L, 0, false, 0, 0, null, null, composer12, 199728, 0, 130448);
                } else {
                    composer12.P();
                }
                return z80.a;
            }
        }
    }
}
