package app.core;

/** androidx.compose.ui.layout.MeasurePolicy under its R8 name; the policy objects are LayoutPolicy's. */
public interface WF {
}
