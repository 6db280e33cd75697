package app.core;

/**
 * A kotlinx.coroutines internal constant that DefaultSettings (kotlinx.coroutines.Dispatchers) reads in its class
 * initializer only to load the class that holds it (Unconfined / DefaultIoScheduler); nothing uses the value.
 */
public final class SettingsConstants {
    public static final int DEFAULT_LEVEL = 0;

    private SettingsConstants() {
    }
}
