package app.core;

/** CameraX Config.OptionPriority under its renamed name. */
public enum AttributeEntry {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
