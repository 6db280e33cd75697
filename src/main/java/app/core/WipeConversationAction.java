package app.core;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirmed "Delete Entire Conversation?" dialog: playback stops, the conversation is left (no thread selected)
 * and the thread is deleted for both users (onDeleteConversation(threadKey, true)).
 */
public final class WipeConversationAction implements ContentSupplier {
    public final Function2 onDeleteConversation;
    public final CommsThread thread;
    public final int[] playbackToken;
    public final MediaPlayer[] players;
    public final MutableState playingState;
    public final MutableState selectedKeyState;

    public WipeConversationAction(Function2 onDeleteConversation, CommsThread thread, int[] playbackToken,
            MediaPlayer[] players, MutableState playingState, MutableState selectedKeyState) {
        this.onDeleteConversation = onDeleteConversation;
        this.thread = thread;
        this.playbackToken = playbackToken;
        this.players = players;
        this.playingState = playingState;
        this.selectedKeyState = selectedKeyState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getContent() {
        CommsScreens.stopPlayback(playbackToken, players, (MutableValue) (Object) playingState);
        selectedKeyState.setValue(null);
        onDeleteConversation.invoke(thread.threadKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
