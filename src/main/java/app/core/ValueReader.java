package app.core;

/** Reads the current value out of a ValueRecord. */
public interface ValueReader {
    Object getValue(ValueRecord record);
}
