/*
 * Renders one lazy-list item as CommsScreens.VideoSurface labelled "YOU", passing the stored
 * track, renderer and local flag straight through. A ListenerCallback built from mediaState and
 * listeners is remembered in the composer and handed to the surface. The surface keeps that same
 * callback object until one of those two inputs changes.
 */
package app.core;
import kotlin.Unit;

import java.util.List;

import org.webrtc.VideoTrack;

public final class RemoteVideoItem implements ComposableLambda2 {
    public final VideoTrack track;
    public final ContentSupplier renderer;
    public final boolean local;
    public final ClickAction2 mediaState;
    public final List listeners;

    public RemoteVideoItem(VideoTrack track, ContentSupplier renderer, boolean local, ClickAction2 clickAction2, List list) {
        this.track = track;
        this.renderer = renderer;
        this.local = local;
        this.mediaState = clickAction2;
        this.listeners = list;
    }

    @Override
    public final Object renderItem(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(439656677);
            ClickAction2 clickAction2 = this.mediaState;
            boolean changed = composer.changed(clickAction2);
            List list = this.listeners;
            // mediaState is compared with changed (equality) and listeners with changedInstance
            // (identity), so a new list instance holding the same elements still rebuilds the
            // callback.
            boolean changed2 = changed | composer.changedInstance(list);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new ListenerCallback(clickAction2, list, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ContentSupplier contentSupplier = (ContentSupplier) rememberedValue;
            // The replace group covers only the remember step; the surface call after it sits
            // outside that group.
            composer.endGroup(false);
            CommsScreens.VideoSurface("YOU", this.track, this.renderer, this.local, contentSupplier, null, (UiComposer) composer, 6, 32);
        }
        return Unit.INSTANCE;
    }
}
