package app.core;

/** A Column MeasurePolicy under a renamed name (implemented by LayoutPolicy). */
public interface ColumnPolicy {
}
