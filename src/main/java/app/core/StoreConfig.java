package app.core;

/** The transport runtime's EventStoreConfig as read here: how many events one load returns at most. */
public final class StoreConfig {
    public final int batchSize;

    public StoreConfig(int batchSize) {
        this.batchSize = batchSize;
    }
}
