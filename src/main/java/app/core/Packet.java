/*
 * Holds a type code, a byte array stored as given, and a complete flag, all in final fields set
 * once by the constructor.
 */
package app.core;

public final class Packet {
    public final int type;
    public final byte[] data;
    public final boolean complete;

    public Packet(int type, byte[] data, boolean complete) {
        this.type = type;
        this.data = data;
        this.complete = complete;
    }
}
