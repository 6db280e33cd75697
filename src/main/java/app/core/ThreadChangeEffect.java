package app.core;

import android.media.MediaPlayer;

/**
 * The comms screen's effect keyed on the open thread: reports the thread as the active one, hides the vault and
 * stops any voice-memo playback of the previous thread.
 */
public final class ThreadChangeEffect implements Callback2 {
    public final ClickAction2 onActiveThreadChanged;
    public final MutableValue selectedKeyState;
    public final MutableValue vaultVisibleState;
    public final int[] playbackToken;
    public final MediaPlayer[] players;
    public final MutableValue playingState;

    public ThreadChangeEffect(ClickAction2 onActiveThreadChanged, MutableValue selectedKeyState,
            MutableValue vaultVisibleState, int[] playbackToken, MediaPlayer[] players, MutableValue playingState,
            Object continuation) {
        this.onActiveThreadChanged = onActiveThreadChanged;
        this.selectedKeyState = selectedKeyState;
        this.vaultVisibleState = vaultVisibleState;
        this.playbackToken = playbackToken;
        this.players = players;
        this.playingState = playingState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onActiveThreadChanged.invoke(CommsScreens.getSelectedKey(selectedKeyState));
        vaultVisibleState.setValue(Boolean.FALSE);
        CommsScreens.stopPlayback(playbackToken, players, playingState);
        return kotlin.Unit.INSTANCE;
    }
}
