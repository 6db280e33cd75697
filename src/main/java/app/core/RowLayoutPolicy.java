package app.core;

/** A Row MeasurePolicy under a renamed name (implemented by LayoutPolicy). */
public interface RowLayoutPolicy {
}
