/*
 * Writes one primitive value to a ValueWriter, picking the write call from the kind fixed at
 * construction: kind 0 writes a String, any other kind a Boolean.
 */
package app.core;

import java.io.IOException;

public final class PrimitiveEncoder implements FontFamilyProvider {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                ((ValueWriter) obj2).writeString(str);
                return;
            }
            // Every nonzero kind ends here, so obj must be a Boolean; a wrong type throws
            // ClassCastException before anything is written.
            default: {
                Boolean bool = (Boolean) obj;
                ((ValueWriter) obj2).writeBoolean(bool);
                return;
            }
        }
    }
}
