/*
 * Copies this node's scale and enabled values into a DrawParams object.
 */
package app.core;

public final class DrawParamsNode extends BaseViewModel implements Transformer {
    public float scale;
    public boolean enabled;

    @Override
    public final Object transform(Object obj) {
        DrawParams drawParams;
        // A DrawParams input is reused and changed in place. Any other input, null included, gets
        // a fresh instance.
        if (obj instanceof DrawParams) {
            drawParams = (DrawParams)obj;
        } else {
            drawParams = null;
        }
        if (drawParams == null) {
            drawParams = new DrawParams();
        }
        drawParams.scale = this.scale;
        drawParams.enabled = this.enabled;
        return drawParams;
    }
}
