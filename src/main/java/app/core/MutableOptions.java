/*
 * Gives an OptionsSnapshot that can be written: create starts from a null source, copyOf and from
 * start from an existing one, and put writes each value together with its priority entry.
 */
package app.core;

/** CameraX MutableOptionsBundle under its renamed name. */
public final class MutableOptions extends OptionsSnapshot {
    private MutableOptions(AttributeMap source) {
        super(source);
    }

    public static MutableOptions create() {
        return new MutableOptions(null);
    }

    public static MutableOptions copyOf(AttributeMap source) {
        return new MutableOptions(source);
    }

    public static MutableOptions from(OptionsSnapshot source) {
        return new MutableOptions(source);
    }

    /** Stores the value at OPTIONAL priority. */
    public void insertOption(AttributeKey key, Object value) {
        put(key, AttributeEntry.OPTIONAL, value);
    }

    public void put(AttributeKey key, AttributeEntry entry, Object value) {
        values.put(key, value);
        // A null entry is stored as OPTIONAL, so every key written through put gets a priority as
        // well as a value.
        entries.put(key, entry == null ? AttributeEntry.OPTIONAL : entry);
    }
}
