package app.core;

public interface DelayProvider {
    /**
     * A default timeout shared by every implementation. Interface fields are implicitly static and
     * final.
     */
    public static final DurationSetting DEFAULT_TIMEOUT = new DurationSetting(6000L, 0);
    boolean SECONDARY_SETTING_BUILT = buildSecondarySetting();

    // Builds a second setting during initialization without keeping it.
    static boolean buildSecondarySetting() {
        new DurationSetting(6000L, 1);
        return true;
    }

    AnimationHandle createAnimation(AnimationRequest request);

    long getTimeout();
}
