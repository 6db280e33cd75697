package app.core;

/** The VOX sensitivity state of the settings screen: a float snapshot state (0.05 to 0.8) read by the slider and its label. */
public class VoxSensitivity extends UN {
    public VoxSensitivity(float value) {
        super(value);
    }

    public float getSensitivity() {
        return g();
    }

    public void setSensitivity(float value) {
        h(value);
    }
}
