/*
 * Sound pool listener that completes a deferred play for its NotificationHelper. When the helper's
 * sample loads successfully, it marks the sample as loaded. If a play was requested earlier, it
 * clears that request and plays the sample once.
 */
package app.core;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final NotificationHelper owner;

    public SoundLoadListener(NotificationHelper notificationHelper) {
        this.owner = notificationHelper;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        NotificationHelper notificationHelper = this.owner;
        // A non-zero status means the load failed, and the helper stays unloaded.
        if (status != 0) return;
        // Loads of other samples in the same pool are ignored.
        if (sampleId != notificationHelper.loadedSoundId) return;
        notificationHelper.soundLoaded = true;
        // A play request arrived before loading finished: play it now
        if (!notificationHelper.soundPending) return;
        notificationHelper.soundPending = false;
        try {
            // Plays at full volume on both sides, with priority 1, no loop and normal rate.
            soundPool.play(sampleId, 1.0F, 1.0F, 1, 0, 1.0F);
            return;
        }
        catch (Exception exception) {
            // Errors from play are dropped; the pending flag is already cleared, so the play is
            // not retried.
            return;
        }
    }
}
