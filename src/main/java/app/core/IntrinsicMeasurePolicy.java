package app.core;

/** androidx.compose.ui.layout.MeasurePolicy under a renamed name (implemented by LayoutPolicy). */
public interface IntrinsicMeasurePolicy {
}
