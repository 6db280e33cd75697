package app.core;

/** PathNode under a second renamed name: the same base as PathSegment. */
public abstract class CurveSegment extends PathSegment {
    protected CurveSegment(int defaultsMask, boolean isCurve, boolean isQuad) {
        super(defaultsMask, isCurve, isQuad);
    }
}
