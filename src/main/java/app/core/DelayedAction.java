/*
 * Lambda whose behaviour is picked by kind. Kind 0 reacts to a vector node change by marking the
 * drawing dirty and calling its invalidation callback. Any other kind draws the drawing's root
 * group, scaled by scaleX and scaleY, inside a saved canvas state.
 */
package app.core;
import kotlin.Unit;

public final class DelayedAction extends AbstractSuspendLambda implements ClickAction2 {
    public final int kind;
    public final VectorDrawing state;

    public DelayedAction(VectorDrawing vectorDrawing, int i) {
        super(1);
        this.kind = i;
        this.state = vectorDrawing;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                VectorNode vectorNode = (VectorNode) it;
                VectorDrawing vectorDrawing = this.state;
                // The dirty flag is set before the callback runs, so whatever the callback starts
                // already sees it.
                vectorDrawing.dirty = true;
                ((ContentSupplier) vectorDrawing.invalidateCallback).invoke();
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) it;
                VectorDrawing vectorDrawing2 = this.state;
                VectorGroup root = vectorDrawing2.root;
                float scaleX = vectorDrawing2.scaleX;
                float scaleY = vectorDrawing2.scaleY;
                FixedPool fixedPool = drawScope.getDrawContext();
                long size = fixedPool.getSize();
                fixedPool.getCanvas().save();
                try {
                    ((ResultWrapper) fixedPool.transform).scale(scaleX, scaleY, 0L);
                    root.draw(drawScope);
                    return Unit.INSTANCE;
                } finally {
                    // Restoring in finally undoes the save and the scale even when root.draw
                    // throws. It uses the size read before drawing.
                    JsonUtils.restoreCanvas(fixedPool, size);
                }
        }
    }
}
