package app.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nordeza.app.LocalBroker;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two engines on one channel through a local TLS Mosquitto: they see each other and chat reaches the other side. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSignalingTest {
    @BeforeClass
    public static void broker() throws Exception {
        LocalBroker.start();
    }

    @Test
    public void chatReachesTheOtherEngineOnTheChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NordeZaEngine a = new NordeZaEngine(app, new AccountManager(app));
        NordeZaEngine b = new NordeZaEngine(app, new AccountManager(app));
        a.joinChannel("LOCAL-TEST", "secret");
        b.joinChannel("LOCAL-TEST", "secret");
        waitFor(() -> !state(b).peers.isEmpty() && !state(a).peers.isEmpty());
        a.sendChatMessage("hello over the channel", null);
        waitFor(() -> texts(state(b).channelMessages).contains("hello over the channel"));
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

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
    }
}
