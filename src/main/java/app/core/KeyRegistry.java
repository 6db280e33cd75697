package app.core;

/** Option keys that AttributeMap.merge treats specially: the resolution selector, merged per component. */
public final class KeyRegistry {
    public static final OptionKey SPECIAL_KEY = new OptionKey("camerax.core.imageOutput.resolutionSelector", AlignmentValue.class);

    private KeyRegistry() {
    }
}
