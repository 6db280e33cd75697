/*
 * Deferred call that re-invokes ComposeHelper.speakerControls with everything captured at
 * construction plus the composer passed in as the first argument. The lowest bit is forced on in
 * the first flags word before updateChangedFlags. A second flags word is derived the same way from
 * another captured int, and a third int is forwarded untouched.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeakerControlsContent extends BaseParcelable implements Function2 {
    public final ContentSupplier $state;
    public final ComposeContent $listener;
    public final Modifier2 $modifier;
    public final Function2 $onRemove;
    public final Function2 $onMute;
    public final Function2 $onFavorite;
    public final Function2 $onShare;
    public final ShapeSpec $onClose;
    public final long $backdrop;
    public final long $background;
    public final long $spotlight;
    public final long $boxContent;
    public final float $backdropAssist;
    public final Border $boxBorder;
    public final int $$changed1;
    public final int $thumbOffsetPx;
    public final int $thumbSizePx;

    /**
     * Argument order differs from the field declaration order; each value is stored under the
     * field of the same name.
     */
    public SpeakerControlsContent(ContentSupplier state, ComposeContent listener, Modifier2 modifier, Function2 onRemove, Function2 onMute, Function2 onFavorite, Function2 onShare, ShapeSpec onClose, long background, long backdrop, long boxContent, long spotlight, float backdropAssist, Border boxBorder, int changed, int thumbSizePx, int thumbOffsetPx) {
        super(2);
        this.$state = state;
        this.$listener = listener;
        this.$modifier = modifier;
        this.$onRemove = onRemove;
        this.$onMute = onMute;
        this.$onFavorite = onFavorite;
        this.$onShare = onShare;
        this.$onClose = onClose;
        this.$background = background;
        this.$backdrop = backdrop;
        this.$boxContent = boxContent;
        this.$spotlight = spotlight;
        this.$backdropAssist = backdropAssist;
        this.$boxBorder = boxBorder;
        this.$$changed1 = changed;
        this.$thumbSizePx = thumbSizePx;
        this.$thumbOffsetPx = thumbOffsetPx;
    }

    @Override
    public final Object content(Object p1, Object p2) {
        int $changed;
        int $changed1;
        Composer2 $composer = (Composer2) p1;
        ((Number) p2).intValue();
        $changed = PainterComposables.updateChangedFlags($$changed1 | 1);
        // $thumbSizePx is what feeds updateChangedFlags here and becomes the second flags
        // argument. $thumbOffsetPx is passed as the final argument without conversion.
        $changed1 = PainterComposables.updateChangedFlags($thumbSizePx);
        ComposeHelper.speakerControls($state, $listener, $modifier, $onRemove, $onMute, $onFavorite, $onShare, $onClose, $background, $backdrop, $boxContent, $spotlight, $backdropAssist, $boxBorder, $composer, $changed, $changed1, $thumbOffsetPx);
        return Unit.INSTANCE;
    }
}
