/*
 * Keeps one current source plus a QW of registered entries, each an aG built from a source and a
 * Qa observer. c() reads through to the current source, or returns defaultValue before one is set.
 * e() calls b() on every registered entry, and f() hands every entry to its own J.g. addSource
 * replaces the current source, removing the previous source's entry before registering the new
 * one.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import app.core.BH;
import app.core.MW;
import app.core.NW;
import app.core.QW;
import app.core.Qa;
import app.core.aG;
import app.core.eE;
import app.core.t7;

/**
 * LiveData that follows a single source; until a source is set it reports the default value.
 */
public final class MediatorLiveData extends BH {
    /**
     * The source c() reads from; null until addSource first runs.
     */
    public BH currentSource;
    /**
     * Registered entries kept as a linked list: J is the first node, K is the last, and M is the
     * node count.
     */
    public QW sources = new QW();
    public final t7 defaultValue;

    public MediatorLiveData(t7 defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Read-through: with no current source the constructor's defaultValue comes back.
     */
    @Override
    public final Object c() {
        eE source = this.currentSource;
        return source == null ? defaultValue : source.c();
    }

    @Override
    public final void e() {
        Iterator it = sources.iterator();
        while (true) {
            MW mw = (MW) it;
            if (!mw.hasNext()) {
                return;
            }
            ((aG) ((Map.Entry) mw.next()).getValue()).b();
        }
    }

    /**
     * Each entry is passed to g on its own J, mirroring e() over the same entries.
     */
    @Override
    public final void f() {
        Iterator it = sources.iterator();
        while (true) {
            MW mw = (MW) it;
            if (!mw.hasNext()) {
                return;
            }
            aG entry = (aG) ((Map.Entry) mw.next()).getValue();
            entry.J.g(entry);
        }
    }

    /**
     * Steps, in order: unregister the previous source's entry, store the new source, build its
     * entry, append it unless already present, then call b() on it when c is above zero.
     */
    public final void addSource(BH source) {
        BH previousSource = this.currentSource;
        QW sources = this.sources;
        // The old entry is removed from sources and then handed to its J.g, so it is no longer
        // registered.
        if (previousSource != null) {
            aG removed = (aG) sources.b(previousSource);
            if (removed != null) {
                removed.J.g(removed);
            }
        }
        this.currentSource = source;
        // A fresh Qa bound to this object is built on every call.
        Qa observer = new Qa(1, this);
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        aG entry = new aG(source, observer);
        // Looks up an existing node for this source before deciding whether to append.
        NW existingNode = sources.a(source);
        Object existing;
        if (existingNode != null) {
            existing = existingNode.K;
        } else {
            NW node = new NW(source, entry);
            sources.M++;
            // Appends at the tail: in an empty list the node becomes both J and K; otherwise it is
            // linked after the old K through L and M and becomes the new K.
            NW last = sources.K;
            if (last == null) {
                sources.J = node;
                sources.K = node;
            } else {
                last.L = node;
                node.M = last;
                sources.K = node;
            }
            existing = null;
        }
        aG existingEntry = (aG) existing;
        // A source already registered must carry the same observer object, or
        // IllegalArgumentException is thrown.
        if (existingEntry != null && existingEntry.K != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // Only a newly added entry has b() called right away, and only when c is above zero;
        // otherwise it waits for the next e().
        if (existingEntry == null && c > 0) {
            entry.b();
        }
    }
}
