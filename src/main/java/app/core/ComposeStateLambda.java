/*
 * Single-argument callback whose behaviour depends on `kind`. It either stores a configuration in
 * the shared `MutableState` or passes its argument on to the callback held in that state.
 */
package app.core;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeStateLambda extends AbstractSuspendLambda implements ClickAction2 {
    public final int kind;
    public final MutableState state;

    public ComposeStateLambda(MutableState mutableState, int i) {
        super(1);
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MutableState uh = this.state;
        // Kind 0 stores a fresh copy of the incoming Configuration, so later changes to the
        // caller's object do not reach the state. Kind 1 unboxes any Number to a float and returns
        // the held callback's result cast to Float. Every other kind wraps the packed value in a
        // new `PackedOffset` and returns Unit.
        switch (this.kind) {
            case 0:
                Configuration configuration = new Configuration((Configuration) p0);
                ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                uh.setValue(configuration);
                return unit;
            case 1:
                return (Float) ((ClickAction2) uh.getValue()).invoke(Float.valueOf(((Number) p0).floatValue()));
            default:
                ((ClickAction2) uh.getValue()).invoke(new PackedOffset(((PackedOffset) p0).packedValue));
                return unit;
        }
    }
}
