package app.core;

import androidx.compose.ui.geometry.OffsetKt;
import java.util.List;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mixed bag of renamed helpers: border is Modifier.border(width.dp, color, shape) (yc0.i), mutableStateFlow is
 * MutableStateFlow(value) seen through ObservableState, packFloatPair is Offset(x, y), optionsFor and resolveOption
 * read the sound catalogue (VoxStatus.all, Border.resolve).
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static OG border(Object modifier, int width, long color, Object shape) {
        return yc0.i(modifier, width, color, shape);
    }

    public static ObservableValue mutableStateFlow(Object value) {
        return new ObservableState(StateFlowKt.MutableStateFlow(value));
    }

    public static long packFloatPair(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static List optionsFor(String kind) {
        return VoxStatus.all;
    }

    public static SoundOption resolveOption(String kind, String soundId) {
        return Border.resolve(kind, soundId);
    }
}
