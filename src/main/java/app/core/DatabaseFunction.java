package app.core;

/** The transport event store's SQLiteEventStore.Function under its renamed name: work run on an open database. */
public interface DatabaseFunction {
    Object applyToDatabase(Object database);
}
