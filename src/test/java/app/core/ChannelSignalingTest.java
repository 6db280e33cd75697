package app.core;

import static com.nordeza.app.JobHelpersKt.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The radio console through two engines on one channel over a local TLS Mosquitto: they see each other, chat goes over
 * the data channel, push-to-talk shows the talker on the other side, and another channel hears none of it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSignalingTest {
    @Test
    public void twoEnginesTalkOnOneChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NordeZaEngine a = new NordeZaEngine(app, new AccountManager(app));
        NordeZaEngine b = new NordeZaEngine(app, new AccountManager(app));
        a.joinChannel("LOCAL-TEST", "secret");
        b.joinChannel("LOCAL-TEST", "secret");
        waitFor(() -> !state(b).peers.isEmpty() && !state(a).peers.isEmpty());
        waitFor(() -> a.peerConnections.values().stream().anyMatch(p -> p.dataChannel != null
                && p.dataChannel.state() == org.webrtc.DataChannel.State.OPEN));
        a.sendChatMessage("hello over the channel", null);
        waitFor(() -> texts(state(b).channelMessages).contains("hello over the channel"));
        a.setMicEnabled(true);
        waitFor(() -> state(b).activeSpeakerCallsign != null);
        a.setMicEnabled(false);
        waitFor(() -> state(b).activeSpeakerCallsign == null);
        b.joinChannel("OTHER", "");
        a.sendChatMessage("not for the other channel", null);
        Thread.sleep(1500);
        assertTrue(!texts(state(b).channelMessages).contains("not for the other channel"));
    }

    static RadioUiState state(NordeZaEngine e) {
        return e.radioStateFlow.getValue();
    }

    static List<String> texts(List<?> messages) {
        return messages.stream().map(m -> ((ChatMessage) m).text).toList();
    }
}
