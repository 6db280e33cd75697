package app.core;

import java.util.List;

/** The visibility choices a ChoiceList offers (stored values, as ChannelInfoContent reads them). */
public final class ChoiceOptions {
    /** Everyone, friends only, or hidden. */
    public static final List all = List.of("EVERYONE", "FRIENDS", "HIDDEN");

    private ChoiceOptions() {
    }
}
