/*
 * One-argument callback over a captured collection: modes 0 and 1 both answer whether the argument
 * is in it, and any other mode treats the argument as a List and keeps only elements also found in
 * the collection.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate extends ArityLambda implements ClickAction2 {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(int i, Collection collection) {
        super(1);
        this.mode = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return this.collection.contains(obj);
            case 1:
                return this.collection.contains(obj);
            default:
                // Returns true only when retainAll removed something; a non-List argument fails
                // the cast.
                return ((List) obj).retainAll(this.collection);
        }
    }
}
