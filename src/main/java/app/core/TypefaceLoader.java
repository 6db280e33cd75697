/*
 * Turns a font request into a loaded l80 result through a lock-guarded cache. resolve maps the
 * weight through the matcher, builds a k80 key and calls loadTypeface. loadTypeface returns a
 * cached entry whose K flag is set and evicts one whose flag is clear. It then loads a new result
 * through the factory outside the lock and stores it only if no other thread cached the key in the
 * meantime and its K flag is set.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class TypefaceLoader implements Mt {
    public final tw scope;
    public final tP matcher;
    public final EG cache;
    public final Rt registry;
    public final Fx factory;

    public TypefaceLoader(tw scope, o3 matcher) {
        EG cache = Ot.a;
        EG sharedCache = Ot.a;
        fq context = fq.J;
        Rt registry = new Rt();
        Ow dispatcher = Mn.a;
        Qt qt = Rt.a;
        qt.getClass();
        CoroutineScopeKt.CoroutineScope(Jl.S(qt, dispatcher).s(context).s(new h30(null)));
        Fx factory2 = new Fx(12);
        this.scope = scope;
        this.matcher = matcher;
        this.cache = cache;
        this.registry = registry;
        this.factory = factory2;
        new D1(11, this);
    }

    public final l80 loadTypeface(k80 key) {
        l80 c;
        EG lock = this.cache;
        // Lookups, eviction and the later store all synchronize on the Vt held in cache.K, so the
        // aq map in cache.L is read and changed only under that lock.
        synchronized ((Vt) lock.K) {
                c = (l80) ((aq) lock.L).a(key);
                if (c != null) {
                    if (c.K) {
                        return c;
                    }
                    // Drops the stale cached result before loading it again.
                    aq entries = (aq) lock.L;
                    Object removed;
                    // Eviction also takes the map's own lock in entries.e, nested inside the outer
                    // one, and removes the key from both the HashMap and the LinkedHashSet so the
                    // two stay in step.
                    synchronized ((Vt) entries.e) {
                        removed = ((HashMap) entries.f).remove(key);
                        ((LinkedHashSet) entries.g).remove(key);
                        if (removed != null) {
                            // entries.b is reset to e() minus one only when a value was actually
                            // removed, so evicting an absent key leaves it unchanged.
                            entries.b = entries.e() - 1;
                        }
                    }
                }
        }
        try {
            this.registry.getClass();
            Fx factory = this.factory;
            factory.getClass();
            n40 a = key.a;
            // A null or dm family goes to CP.h with key.b and key.c, an Ev family goes to CP.i,
            // and any other type yields null, which fails just below.
            c = (a == null || (a instanceof dm)) ? new l80(((CP) factory.K).h(key.b, key.c)) : (a instanceof Ev) ? new l80(((CP) factory.K).i((Ev) a, key.b, key.c)) : null;
            if (c == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((Vt) lock.K) {
            // Loading ran without the lock, so another thread may have cached this key meanwhile
            // and its entry is kept; a result with K false is returned but never stored, so it is
            // loaded again on the next call.
            if (((aq) lock.L).a(key) == null && c.K) {
                ((aq) lock.L).b(key, c);
            }
        }
        return c;
    }

    public final l80 resolve(n40 family, lu weight, int style, int synthesis) {
        tP matcher = this.matcher;
        matcher.getClass();
        // The key holds the matcher-adjusted weight rather than the requested one, along with
        // family, style and synthesis, and null as its last argument.
        lu adjustedWeight = matcher.a(weight);
        this.scope.getClass();
        return loadTypeface(new k80(family, adjustedWeight, style, synthesis, null));
    }
}
