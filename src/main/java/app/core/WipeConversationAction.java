package app.core;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirmed "Delete Entire Conversation?" dialog, given the choice (true: for both users): playback stops, the
 * conversation is left (no thread selected) and the thread is deleted (onDeleteConversation(threadKey, forBoth)).
 */
public final class WipeConversationAction implements kotlin.jvm.functions.Function1<Object, Object> {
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
    public Object invoke(Object forBoth) {
        CommsScreens.stopPlayback(playbackToken, players, (MutableValue) (Object) playingState);
        selectedKeyState.setValue(null);
        onDeleteConversation.invoke(thread.threadKey, forBoth);
        return Unit.INSTANCE;
    }
}
