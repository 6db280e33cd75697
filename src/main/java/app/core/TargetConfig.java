package app.core;

/** CameraX TargetConfig's option key under its renamed name. */
public interface TargetConfig {
    OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name", String.class);
}
