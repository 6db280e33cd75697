package app.core;

/** PathNode under its R8 name: the same base as PathSegment. */
public abstract class zO extends PathSegment {
    protected zO(int defaultsMask, boolean isCurve, boolean isQuad) {
        super(defaultsMask, isCurve, isQuad);
    }
}
