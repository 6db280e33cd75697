package app.core;

/** The data-class hash step for a float field (R8-shared with JsonUtils.hashFloat) under a renamed name. */
public final class ScalarUnits {
    private ScalarUnits() {
    }

    /** (Float.hashCode(value) + hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return JsonUtils.hashFloat(value, hash, multiplier);
    }
}
