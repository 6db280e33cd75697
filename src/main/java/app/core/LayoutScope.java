package app.core;

import app.core.kB;

/**
 * Read-only access to density, size held as one long, and layout direction.
 */
public interface LayoutScope {
    Density3 getDensity();

    long getSize();

    kB getLayoutDirection();
}
