package app.core;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small click and layer lambdas. 0 and 1: a message-sheet action (close the sheet, then reply or delete);
 * 2: back; 4: the dual-watch "off" row (dual watch set to null); 27: the logo's graphics layer (the adaptive-icon
 * foreground scaled up so its safe zone fills the box).
 */
public final class ClickHandler implements ContentSupplier, Xu, ClickAction2, Callback0 {
    public final int id;
    public final Object first;
    public final Object second;

    public ClickHandler(int id) {
        this(null, null, id);
    }

    public ClickHandler(Object first, int id) {
        this(first, null, id);
    }

    public ClickHandler(int id, ClickAction2 first) {
        this(first, null, id);
    }

    public ClickHandler(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
            case 1:
                ((Function0) first).invoke();
                ((Function0) second).invoke();
                break;
            case 4:
                ((Function1) first).invoke(null);
                break;
            default:
                ((Function0) first).invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        layer.setScaleX(1.5f);
        layer.setScaleY(1.5f);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
