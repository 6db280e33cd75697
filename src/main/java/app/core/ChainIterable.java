/*
 * Wraps a source object and a strategy object behind HZ and hands out one of several iterator
 * types, chosen by an integer kind fixed at construction. Each constructor fills the same three
 * final fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;

public final class ChainIterable implements app.core.HZ
{
    public final int kind;
    public final Object source;
    public final Object strategy;
    
    /**
     * Stores n unchecked as the kind, so any value other than 0, 1 or 2 falls to the default
     * iterator.
     */
    public ChainIterable(final Object o, final app.core.Yu yu, final int n) {
        this.kind = n;
        this.source = o;
        this.strategy = yu;
    }
    
    /**
     * Null-checks the start file before storing it, then pairs it with the BOTTOM_UP strategy
     * under kind 0.
     */
    public ChainIterable(final File file) {
        this.kind = 0;
        final app.core.Pr bottom_UP = app.core.Pr.BOTTOM_UP;
        Intrinsics.checkNotNullParameter(file, "start");
        this.source = file;
        this.strategy = bottom_UP;
    }
    
    /**
     * Kind 3 always reaches the default branch of iterator. The cast throws ClassCastException if
     * yu is not an o.bB.
     */
    public ChainIterable(final app.core.HZ iterable, final app.core.Yu yu) {
        this.kind = 3;
        this.source = iterable;
        this.strategy = (o.bB)yu;
    }
    
    // The kind set by the constructor selects the iterator.
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new app.core.Mr(this);
            }
            case 1: {
                return new app.core.Mr(this, (byte)0);
            }
            case 2: {
                return new app.core.Dv(this);
            }
            default: {
                return new o.w70(this);
            }
        }
    }
}
