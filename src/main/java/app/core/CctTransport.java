/*
 * Holds the clocks, event store and config for a transport backend and exposes one lazily built,
 * process-wide instance. initialize must run before getInstance, which otherwise throws
 * IllegalStateException. The shared ResourceHolder is published through a volatile field with
 * double-checked locking, so concurrent initialize calls build it only once. buildRequest turns a
 * TransportRequest into a ConfigHolder that carries the encodings, a config named "cct" and this
 * transport.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class CctTransport {
    public static volatile ResourceHolder instance;
    public final EventStore store;
    public final TransportConfig config;
    public final Clock uptimeClock;
    public final Clock wallClock;

    public CctTransport(Clock clock, Clock clock2, EventStore eventStore, TransportConfig transportConfig, ExecutorHolder executorHolder) {
        this.wallClock = clock;
        this.uptimeClock = clock2;
        this.store = eventStore;
        this.config = transportConfig;
        // Construction immediately submits a task to the holder's executor, so that executor must
        // be usable before this constructor runs.
        TaskRunnable taskRunnable = new TaskRunnable(13, executorHolder);
        executorHolder.executor.execute(taskRunnable);
    }

    public static CctTransport getInstance() {
        ResourceHolder resourceHolder = instance;
        if (resourceHolder != null) {
            // Each call asks the provider again, so whether the same object comes back depends on
            // that provider.
            return (CctTransport) resourceHolder.transportProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (CctTransport.class) {
                if (instance == null) {
                    CctBuilder cctBuilder = new CctBuilder();
                    context.getClass();
                    cctBuilder.context = context;
                    instance = cctBuilder.build();
                }
            }
        }
    }

    public final ConfigHolder buildRequest(TransportRequest transportRequest) {
        Set setUnmodifiableSet;
        if (transportRequest != null) {
            setUnmodifiableSet = Collections.unmodifiableSet(TransportRequest.SUPPORTED_ENCODINGS);
        } else {
            setUnmodifiableSet = Collections.singleton(new Encoding("proto"));
        }
        FixedPool fixedPoolA = ConfigStore.builder();
        transportRequest.getClass();
        fixedPoolA.backendName = "cct";
        String str = transportRequest.endpoint;
        String str2 = transportRequest.key;
        // Extras stay null only when both endpoint and key are null. Otherwise they are the UTF-8
        // bytes of 1$, the endpoint, a backslash and the key, with a null key written as empty;
        // for example, endpoint e with key null gives 1$e followed by a backslash.
        fixedPoolA.extras = str2 == null && str == null ? null
                : ("1$" + str + "\\" + (str2 == null ? "" : str2)).getBytes(Charset.forName("UTF-8"));
        return new ConfigHolder(setUnmodifiableSet, fixedPoolA.build(), this);
    }
}
