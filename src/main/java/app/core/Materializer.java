package app.core;

/** Composer.materializeModifier(modifier) under a renamed name; hands on to ComposeHelper.materialize. */
public final class Materializer {
    private Materializer() {
    }

    public static UiModifier materialize(Object composer, Object modifier) {
        return ComposeHelper.materialize(composer, modifier);
    }
}
