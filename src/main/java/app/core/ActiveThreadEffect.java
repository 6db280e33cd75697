package app.core;

import android.media.MediaPlayer;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The comms screen's DisposableEffect (id 0): when the screen leaves the composition, no thread is active any more
 * and any voice-memo playback stops.
 */
public final class ActiveThreadEffect implements ClickAction2 {
    public final ClickAction2 onActiveThreadChanged;
    public final int[] playbackToken;
    public final MediaPlayer[] players;
    public final MutableValue playingState;
    public final int id;

    public ActiveThreadEffect(ClickAction2 onActiveThreadChanged, int[] playbackToken, MediaPlayer[] players,
            MutableValue playingState, int id) {
        this.onActiveThreadChanged = onActiveThreadChanged;
        this.playbackToken = playbackToken;
        this.players = players;
        this.playingState = playingState;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            onActiveThreadChanged.invoke(null);
            CommsScreens.stopPlayback(playbackToken, players, playingState);
        };
    }
}
