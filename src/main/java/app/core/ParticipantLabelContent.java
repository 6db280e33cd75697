/*
 * Deferred call that re-invokes ButtonComposable.iconLabelButton with the arguments captured at
 * construction. The composer is taken from the first argument, and the stored changed flags are
 * passed on with their lowest bit forced on.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class ParticipantLabelContent implements Function2 {
    /**
     * Holds the ImageVector passed as the constructor's first argument, which becomes the first
     * argument to iconLabelButton.
     */
    public final ImageVector $contentDescription;
    public final String $text;
    public final long $textColor;
    public final long $tint;
    public final long $background;
    public final int $textAlign;
    public final ContentSupplier $onClick;
    public final int $$changed;
    public final int $$default;

    public ParticipantLabelContent(ImageVector icon, String text, long textColor, long tint, long background, int textAlign, ContentSupplier onClick, int changed, int defaults) {
        this.$contentDescription = icon;
        this.$text = text;
        this.$textColor = textColor;
        this.$tint = tint;
        this.$background = background;
        this.$textAlign = textAlign;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return content(p1, p2);
    }

    public final Object content(Object p1, Object p2) {
        int $changed;
        Composer2 $composer = (Composer2) p1;
        ((Integer) p2).getClass();
        // $$changed | 1 sets the lowest bit before updateChangedFlags runs. $$default is passed on
        // unchanged.
        $changed = PainterComposables.updateChangedFlags($$changed | 1);
        ButtonComposable.iconLabelButton($contentDescription, $text, $textColor, $tint, $background, $textAlign, $onClick, $composer, $changed, $$default);
        return Unit.INSTANCE;
    }
}
