package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** kotlin.collections.EmptyMap under a renamed name: the one empty read-only map, under each name it is read as. */
public final class IntrinsicsType extends AbstractMap<Object, Object> implements Serializable {
    public static final IntrinsicsType INSTANCE = new IntrinsicsType();
    public static final IntrinsicsType EMPTY = INSTANCE;
    public static final IntrinsicsType MIN = INSTANCE;
    public static final IntrinsicsType NONE = INSTANCE;

    private IntrinsicsType() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
