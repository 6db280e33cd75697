package app.core;

/**
 * App-lock settings: whether the lock is on, the two unlock options, and how long the app may stay
 * in the background before it locks again (MainActivity compares it with the time since onStop).
 */
public final class AppLockConfig {
    public final boolean enabled;
    public final boolean biometricEnabled;
    public final boolean lockOnResume;
    public final long timeoutMillis;

    public AppLockConfig(boolean enabled, boolean biometricEnabled, boolean lockOnResume, long timeoutMillis) {
        this.enabled = enabled;
        this.biometricEnabled = biometricEnabled;
        this.lockOnResume = lockOnResume;
        this.timeoutMillis = timeoutMillis;
    }
}
