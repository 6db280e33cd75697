/*
 * Holds one ValueStore, created per instance and kept in a final field.
 */
package app.core;

public final class StateHolder2 {

    public final ValueStore state = new ValueStore();
}
