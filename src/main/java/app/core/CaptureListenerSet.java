package app.core;

import java.util.HashSet;

/** The listeners that still wait for a capture result (each is dropped once it reports done). */
public final class CaptureListenerSet {
    public final HashSet listeners = new HashSet();
}
