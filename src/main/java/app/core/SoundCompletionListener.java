package app.core;

import android.media.MediaPlayer;

/** End of a notification sound: releases the player and forgets it in the helper if it is still the current one. */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final NotificationHelper manager;

    public SoundCompletionListener(NotificationHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (manager.mediaPlayer == mp) {
            manager.mediaPlayer = null;
        }
        mp.release();
    }
}
