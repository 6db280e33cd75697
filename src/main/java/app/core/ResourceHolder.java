/*
 * Closeable holder of six stream and factory fields. close only closes the EventStore returned by
 * cache.get(), so cache must be set before closing.
 */
package app.core;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public ResourceStream primaryStream;
    public ResourceReader secondaryStream;
    public ResourceStream reader;
    public ProviderFactory outputStream;
    public ResourceStream cache;
    public ResourceStream sourceStream;

    @Override
    public final void close() {
        ((EventStore) this.cache.get()).close();
    }
}
