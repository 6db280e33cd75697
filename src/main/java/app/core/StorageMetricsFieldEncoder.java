/*
 * Singleton encoder that writes a record's storageMetrics value as a single field, described by
 * one storageMetrics descriptor.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsFieldEncoder implements MessageEncoder {
    public static final StorageMetricsFieldEncoder INSTANCE = new StorageMetricsFieldEncoder();
    public static final EncodedField storageMetricsDescriptor;

    /**
     * Casts the record to MetricsRecord and the output to ProtoDataEncoder, so other types throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ProtoDataEncoder) obj2).addField(storageMetricsDescriptor, ((MetricsRecord) obj).storageMetrics);
    }

    static {
        // The descriptor is built once, from a FieldTag map holding FieldTagValue(1), and kept as
        // an unmodifiable copy.
        HashMap hashMap = JsonUtils.classMap(FieldTag.class, new FieldTagValue(1));
        storageMetricsDescriptor = new EncodedField("storageMetrics", JsonUtils.unmodifiableCopy(hashMap));
    }
}
