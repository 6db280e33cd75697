package app.core;

import kotlin.jvm.functions.Function1;

/** The `{ "%02x".format(it) }` lambdas given to ByteArray.joinToString (one class for its three call sites). */
public final class ByteFormatter implements Function1<Byte, CharSequence> {
    public final int tag;

    public ByteFormatter(int tag) {
        this.tag = tag;
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value);
    }
}
