/*
 * Function object that builds a new DZ from an id and the previous DZ. It declares arity 2 to lv,
 * and the single FACTORY instance carries the owner class CZ with the createSegment name and
 * signature.
 */
package app.core;

import app.core.CZ;
import app.core.DZ;
import app.core.cv;
import app.core.lv;

public final class SemaphoreSegmentFactory extends lv implements cv {
    public static final SemaphoreSegmentFactory FACTORY = new SemaphoreSegmentFactory(2, CZ.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object object, Object object2) {
        // The first argument must be a Number, narrowed with longValue, and the second must cast
        // to DZ.
        long id = ((Number)object).longValue();
        DZ previous = (DZ)object2;
        int constant = CZ.a;
        // Each call returns a new DZ with 0 as its third argument.
        return new DZ(id, previous, 0);
    }
}
