package app.core;

/** R8-merged icon holder under the name GroupIcons: the people icon (material Icons.Filled.People). */
public final class GroupIcons {
    private GroupIcons() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T peopleIcon() {
        return (T) androidx.compose.material.icons.filled.PeopleKt.getPeople(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
