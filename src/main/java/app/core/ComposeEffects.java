package app.core;

/**
 * R8-merged helper bag under the name ComposeEffects: composition coroutine scope, LaunchedEffect, HorizontalDivider
 * (all as ChannelValidator), and the engine's preset channel list with the custom-channel check.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static <T> T compositionScope(Object composer) {
        return ChannelValidator.createScope(composer);
    }

    public static void launchedEffect(Object key, Object composer, Object block) {
        ChannelValidator.launchedEffect1(key, composer, block);
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        ChannelValidator.HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    /** NordeZaEngine.DEFAULT_CHANNELS. */
    public static java.util.List defaultChannels() {
        return NordeZaEngine.DEFAULT_CHANNELS;
    }

    /** Whether [channel] is not one of the preset channels. */
    public static boolean isCustomChannel(String channel) {
        return ChannelValidator.isPresetChannel(channel);
    }
}
