package app.core;

/** Composer calls R8 outlined: end the current replace group, start the next one, then changedInstance(value). */
public final class GroupHelper {
    private GroupHelper() {
    }

    public static boolean nextGroupChangedInstance(fj composer, int key, Object value) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.changedInstance(value);
    }
}
