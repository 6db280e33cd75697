/*
 * Holds the arguments of one banner card and, when invoked with a composer, draws it through
 * ComposeScreens.drawBannerCard. Everything is captured at construction, so the card can be
 * redrawn from a composable lambda without its caller.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
    public final String subtitle;
    public final boolean visible;
    public final int changedFlags;
    public final long timeoutMillis;
    public final long lastUpdated;
    public final long startTime;
    public final int defaultFlags;
    public final ContentSupplier content;
    public final ImageVector context;
    public final boolean active;
    public final String title;

    public ScreenContent2(ImageVector context, String title, long timeoutMillis, boolean visible, String subtitle, long lastUpdated, boolean active, long startTime, ContentSupplier content, int changedFlags, int defaultFlags) {
        this.context = context;
        this.title = title;
        this.timeoutMillis = timeoutMillis;
        this.visible = visible;
        this.subtitle = subtitle;
        this.lastUpdated = lastUpdated;
        this.active = active;
        this.startTime = startTime;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The composer argument must be a UiComposer; each stored field is passed on in
     * drawBannerCard's parameter order.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer)changed).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags, so the flags passed on
        // depend only on changedFlags and not on this call's second argument.
        int updatedFlags = AudioProfileParser.updateChangedFlags(this.changedFlags | 1);
        ImageVector image = this.context;
        String titleText = this.title;
        long timeout = this.timeoutMillis;
        boolean isVisible = this.visible;
        String subtitleText = this.subtitle;
        long updated = this.lastUpdated;
        boolean isActive = this.active;
        long start = this.startTime;
        ContentSupplier contentSupplier = this.content;
        // defaultFlags is passed through unchanged, unlike changedFlags.
        int defaults = this.defaultFlags;
        ComposeScreens.drawBannerCard(image, titleText, timeout, isVisible, subtitleText, updated, isActive, start, contentSupplier, (UiComposer)composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
