/*
 * Animates a packed color value through AnimationRunner and keeps the color-space converter across
 * recompositions. It also wraps the foundation inset-padding modifiers so callers stay on
 * UiModifier.
 */
package app.core;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

import androidx.compose.animation.core.AnimationSpec;
import app.core.fj;
import app.core.n90;
import app.core.p0;

public abstract class AnimationHelper {
    public static final StateHolder colorAnimation(long j, AnimationSpec animationSpec, String str, fj composer, int i, int i2) {
        String str2;
        // Bit 4 of i2 selects the default label, so a caller that sets this bit has its str
        // argument ignored.
        if ((i2 & 4) != 0) {
            str2 = "ColorAnimation";
        } else {
            str2 = str;
        }
        boolean changed = composer.f(ColorValue.colorSpaceOf(j));
        Object remembered = composer.K();
        // A new RememberedValue is built only when composer.f reports a change for the color space
        // or composer.K yields ComposerEmpty.EMPTY; otherwise the stored value is cast and reused.
        if (changed || remembered == ComposerEmpty.EMPTY) {
            ColorSpace color = ColorValue.colorSpaceOf(j);
            p0 spec = p0.j0;
            ColorProducer producer = new ColorProducer(6, color);
            RememberedValue unusedDefault = n90.a;
            RememberedValue value = new RememberedValue(spec, producer);
            composer.e0(value);
            remembered = value;
        }
        RememberedValue converter = (RememberedValue) remembered;
        // i << 6 & 57344 moves bits 7 to 9 of i into bits 13 to 15, and then 384 is OR'd in. For i
        // = 128 this gives 8192 | 384 = 8576.
        return AnimationRunner.animate(new Color4(j), converter, animationSpec, null, str2, null, composer, i << 6 & 57344 | 384, 8);
    }

    static {
        ModifierHelpers.warmUp$default(0.0F, null, 7);
    }
    /** foundation Modifier.statusBarsPadding(). */
    public static UiModifier statusBarsPadding(UiModifier modifier) {
        return UiModifier.of(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(UiModifier.unwrap(modifier)));
    }

    /** foundation Modifier.navigationBarsPadding(). */
    public static UiModifier navigationBarsPadding(UiModifier modifier) {
        return UiModifier.of(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(UiModifier.unwrap(modifier)));
    }
}
