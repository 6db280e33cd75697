package app.core;

import android.content.Context;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Small one-argument lambdas. 1: a read-only map's entry as "key=value" for toString ("(this Map)" for the map
 * itself); 3: the camera preview's AndroidView factory (the holder's view factory run with the context);
 * 4: the VOX slider's move callback (stores the new sensitivity).
 */
public final class SliderLambda implements ClickAction2 {
    public final int id;
    public final Object target;

    public SliderLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 1: {
                Map.Entry entry = (Map.Entry) value;
                return show(entry.getKey()) + "=" + show(entry.getValue());
            }
            case 3:
                return ((Function1) ((ClickHandler) target).first).invoke((Context) value);
            default:
                ((VoxSensitivity) target).setSensitivity(((Number) value).floatValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    private String show(Object o) {
        return o == target ? "(this Map)" : String.valueOf(o);
    }
}
