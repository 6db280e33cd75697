package app.core;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import com.nordeza.app.comms.CommsMessage;
import java.util.Objects;

/**
 * The choice of a delete dialog (invoked with true for "delete for both", false for "delete for me"): mode 1 deletes
 * a chat message, 3 a vault file, through onDelete(threadKey, id, forBoth); a memo that is playing stops first.
 */
public final class DeleteChoiceHandler implements ClickAction2 {
    public final Object target;
    public final ComposableLambda2 onDelete;
    public final CommsThread thread;
    public final MutableState playingState;
    public final int[] playbackToken;
    public final MediaPlayer[] players;
    public final int mode;

    public DeleteChoiceHandler(Object target, ComposableLambda2 onDelete, CommsThread thread, MutableState playingState,
            int[] playbackToken, MediaPlayer[] players, int mode) {
        this.target = target;
        this.onDelete = onDelete;
        this.thread = thread;
        this.playingState = playingState;
        this.playbackToken = playbackToken;
        this.players = players;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object forBoth) {
        String id;
        String fileId;
        if (mode == 1) {
            CommsMessage message = (CommsMessage) target;
            id = message.getId();
            fileId = message.getFileId();
        } else {
            id = fileId = ((CommsVaultFile) target).fileId;
        }
        Object playing = playingState.getValue();
        if (playing != null && (playing.equals(id) || Objects.equals(playing, fileId))) {
            CommsScreens.stopPlayback(playbackToken, players, (MutableValue) (Object) playingState);
        }
        onDelete.invoke(thread.threadKey, id, forBoth);
        return kotlin.Unit.INSTANCE;
    }
}
