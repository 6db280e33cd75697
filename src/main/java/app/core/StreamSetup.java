/*
 * C passes a failure on to holder.a. D stores the received H7, builds a Y5 from it, then drains
 * the pending list held by holder.a.
 */
package app.core;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class StreamSetup extends app.core.Az
{
    public final app.core.Pp holder;
    
    public StreamSetup(final app.core.Pp holder) {
        this.holder = holder;
    }
    
    @Override
    public final void C(final Throwable t) {
        this.holder.a.e(t);
    }
    
    @Override
    public final void D(final app.core.H7 c) {
        final app.core.Pp holder = this.holder;
        holder.c = c;
        // Reads holder.c, so the assignment above must come first. The fourth argument comes from
        // Wp.a() on API 34 and above, and from Tz.o() below that.
        holder.b = new app.core.Y5(holder.c, holder.a.g, holder.a.i, (Build.VERSION.SDK_INT >= 34) ? app.core.Wp.a() : app.core.Tz.o());
        final app.core.Sp a = holder.a;
        a.getClass();
        final ArrayList list = new ArrayList();
        ((ReadWriteLock)a.a).writeLock().lock();
        try {
            a.c = 1;
            list.addAll(a.b);
            a.b.clear();
        }
        finally {
            ((ReadWriteLock)a.a).writeLock().unlock();
        }
        a.d.post(new app.core.Qp(list, a.c, null));
    }
}
