/*
 * A Compose settings panel that controls how opaque a widget's background is, with a live preview
 * of the widget, plus small static helpers. WallpaperOpacityPanel reads a WidgetBgConfig and draws
 * four controls: a title row with a switch, an opacity label, a slider, and five preset buttons.
 * Every user change leaves through the onConfigChanged callback, wrapped in small lambda objects.
 * The panel first draws WidgetPreview with the same config, channel, power and mic values, so the
 * preview follows each change. The helpers pack two ints or two floats into one long, clamp a
 * packed range, read bounded numeric system properties, and build a star vector icon once, cached
 * in the static starIcon field.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.widget.WidgetBgConfig;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.nordeza.app.R;

import app.core.A2;
import app.core.Ev;
import app.core.HO;
import app.core.I2;
import app.core.JN;
import app.core.KA;
import app.core.KZ;
import app.core.LG;
import app.core.LN;
import app.core.Lf;
import app.core.N00;
import app.core.N10;
import app.core.Nf;
import app.core.Nl;
import app.core.O20;
import app.core.OG;
import app.core.QF;
import app.core.Tz;
import app.core.U00;
import app.core.WF;
import app.core.Wi;
import app.core.Xu;
import app.core.Yu;
import app.core.Zw;
import app.core.Zx;
import app.core.aj;
import app.core.ay;
import app.core.c80;
import app.core.cv;
import app.core.e6;
import app.core.e9;
import app.core.eO;
import app.core.f10;
import app.core.f9;
import app.core.fj;
import app.core.g6;
import app.core.g9;
import app.core.hb;
import app.core.hu;
import app.core.i6;
import app.core.jU;
import app.core.jf;
import androidx.compose.ui.node.DrawModifierNode;
import app.core.lu;
import app.core.m60;
import app.core.n40;
import app.core.oj;
import app.core.q00;
import app.core.qf;
import app.core.r3;
import app.core.t6;
import app.core.t9;
import app.core.tW;
import app.core.tw;
import app.core.uW;
import app.core.uv;
import app.core.wf;
import app.core.xW;
import app.core.yW;
import app.core.yc0;
import app.core.z30;
import app.core.z9;
import app.core.zW;

/**
 * Holds only static members and is abstract, so it is never instantiated and serves purely as a
 * namespace.
 */
public abstract class WidgetUtils {
    /**
     * Cache for getStarIcon; null until the first call builds the icon, then reused by every later
     * call.
     */
    public static ay starIcon;

    /**
     * Draws the opacity panel; config, channel, powerOn and micOpen are also passed down to
     * WidgetPreview, and onConfigChanged is the only route by which the switch, slider and presets
     * report a new value.
     */
    public static final void WallpaperOpacityPanel(WidgetBgConfig config, String channel, boolean powerOn, boolean micOpen, cv onConfigChanged, fj composer, int changed) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(onConfigChanged, "onConfigChanged");
        composer.W(-470965146);
        // Compose change flags, three bits per parameter
        int dirty;
        // Each parameter owns a three-bit group of changed (6, 48, 384, 3072, 24576). A group the
        // caller left at zero is filled in here with the higher code (4, 32, 256, 2048, 16384)
        // when the composer check returns true and the lower code (2, 16, 128, 1024, 8192)
        // otherwise. A nonzero group from the caller is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.f(config) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(channel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(powerOn) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(micOpen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onConfigChanged) ? 16384 : 8192;
        }
        // 9363 masks bit 0 plus the lower code bit of all five groups, and 9362 is that mask
        // without bit 0. So the else branch runs only when every group holds its lower code, bit 0
        // is clear, and composer.B() returns true; any other combination redraws the whole panel.
        if ((dirty & 9363) != 9362 || !composer.B()) {
            float spacing = 10;
            LG modifier = LG.a;
            e9 start = tw.X;
            // The sequence from here through the q00.h call with Wi.d is repeated for every
            // container below: measure policy, key hash, local map, modifier, then composer.l or
            // composer.h0 depending on composer.O, then the four q00.h setters in the order Wi.f,
            // Wi.e, Wi.g, Wi.d.
            Nf columnPolicy = Lf.a(new g6(spacing), start, composer, 6);
            int keyHash = composer.P;
            HO localMap = composer.m();
            OG materialized = I2.N(composer, modifier);
            oj nodeFactory = Wi.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            A2 setMeasurePolicy = Wi.f;
            q00.h(columnPolicy, composer, setMeasurePolicy);
            A2 setLocalMap = Wi.e;
            q00.h(localMap, composer, setLocalMap);
            A2 setKeyHash = Wi.g;
            // The key hash is written only when composer.O is true or the stored value differs
            // from keyHash, so a matching hash costs no write.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                hb.p(keyHash, composer, keyHash, setKeyHash);
            }
            A2 setModifier = Wi.d;
            q00.h(materialized, composer, setModifier);
            // Keeps config's group (mask 14) so the switch callback can tell later whether the
            // config argument was flagged with code 4.
            int configFlag = dirty & 14;
            // 0x1ffe (8190) keeps bits 1 to 12, the groups of the four shared parameters. It drops
            // bit 0 and the callback group, which WidgetPreview does not take.
            WidgetPreview(config, channel, powerOn, micOpen, composer, dirty & 0x1ffe);
            OG headerModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            e6 spaceBetween = i6.f;
            f9 centerVertically = tw.V;
            yW headerPolicy = xW.b(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.P;
            HO headerLocalMap = composer.m();
            OG headerMaterialized = I2.N(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(headerPolicy, composer, setMeasurePolicy);
            q00.h(headerLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(headerKeyHash))) {
                hb.p(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            q00.h(headerMaterialized, composer, setModifier);
            Nf titlePolicy = Lf.a(i6.c, start, composer, 0);
            int titleKeyHash = composer.P;
            HO titleLocalMap = composer.m();
            OG titleMaterialized = I2.N(composer, zW.a(1.0f));
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(titlePolicy, composer, setMeasurePolicy);
            q00.h(titleLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(titleKeyHash))) {
                hb.p(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            q00.h(titleMaterialized, composer, setModifier);
            // Colours are read from ThemeManager.currentTheme() on every pass through this branch
            // rather than captured once.
            long titleColor = ThemeManager.currentTheme().scheme.textPrimary;
            long titleSize = KZ.n(13);
            lu titleWeight = lu.O;
            m60.b("Remove Background", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            m60.b("Float controls directly over your wallpaper", null, ThemeManager.currentTheme().scheme.textMuted, KZ.n(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            composer.p(true);
            // The switch is on when the effective alpha is zero or below, meaning "background
            // removed", so it is the inverse of having a visible background.
            boolean backgroundRemoved = config.getEffectiveAlpha() <= 0;
            composer.V(521263689);
            int callbackFlag = dirty & 57344;
            // The switch callback captures config directly, so it must be rebuilt when either the
            // config group equals 4 or the callback group equals 16384. Otherwise the instance
            // already held is reused.
            int invalid = (configFlag == 4 ? 1 : 0) | (callbackFlag == 16384 ? 1 : 0);
            Object toggleCallback = composer.K();
            Object empty = aj.a;
            if (invalid != 0 || toggleCallback == empty) {
                toggleCallback = new ConfigChangeLambda(14, config, onConfigChanged);
                composer.e0(toggleCallback);
            }
            Yu onToggle = (Yu) toggleCallback;
            composer.p(false);
            // backgroundRemoved and the cached onToggle feed the switch, coloured with the theme's
            // onPrimary and primary through SwitchStyle.colors.
            androidx.compose.material3.a.a(backgroundRemoved, onToggle, null, null, false, SwitchStyle.colors(ThemeManager.currentTheme().scheme.onPrimary, ThemeManager.currentTheme().scheme.primary, composer), null, composer, 0, 92);
            composer.p(true);
            Nf sliderColumnPolicy = Lf.a(new g6(2), start, composer, 6);
            int sliderColumnKeyHash = composer.P;
            HO sliderColumnLocalMap = composer.m();
            OG sliderColumnMaterialized = I2.N(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(sliderColumnPolicy, composer, setMeasurePolicy);
            q00.h(sliderColumnLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(sliderColumnKeyHash))) {
                hb.p(sliderColumnKeyHash, composer, sliderColumnKeyHash, setKeyHash);
            }
            q00.h(sliderColumnMaterialized, composer, setModifier);
            OG labelRowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            yW labelRowPolicy = xW.b(spaceBetween, centerVertically, composer, 54);
            int labelRowKeyHash = composer.P;
            HO labelRowLocalMap = composer.m();
            OG labelRowMaterialized = I2.N(composer, labelRowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(labelRowPolicy, composer, setMeasurePolicy);
            q00.h(labelRowLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(labelRowKeyHash))) {
                hb.p(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash);
            }
            q00.h(labelRowMaterialized, composer, setModifier);
            long labelColor = ThemeManager.currentTheme().scheme.textMuted;
            Ev monospace = n40.c;
            m60.b("BACKGROUND OPACITY", null, labelColor, KZ.n(10), null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130994);
            int opacity = config.getEffectiveAlpha();
            int opacityPercent = config.getOpacityPercent();
            // With effective alpha 0 the label reads "NONE (0%)". Otherwise it shows
            // c80.I(opacityPercent, 0, 100) plus "%", so an opacityPercent of 40 with a positive
            // alpha reads "40%". The colour switches to primary at the same threshold.
            m60.b(opacity <= 0 ? "NONE (0%)" : (config.getEffectiveAlpha() <= 0 ? 0 : c80.I(opacityPercent, 0, 100)) + "%", null, config.getEffectiveAlpha() <= 0 ? ThemeManager.currentTheme().scheme.textMuted : ThemeManager.currentTheme().scheme.primary, KZ.n(11), null, titleWeight, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            // A one-element array is stored once and reused across passes; it gives the slider
            // callbacks a stable reference whose contents can change.
            Object holder = uv.f(composer, true, 521314679);
            if (holder == empty) {
                holder = new WidgetBgConfig[]{config};
                composer.e0(holder);
            }
            WidgetBgConfig[] latestConfig = (WidgetBgConfig[]) holder;
            composer.p(false);
            // Overwritten with the current config on every pass, so anything holding the array
            // reads this pass's config even when its own instance was kept from an earlier pass.
            latestConfig[0] = config;
            int sliderValue = 0;
            // The slider sits at 0 whenever the effective alpha is 0 or below, whatever
            // opacityPercent says; otherwise it uses the same c80.I(opacityPercent, 0, 100) value
            // as the label.
            if (config.getEffectiveAlpha() > 0) {
                sliderValue = c80.I(opacityPercent, 0, 100);
            }
            float sliderPosition = sliderValue;
            jf range = new jf(0.0f, 100.0f);
            N00 sliderColors = U00.c(ThemeManager.currentTheme().scheme.primary, ThemeManager.currentTheme().scheme.primary, ThemeManager.currentTheme().scheme.panelBorder, composer, 1012);
            composer.V(521320734);
            // The config group is not checked here because the callback reads config through
            // latestConfig, which is refreshed above. Only a new array or a changed
            // onConfigChanged forces a rebuild.
            boolean valueCallbackInvalid = composer.h(latestConfig) | callbackFlag == 16384;
            Object valueCallback = composer.K();
            if (valueCallbackInvalid || valueCallback == empty) {
                valueCallback = new ConfigChangeLambda(15, latestConfig, onConfigChanged);
                composer.e0(valueCallback);
            }
            Yu onValueChange = (Yu) valueCallback;
            composer.p(false);
            composer.V(521333164);
            boolean finishedCallbackInvalid = callbackFlag == 16384 | composer.h(latestConfig);
            Object finishedCallback = composer.K();
            if (finishedCallbackInvalid || finishedCallback == empty) {
                // The callback for the end of a drag is cached under the same two conditions as
                // onValueChange and also captures the array rather than config.
                finishedCallback = new ConfigActionLambda(6, onConfigChanged, latestConfig);
                composer.e0(finishedCallback);
            }
            Xu onValueChangeFinished = (Xu) finishedCallback;
            composer.p(false);
            // The slider covers 0 to 100, matching the percentage scale of the label and presets.
            f10.a(sliderPosition, onValueChange, null, false, range, 0, onValueChangeFinished, sliderColors, null, composer, 0);
            composer.p(true);
            // Each preset pairs a percentage (field J) with its button label (field K); the loop
            // below reads them back in that order.
            LN[] presets = new LN[5];
            presets[0] = new LN(Integer.valueOf(0), "NONE");
            presets[1] = new LN(Integer.valueOf(25), "25%");
            presets[2] = new LN(Integer.valueOf(50), "50%");
            presets[3] = new LN(Integer.valueOf(75), "75%");
            presets[4] = new LN(Integer.valueOf(100), "100%");
            Iterable presetList = qf.J(presets);
            OG presetRowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            yW presetRowPolicy = xW.b(new g6(6), tw.U, composer, 6);
            int presetRowKeyHash = composer.P;
            HO presetRowLocalMap = composer.m();
            OG presetRowMaterialized = I2.N(composer, presetRowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(presetRowPolicy, composer, setMeasurePolicy);
            q00.h(presetRowLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(presetRowKeyHash))) {
                hb.p(presetRowKeyHash, composer, presetRowKeyHash, setKeyHash);
            }
            q00.h(presetRowMaterialized, composer, setModifier);
            composer.V(521357371);
            for (LN preset : (Iterable<LN>) presetList) {
                int presetValue = ((Number) preset.J).intValue();
                String presetLabel = (String) preset.K;
                // A preset is highlighted when it equals the value shown on the label and slider.
                // With alpha 0 only "NONE" matches. With a positive alpha and opacityPercent 50,
                // only "50%" matches. With 40, none does.
                boolean selected = (config.getEffectiveAlpha() <= 0 ? 0 : c80.I(opacityPercent, 0, 100)) == presetValue;
                tW presetShape = uW.a(spacing);
                // A selected preset gets the primary colour at alpha 0.22 as background and a
                // primary border; the others use panelGlass and panelBorder.
                long presetBackground = selected ? wf.b(0.22f, ThemeManager.currentTheme().scheme.primary) : ThemeManager.currentTheme().scheme.panelGlass;
                t9 presetBorder = new t9(I2.c(1, selected ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.panelBorder));
                OG presetModifier = zW.a(1.0f);
                composer.V(-1196290697);
                // Each preset's callback is keyed on its own value and on the callback group, so
                // the five cached callbacks stay distinct and are rebuilt only when
                // onConfigChanged changes.
                boolean presetCallbackInvalid = composer.d(presetValue) | callbackFlag == 16384;
                Object presetCallback = composer.K();
                if (presetCallbackInvalid || presetCallback == empty) {
                    presetCallback = new PresetSelectLambda(presetValue, onConfigChanged);
                    composer.e0(presetCallback);
                }
                Xu onPresetClick = (Xu) presetCallback;
                composer.p(false);
                z30.a(androidx.compose.foundation.a.f(7, null, onPresetClick, presetModifier, false), presetShape, presetBackground, 0.0f, 0.0f, presetBorder, c80.a0(1804007061, new ComposableContentLambda(selected, presetLabel, 11), composer), composer, 12582912, 56);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        // When composer.t() returns a scope, it receives a PanelRecomposeLambda with the same
        // arguments and the original changed value, not dirty.
        jU scope = composer.t();
        if (scope != null) {
            scope.d = new PanelRecomposeLambda(config, channel, powerOn, micOpen, onConfigChanged, changed, 1);
        }
    }

    /**
     * Draws an 84-high preview card: a gradient background, a tinted row whose strength follows
     * the config's alpha, an app icon, a power button, a channel and status label, and a mic
     * button. It takes no callbacks.
     */
    public static final void WidgetPreview(WidgetBgConfig config, String channel, boolean powerOn, boolean micOpen, fj composer, int changed) {
        composer.W(861185816);
        // Compose change flags, three bits per parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(config) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(channel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(powerOn) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(micOpen) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the lower code bit of the four groups, and 1170 drops bit 0, the
        // same test as in the panel but without a callback group.
        if ((dirty & 1171) != 1170 || !composer.B()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.V(-2040315227);
            // The launcher bitmap is rebuilt only when the context is flagged as changed or
            // nothing is stored yet. A missing drawable, a failed conversion or any exception
            // leaves null, which is stored as well and selects the status-icon branch below.
            boolean contextChanged = composer.f(context);
            Object cachedIcon = composer.K();
            Object empty = aj.a;
            if (contextChanged || cachedIcon == empty) {
                // Launcher icon is optional; null falls back to the status icon below
                cachedIcon = null;
                try {
                    Resources resources = context.getResources();
                    Resources.Theme theme = context.getTheme();
                    Drawable drawable = resources.getDrawable(R.mipmap.ic_launcher, theme);
                    if (drawable != null) {
                        Bitmap bitmap = I2.X(drawable);
                        if (bitmap != null) {
                            cachedIcon = new r3(bitmap);
                        }
                    }
                } catch (Exception e) {
                }
                composer.e0(cachedIcon);
            }
            r3 launcherIcon = (r3) cachedIcon;
            composer.p(false);
            // The alpha is mapped onto 0 to 1 by dividing by 255, for example 128 gives about
            // 0.502; zero or negative alpha gives 0.
            float opacity = config.getEffectiveAlpha() <= 0 ? 0.0f : config.getEffectiveAlpha() / 255.0f;
            LG modifier = LG.a;
            OG cardSize = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 84);
            float cardRadius = 16;
            OG cardClipped = t6.i(cardSize, uW.a(cardRadius));
            // The card gradient uses three fixed colour constants that do not depend on the theme
            // or the config.
            wf[] cardColors = new wf[3];
            cardColors[0] = new wf(KA.c(4279913326L));
            cardColors[1] = new wf(KA.c(4280835691L));
            cardColors[2] = new wf(KA.c(4282004843L));
            OG cardBackground = androidx.compose.foundation.a.a(cardClipped, Zw.n(qf.J(cardColors)), null, 6);
            float borderWidth = 1;
            OG cardBordered = yc0.i(cardBackground, borderWidth, ThemeManager.currentTheme().scheme.panelBorder, uW.a(cardRadius));
            float smallSpace = 10;
            float mediumSpace = 12;
            OG cardModifier = androidx.compose.foundation.layout.b.j(cardBordered, smallSpace, mediumSpace);
            g9 center = tw.P;
            WF cardPolicy = z9.e(center, false);
            int keyHash = composer.P;
            HO localMap = composer.m();
            OG materialized = I2.N(composer, cardModifier);
            oj nodeFactory = Wi.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            A2 setMeasurePolicy = Wi.f;
            q00.h(cardPolicy, composer, setMeasurePolicy);
            A2 setLocalMap = Wi.e;
            q00.h(localMap, composer, setLocalMap);
            A2 setKeyHash = Wi.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                hb.p(keyHash, composer, keyHash, setKeyHash);
            }
            A2 setModifier = Wi.d;
            q00.h(materialized, composer, setModifier);
            UiModifier fillSize = androidx.compose.foundation.layout.c.c;
            composer.V(-1629428089);
            Object drawCallback = composer.K();
            // The draw callback has no inputs, so it is created once and never rebuilt.
            if (drawCallback == empty) {
                drawCallback = new DrawLambda(2);
                composer.e0(drawCallback);
            }
            Yu onDraw = (Yu) drawCallback;
            composer.p(false);
            Tz.a(fillSize, onDraw, composer, 54);
            tW rowShape = uW.a(cardRadius);
            OG rowBase = t6.i(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 50), rowShape);
            OG rowTint;
            // The row is tinted only above zero opacity. Each gradient stop scales opacity by 0.96
            // or 0.98 and the 1.2 border uses the opacity itself, so opacity 0.5 gives stop alphas
            // 0.48 and 0.49 and border alpha 0.5. At zero the bare modifier is used and no tint or
            // border is drawn.
            if (opacity > 0.0f) {
                wf[] tintColors = new wf[2];
                tintColors[0] = new wf(wf.b(0.96f * opacity, KA.c(4278915872L)));
                tintColors[1] = new wf(wf.b(opacity * 0.98f, KA.c(4278519823L)));
                rowTint = yc0.i(androidx.compose.foundation.a.a(modifier, Zw.n(qf.J(tintColors)), rowShape, 4), (float) 1.2, wf.b(opacity, KA.c(4280629844L)), rowShape);
            } else {
                rowTint = modifier;
            }
            OG rowModifier = rowBase.e(rowTint);
            float rowPadding = 6;
            OG rowPadded = androidx.compose.foundation.layout.b.j(rowModifier, rowPadding, 5);
            f9 centerVertically = tw.V;
            yW rowPolicy = xW.b(new g6(4), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            HO rowLocalMap = composer.m();
            OG rowMaterialized = I2.N(composer, rowPadded);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(rowPolicy, composer, setMeasurePolicy);
            q00.h(rowLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                hb.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q00.h(rowMaterialized, composer, setModifier);
            hu rectangle = Nl.h;
            // With a launcher bitmap the icon is drawn directly at 34. Without one, a 34 box with
            // a primary border holds the 20 status drawable.
            if (launcherIcon != null) {
                composer.V(-972538277);
                I2.g(launcherIcon, "OpComms", androidx.compose.foundation.layout.c.k(modifier, 34), null, composer, 432, 248);
                composer.p(false);
            } else {
                composer.V(-972316224);
                OG iconBoxModifier = yc0.i(androidx.compose.foundation.a.b(t6.i(androidx.compose.foundation.layout.c.k(modifier, 34), uW.a(smallSpace)), KA.c(4278719518L), rectangle), borderWidth, ThemeManager.currentTheme().scheme.primary, uW.a(smallSpace));
                WF iconBoxPolicy = z9.e(center, false);
                int iconBoxKeyHash = composer.P;
                HO iconBoxLocalMap = composer.m();
                OG iconBoxMaterialized = I2.N(composer, iconBoxModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(iconBoxPolicy, composer, setMeasurePolicy);
                q00.h(iconBoxLocalMap, composer, setLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(iconBoxKeyHash))) {
                    hb.p(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash);
                }
                q00.h(iconBoxMaterialized, composer, setModifier);
                I2.f(QF.H(R.drawable.ic_stat_opcomms, composer), "OpComms", androidx.compose.foundation.layout.c.k(modifier, 20), null, null, 0.0f, null, composer, 432, 120);
                composer.p(true);
                composer.p(false);
            }
            OG powerWidth = zW.a(0.86f);
            float buttonHeight = 36;
            // Background and border colours of the power button follow powerOn; the mic button
            // below uses the same pair of colours keyed on micOpen.
            OG powerModifier = yc0.i(androidx.compose.foundation.a.b(t6.i(androidx.compose.foundation.layout.c.f(powerWidth, buttonHeight), uW.a(smallSpace)), powerOn ? KA.b(637597083) : KA.b(687813973), rectangle), borderWidth, powerOn ? ThemeManager.currentTheme().scheme.primary : KA.c(3439277397L), uW.a(smallSpace));
            WF powerPolicy = z9.e(center, false);
            int powerKeyHash = composer.P;
            HO powerLocalMap = composer.m();
            OG powerMaterialized = I2.N(composer, powerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(powerPolicy, composer, setMeasurePolicy);
            q00.h(powerLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(powerKeyHash))) {
                hb.p(powerKeyHash, composer, powerKeyHash, setKeyHash);
            }
            q00.h(powerMaterialized, composer, setModifier);
            // The icon and its content description are both chosen from powerOn, so the accessible
            // text always matches the drawn state.
            JN powerIcon = QF.H(powerOn ? R.drawable.ic_widget_power_on : R.drawable.ic_widget_power_off, composer);
            String powerDescription = powerOn ? "Power On" : "Power Off";
            I2.f(powerIcon, powerDescription, androidx.compose.foundation.layout.c.k(modifier, 19), null, null, 0.0f, null, composer, 384, 120);
            composer.p(true);
            OG channelModifier = androidx.compose.foundation.layout.b.k(yc0.i(androidx.compose.foundation.a.b(t6.i(androidx.compose.foundation.layout.c.f(zW.a(1.98f), buttonHeight), uW.a(mediumSpace)), KA.c(4278588699L), rectangle), borderWidth, KA.c(4279649098L), uW.a(mediumSpace)), rowPadding, 0.0f, 2);
            Nf channelPolicy = Lf.a(i6.d, tw.Y, composer, 54);
            int channelKeyHash = composer.P;
            HO channelLocalMap = composer.m();
            OG channelMaterialized = I2.N(composer, channelModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(channelPolicy, composer, setMeasurePolicy);
            q00.h(channelLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(channelKeyHash))) {
                hb.p(channelKeyHash, composer, channelKeyHash, setKeyHash);
            }
            q00.h(channelMaterialized, composer, setModifier);
            long channelColor = powerOn ? ThemeManager.currentTheme().scheme.primary : KA.c(4284972697L);
            Ev monospace = n40.c;
            lu channelWeight = lu.O;
            // Shifting dirty right by 3 moves channel's group (bits 4 to 6) into bits 1 to 3. A
            // channel group of 32 becomes 4, the code for the text's first argument.
            m60.b(channel, null, channelColor, KZ.n(11), null, channelWeight, monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, ((dirty >> 3) & 14) | 0x30c00, 3120, 120722);
            // Status text: "OFF" when power is off, else "MIC LIVE" when the mic is open, else
            // "LISTENING". Its colour depends only on micOpen.
            m60.b(!powerOn ? "OFF" : micOpen ? "MIC LIVE" : "LISTENING", null, micOpen ? ThemeManager.currentTheme().scheme.primary : KA.c(4287603645L), KZ.m(7.5), null, null, monospace, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122802);
            composer.p(true);
            OG micModifier = yc0.i(androidx.compose.foundation.a.b(t6.i(androidx.compose.foundation.layout.c.f(zW.a(0.86f), buttonHeight), uW.a(smallSpace)), micOpen ? KA.b(637597083) : KA.b(687813973), rectangle), borderWidth, micOpen ? ThemeManager.currentTheme().scheme.primary : KA.c(3439277397L), uW.a(smallSpace));
            WF micPolicy = z9.e(center, false);
            int micKeyHash = composer.P;
            HO micLocalMap = composer.m();
            OG micMaterialized = I2.N(composer, micModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q00.h(micPolicy, composer, setMeasurePolicy);
            q00.h(micLocalMap, composer, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(micKeyHash))) {
                hb.p(micKeyHash, composer, micKeyHash, setKeyHash);
            }
            q00.h(micMaterialized, composer, setModifier);
            I2.f(QF.H(micOpen ? R.drawable.ic_widget_mic_open : R.drawable.ic_widget_mic_closed, composer), micOpen ? "Mic Open" : "Mic Closed", androidx.compose.foundation.layout.c.k(modifier, 20), null, null, 0.0f, null, composer, 384, 120);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        // Stores a PreviewRecomposeLambda carrying the same arguments and the original changed
        // value.
        jU scope = composer.t();
        if (scope != null) {
            scope.d = new PreviewRecomposeLambda(config, channel, powerOn, micOpen, changed);
        }
    }

    /**
     * Reads the start from the high 32 bits and the end from the low 32 bits, as packRange writes
     * them. Each is passed through c80.I with bounds 0 and max. If both come back unchanged the
     * same long is returned without repacking; otherwise the pair goes through packRange, which
     * throws on a negative part.
     */
    public static final long coerceRange(int max, long range) {
        int start = (int) (range >> 32);
        int coercedStart = c80.I(start, 0, max);
        int end = (int) (range & 4294967295L);
        int coercedEnd = c80.I(end, 0, max);
        return (coercedStart == start && coercedEnd == end) ? range : packRange(coercedStart, coercedEnd);
    }

    /**
     * The high half holds the raw bits of first and the low half those of second, for example
     * packFloats(1.0f, 0.0f) gives 0x3F80000000000000. The mask on the low half is needed because
     * a negative float's bits would otherwise sign-extend over the high half.
     */
    public static final long packFloats(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /**
     * start goes into the high 32 bits and end into the low 32 bits, so packRange(3, 10) is 3 ×
     * 2^32 + 10 = 12884901898. Negative values are rejected, which keeps both halves readable as
     * non-negative ints, as coerceRange expects.
     */
    public static final long packRange(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + "]").toString());
        }
        if (end >= 0) {
            return (end & 4294967295L) | (((long) start) << 32);
        }
        throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + "]").toString());
    }

    /**
     * Forwards to Compose's invalidateDraw for the given node.
     */
    public static final void invalidate(DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }

    /**
     * Puts first in the J position and second in the K position, the order the preset loop reads
     * back.
     */
    public static final LN pairOf(Object first, Object second) {
        return new LN(first, second);
    }

    /**
     * Needs at least four entries and returns the smaller of index 2 minus index 0 and index 3
     * minus index 1, so {0, 0, 30, 20} gives 20.
     */
    public static final int minDimension(int[] bounds) {
        return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1]);
    }

    /**
     * Bit 4 of mask replaces min with 1 and bit 8 replaces max with Integer.MAX_VALUE; mask 12
     * uses both defaults. The cast back to int loses nothing, because a parsed value must lie
     * within int bounds and the default is already an int.
     */
    public static int intSystemProperty$default(String name, int defaultValue, int min, int max, int mask) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return (int) longSystemProperty(name, defaultValue, min, max);
    }

    /**
     * A SecurityException while reading is treated the same as an unset property, and the default
     * is then returned without any range check.
     */
    public static final long longSystemProperty(String name, long defaultValue, long min, long max) {
        String property;
        try {
            property = System.getProperty(name);
        } catch (SecurityException e) {
            property = null;
        }
        // A value for which O20.t returns null throws IllegalStateException naming the property
        // and its text, instead of falling back to the default.
        if (property != null) {
            Long parsed = O20.t(property);
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
            }
            defaultValue = parsed;
            // Bounds are inclusive: with min 1 and max 100, a property of "100" is accepted and
            // "500" throws with "should be in range 1..100, but is '500'".
            if (min > defaultValue || defaultValue > max) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + "'").toString());
            }
        }
        return defaultValue;
    }

    /**
     * Builds the icon on the first call and stores it in starIcon, so later calls return the same
     * instance without rebuilding the path.
     */
    public static final ay getStarIcon() {
        ay icon = WidgetUtils.starIcon;
        if (icon != null) {
            return icon;
        }
        // The builder is named "Filled.Star" with four 24.0f size arguments; the path coordinates
        // below lie within 0 to 24 on each axis.
        Zx builder = new Zx("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        N10 brush = new N10(wf.b);
        eO path = new eO(0);
        path.j(12.0f, 17.27f);
        path.h(18.18f, 21.0f);
        path.i(-1.64f, -7.03f);
        path.h(22.0f, 9.24f);
        path.i(-7.19f, -0.61f);
        path.h(12.0f, 2.0f);
        path.h(9.19f, 8.63f);
        path.h(2.0f, 9.24f);
        path.i(5.46f, 4.73f);
        path.h(5.82f, 21.0f);
        path.a();
        Zx.a(builder, path.J, brush);
        // The result of builder.b() is stored and returned in one step, so the first call also
        // fills the cache.
        return WidgetUtils.starIcon = builder.b();
    }
}
