package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The audio profile (RadioUiState.audioProfile): the chosen notification sound id for DMs, calls, pings and friend
 * requests, and the catalogue of sound options.
 */
public final class VoxStatus {
    /** The sound options; the first is "default", each kind's own sound. */
    public static final List SOUND_OPTIONS = Collections.singletonList(new SoundOption("default", "Default", "", false));
    public static final List all = SOUND_OPTIONS;
    public static final List catalog = SOUND_OPTIONS;

    public final String dmSoundId;
    public final String callSoundId;
    public final String pingSoundId;
    public final String friendSoundId;
    /** The same ids under the names the sound settings read. */
    public final String dmSound;
    public final String callSound;
    public final String pingSound;
    public final String friendSound;

    public VoxStatus(String dmSoundId, String callSoundId, String pingSoundId, String friendSoundId) {
        this.dmSoundId = dmSoundId;
        this.callSoundId = callSoundId;
        this.pingSoundId = pingSoundId;
        this.friendSoundId = friendSoundId;
        this.dmSound = dmSoundId;
        this.callSound = callSoundId;
        this.pingSound = pingSoundId;
        this.friendSound = friendSoundId;
    }

    /** Kotlin's copy$default: bit n of mask (dm = bit 0) keeps the profile's own id. */
    public static VoxStatus copy(VoxStatus p, String dmSoundId, String callSoundId, String pingSoundId, String friendSoundId, int mask) {
        return new VoxStatus((mask & 1) != 0 ? p.dmSoundId : dmSoundId, (mask & 2) != 0 ? p.callSoundId : callSoundId,
                (mask & 4) != 0 ? p.pingSoundId : pingSoundId, (mask & 8) != 0 ? p.friendSoundId : friendSoundId);
    }

    /** The form saved as prefs "audio_profile_json". */
    public JSONObject toJson() {
        try {
            return new JSONObject().put("dm", dmSoundId).put("call", callSoundId).put("ping", pingSoundId).put("friend", friendSoundId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VoxStatus v && dmSoundId.equals(v.dmSoundId) && callSoundId.equals(v.callSoundId)
                && pingSoundId.equals(v.pingSoundId) && friendSoundId.equals(v.friendSoundId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dmSoundId, callSoundId, pingSoundId, friendSoundId);
    }

    @Override
    public String toString() {
        return "AudioProfile(dmSoundId=" + dmSoundId + ", callSoundId=" + callSoundId + ", pingSoundId=" + pingSoundId
                + ", friendSoundId=" + friendSoundId + ")";
    }
}
