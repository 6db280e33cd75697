package app.core;

/** A Box MeasurePolicy under a renamed name (implemented by LayoutPolicy). */
public interface BoxPolicy {
}
