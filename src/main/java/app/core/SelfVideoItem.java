/*
 * Supplies the lazy-list item for the local user's video tile. It derives the label and mirroring
 * from RadioUiState, keeps a participant click handler across recompositions, and renders the
 * track through ComposeScreens.renderVideoTrack together with the captured click callbacks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import app.core.fj;
import app.core.z80;
import org.webrtc.VideoTrack;

public final class SelfVideoItem implements ComposableLambda2 {
    public final RadioUiState state;
    public final VideoTrack track;
    public final ContentSupplier onClick;
    public final ClickAction2 participants;
    public final Map participantMap;
    public final ContentSupplier onLongClick;

    public SelfVideoItem(RadioUiState state, VideoTrack track, ContentSupplier onClick, ClickAction2 participants, Map participantMap, ContentSupplier onLongClick) {
        this.state = state;
        this.track = track;
        this.onClick = onClick;
        this.participants = participants;
        this.participantMap = participantMap;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        fj composer = (fj) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the changed bits masked with 17 equal 16 and composer.B() returns true, the item
        // takes the composer.P() path and nothing is rendered.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            RadioUiState state = this.state;
            String label;
            // Screen sharing shows a fixed label; otherwise the callsign is wrapped, so callsign
            // ABC gives "YOU (ABC)".
            if (state.isScreenSharing) {
                label = "YOUR SCREEN";
            } else {
                label = JsonUtils.appendTwoStrings(new StringBuilder("YOU ("), state.callsign, ")");
            }
            // Mirroring applies only to the front camera, and never while sharing the screen.
            boolean mirrored = !state.isScreenSharing && state.isFrontCamera;
            composer.V(1384218694);
            // The non-short-circuit | makes both the participants check and the map check run on
            // every pass.
            boolean changed = composer.f(this.participants) | composer.h(this.participantMap);
            Object remembered = composer.K();
            // Rebuilds the click handler only when its inputs changed.
            if (changed || remembered == ComposerEmpty.SENTINEL) {
                remembered = new ParticipantClickAction(this.participants, this.participantMap, 1);
                composer.e0(remembered);
            }
            ContentSupplier onVideoClick = (ContentSupplier) remembered;
            composer.p(false);
            ComposeScreens.renderVideoTrack(label, this.track, this.onClick, mirrored, onVideoClick, this.onLongClick, (UiComposer) composer, 0);
        }
        return z80.a;
    }
}
