/*
 * Mutable set of transform settings whose defaults are the identity: scale 1, zero rotation,
 * translation and pivot, camera distance 8, and the origin from OriginDefaults.center.
 */
package app.core;

public final class TransformState {
    public float cameraDistance;
    public float pivotX;
    public float pivotY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public long transformOrigin;

    public TransformState() {
        int marker = OriginDefaults.marker;
        this.transformOrigin = OriginDefaults.center;
        this.cameraDistance = 8.0f;
    }
}
