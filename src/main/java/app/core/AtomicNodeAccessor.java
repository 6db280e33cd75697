/*
 * Performs atomic updates on fields of PendingResult and WaiterNode objects through five
 * AtomicReferenceFieldUpdater instances, one per field. The three compare-and-set methods act on a
 * PendingResult and return whether the swap happened; the two remaining methods write WaiterNode
 * fields with lazySet. The updaters are fixed at construction and no other state is kept.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeAccessor extends RadioWidgetUtils {
    public final AtomicReferenceFieldUpdater itemUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments map in order to threadUpdater, nextUpdater, itemUpdater, stateUpdater and
     * valueUpdater; swapping two would make the methods write the wrong field.
     */
    public AtomicNodeAccessor(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.itemUpdater = atomicReferenceFieldUpdater3;
        this.stateUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    /**
     * Swaps the state field from expect to update. A failed swap is retried while the field still
     * reads expect, so the result is true as soon as a swap succeeds and false only once some
     * other value is seen.
     */
    @Override
    public final boolean canMerge(PendingResult result, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        boolean z;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(result, expect, update)) {
                z = true;
                return z;
            }
        } while (atomicReferenceFieldUpdater.get(result) == expect);
        z = false;
        return z;
    }

    /**
     * Same retry pattern as canMerge, applied to the field behind itemUpdater.
     */
    @Override
    public final boolean canReplace(PendingResult result, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        boolean z;
        do {
            atomicReferenceFieldUpdater = this.itemUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(result, expect, update)) {
                z = true;
                return z;
            }
        } while (atomicReferenceFieldUpdater.get(result) == expect);
        z = false;
        return z;
    }

    /**
     * Same retry pattern on the value field; compareAndSet matches by reference, not equals, so
     * two distinct but equal strings count as different.
     */
    @Override
    public final boolean isEqualValue(PendingResult result, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        boolean z;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(result, obj, obj2)) {
                z = true;
                return z;
            }
        } while (atomicReferenceFieldUpdater.get(result) == obj);
        z = false;
        return z;
    }

    /**
     * lazySet is an ordered write without a full memory fence, so other threads may observe the
     * new next link later than a volatile write would allow.
     */
    @Override
    public final void onStateChanged(WaiterNode node, WaiterNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    /**
     * Records the thread on the node with the same lazySet ordering.
     */
    @Override
    public final void onTaskStarted(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
