package app.core;

/** androidx.compose.ui.unit.Dp boxed (value class instance) under a renamed name. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
