/*
 * Completion listener that stops playback once a shared counter reaches its target value.
 */
package app.core;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int[] counts;
    public final MutableState callback;
    public final MediaPlayer[] players;
    public final int target;

    public MediaCompletionListener(int[] counts, int target, MediaPlayer[] players, MutableState mutableState) {
        this.counts = counts;
        this.target = target;
        this.players = players;
        this.callback = mutableState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int[] counts = this.counts;
        // counts is shared with other code, which advances counts[0]. A completion before the
        // target is reached does nothing, so playback of the players array continues.
        if (counts[0] == this.target) {
            CommsScreens.stopPlayback(counts, this.players, (MutableValue) this.callback);
        }
    }
}
