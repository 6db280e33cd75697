/*
 * Value object holding one vertical offset, compared and hashed by that float.
 */
package app.core;

import app.core.zO;

public final class VerticalOffset2 extends zO {
    public final float offset;

    public VerticalOffset2(float f) {
        // Every instance passes the same fixed arguments 3, false, false to the parent.
        super(3, false, false);
        this.offset = f;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VerticalOffset2)) {
            return false;
        }
        object = (VerticalOffset2)object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.offset, ((VerticalOffset2)object).offset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("VerticalTo(y=");
        // The text takes the form VerticalTo(y=...) and ends with ')'.
        return DrawUtils.appendWithSuffix(stringBuilder, this.offset, ')');
    }
}
