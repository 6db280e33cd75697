package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * R8-merged helper bag under the name Border (also the type the callers give a border stroke): the recompose
 * changed-flags helper, the composer's key hash, material icons, and the app's notification-sound lookup
 * (VoxStatus.all) with the raw sound resource name per notification kind.
 */
public final class Border {
    private Border() {
    }

    /** RecomposeScopeImpl's updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int S(int flags) {
        return updateChangedFlags(flags);
    }

    /** currentCompositeKeyHash. */
    public static int getCompositeKeyHash(Object composer) {
        return ((Composer) composer).getCompoundKeyHash();
    }

    @SuppressWarnings("unchecked")
    public static <T> T acceptIcon() {
        return (T) androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T checkIcon() {
        return (T) androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createIcon() {
        return (T) androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The room (channel) icon. */
    @SuppressWarnings("unchecked")
    public static <T> T defaultVector() {
        return (T) androidx.compose.material.icons.filled.GroupsKt.getGroups(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T proIcon() {
        return (T) androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The sound option with id [soundId] (VoxStatus.all), else the first ("default"). */
    public static SoundOption resolve(String kind, String soundId) {
        SoundOption first = null;
        for (Object item : VoxStatus.all) {
            SoundOption option = (SoundOption) item;
            if (first == null) {
                first = option;
            }
            if (option.id.equals(soundId)) {
                return option;
            }
        }
        return first != null ? first : new SoundOption("default", "Default", defaultRaw(kind), false);
    }

    /** The app's own raw sound for a notification kind (dm, call, ping, friend). */
    private static String defaultRaw(String kind) {
        switch (kind) {
            case "call":
                return "opcomms_call_ring";
            case "ping":
                return "opcomms_ping";
            case "friend":
                return "opcomms_friend_req";
            default:
                return "opcomms_dm";
        }
    }

    /** The raw resource name to play for [kind] with sound [soundId]; "default" is the kind's own sound. */
    public static String soundResName(String kind, String soundId) {
        SoundOption option = resolve(kind, soundId);
        return option.id.equals("default") || option.rawResName.isEmpty() ? defaultRaw(kind) : option.rawResName;
    }

    public static String soundResourceName(String kind, String soundId) {
        return soundResName(kind, soundId);
    }
}
