package app.core;

/**
 * androidx.compose.ui.graphics.vector.PathNode (a sealed Kotlin class, so not extendable here) under its renamed
 * name: the base of the app's copies of the path commands, with isCurve and isQuad. The int is the defaults mask of
 * the compiled constructor call: bit 0 leaves isCurve false, bit 1 leaves isQuad false.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int defaultsMask, boolean isCurve, boolean isQuad) {
        this.isCurve = (defaultsMask & 1) == 0 && isCurve;
        this.isQuad = (defaultsMask & 2) == 0 && isQuad;
    }
}
