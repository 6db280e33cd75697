package app.core;

/** WindowInsetsSides.Companion under a renamed name: ALL is Horizontal + Vertical (every side). */
public final class InsetsSidesHolder {
    public static final InsetsSides ALL = new InsetsSides(63);

    private InsetsSidesHolder() {
    }
}
