/*
 * Holds every argument of one LayoutUtils.playerControls call so the call can be run again as a
 * Function2 that takes a Composer and an int. invoke ignores the int, derives two flag words from
 * the stored ones through Border.adjustFlags, and passes them on with the stored arguments and the
 * given Composer.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsLambda extends AbstractSuspendLambda implements Function2 {
    public final Function2 $content;
    public final ComposeContent $onClick;
    public final ComposeContent $icon;
    public final ComposeContent $colors;
    public final ComposeContent $freeSound;
    public final ComposeContent $onCloseRequest;
    public final ComposeContent $onLongClick;
    public final boolean $enabled;
    public final float $d2px;
    public final ShapeSpec $shape;
    public final ComposeContent $contentPadding;
    public final ComposeContent $trailingContent;
    public final Insets $textQuality;
    public final int $rtMove;
    public final int $rightMove;

    /**
     * Stores the arguments unchanged; nothing is checked or evaluated until invoke.
     */
    public PlayerControlsLambda(Function2 function2, ComposeContent composeContent, ComposeContent composeContent2, ComposeContent composeContent3, ComposeContent composeContent4, ComposeContent composeContent5, ComposeContent composeContent6, boolean z, float f, ShapeSpec shapeSpec, ComposeContent composeContent7, ComposeContent composeContent8, Insets insets, int i, int i2) {
        super(2);
        this.$content = function2;
        this.$onClick = composeContent;
        this.$icon = composeContent2;
        this.$colors = composeContent3;
        this.$freeSound = composeContent4;
        this.$onCloseRequest = composeContent5;
        this.$onLongClick = composeContent6;
        this.$enabled = z;
        this.$d2px = f;
        this.$shape = shapeSpec;
        this.$contentPadding = composeContent7;
        this.$trailingContent = composeContent8;
        this.$textQuality = insets;
        this.$rtMove = i;
        this.$rightMove = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of $rtMove is set before adjustment, while $rightMove goes to adjustFlags
        // unchanged; a stored $rtMove of 6 becomes an input of 7.
        int iS = Border.adjustFlags(this.$rtMove | 1);
        int iS2 = Border.adjustFlags(this.$rightMove);
        // Arguments go to playerControls in the order they were captured, with the Composer placed
        // before the two flag words.
        LayoutUtils.playerControls(this.$content, this.$onClick, this.$icon, this.$colors, this.$freeSound, this.$onCloseRequest, this.$onLongClick, this.$enabled, this.$d2px, this.$shape, this.$contentPadding, this.$trailingContent, this.$textQuality, composer, iS, iS2);
        return Unit.INSTANCE;
    }
}
