package app.core;

import android.util.ArrayMap;

import java.util.HashSet;

/** The callbacks registered with a capture session, each with the executor it is called on. */
public final class CaptureRegistry {
    public final HashSet callbacks = new HashSet();
    public final ArrayMap callbackExecutors = new ArrayMap();
}
