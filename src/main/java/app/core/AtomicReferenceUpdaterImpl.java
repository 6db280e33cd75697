/*
 * Stands in for atomic field updaters by locking on the ResultHolder itself. Each cas method
 * compares the current field with expect by reference (not equals) and writes update only on a
 * match, returning whether it wrote. Because all three share the same lock, they are serialized
 * against one another on the same holder.
 */
package app.core;

public final class AtomicReferenceUpdaterImpl extends AtomicNodeAccessor {
    @Override
    public final void callOnceReactive(Waiter node, Waiter value) {
        // A plain, unlocked write of the link; unlike the cas methods below, it takes no lock.
        node.next = value;
    }

    @Override
    public final void sealBoxesOuter(Waiter node, Thread value) {
        node.thread = value;
    }

    @Override
    public final boolean casStack(ResultHolder instance, Listener expect, Listener update) {
        synchronized (instance) {
            if (instance.listeners != expect) {
                return false;
            }
            instance.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean casResult(ResultHolder instance, Object expect, Object update) {
        synchronized (instance) {
            if (instance.value != expect) {
                return false;
            }
            instance.value = update;
        }
        return true;
    }

    @Override
    public final boolean casHeadPending(ResultHolder instance, Waiter expect, Waiter update) {
        synchronized (instance) {
            if (instance.waiters != expect) {
                return false;
            }
            instance.waiters = update;
        }
        return true;
    }
}
