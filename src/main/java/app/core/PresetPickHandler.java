package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;

/**
 * The tune screen's preset row (LazyRow content): one chip per preset channel; picking one fills the channel
 * field with its name and clears the passcode field.
 */
public final class PresetPickHandler implements ClickAction2 {
    public final MutableState channelState;
    public final MutableState passcodeState;
    public final int id;

    public PresetPickHandler(Object channelState, Object passcodeState, int id) {
        this.channelState = (MutableState) channelState;
        this.passcodeState = (MutableState) passcodeState;
        this.id = id;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope) {
        List list = NordeZaEngine.PRESETS;
        ClickAction2 pick = name -> {
            channelState.setValue(name);
            passcodeState.setValue("");
            return kotlin.Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(list.size(), null, index -> null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1713420935, true, new ChipItemContent(list, channelState, pick, id)));
        return kotlin.Unit.INSTANCE;
    }
}
