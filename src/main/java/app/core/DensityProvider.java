package app.core;

/** Gives the Density a layout measures with. */
public interface DensityProvider {
    Density3 getUnitScale();
}
