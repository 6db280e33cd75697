/*
 * Compares two saved contacts for sorting and returns a negative, zero or positive Integer in the
 * way a Comparator does.
 */
package app.core;

import java.util.Locale;
import kotlin.jvm.functions.Function2;

/** Contact order of ContactStore (id 12): favourites first, then names in case-insensitive order. */
public final class SortKeyFunction implements Function2<Object, Object, Integer> {
    public final int id;

    public SortKeyFunction(int id) {
        this.id = id;
    }

    @Override
    public Integer invoke(Object first, Object second) {
        SavedContact a = (SavedContact) first;
        SavedContact b = (SavedContact) second;
        // Favourites come before non-favourites, whatever their names.
        if (a.isFavorite != b.isFavorite) {
            return a.isFavorite ? -1 : 1;
        }
        // Within one group, names are compared lowercased under Locale.ROOT. So "bob" and "Bob"
        // tie at 0, and the order doesn't shift with the device locale.
        return a.name.toLowerCase(Locale.ROOT).compareTo(b.name.toLowerCase(Locale.ROOT));
    }
}
