package app.core;

import java.lang.reflect.Field;

/** A reflected field ViewCompat keeps for key dispatch under a renamed name; not looked up here, so null. */
public final class ReflectionHolder {
    public static final Field TAG_FIELD = null;
}
