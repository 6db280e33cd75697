package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.runtime state helpers under the name TextBase (mutableStateOf, rememberUpdatedState, lazy);
 * R8 also made it the base class of TextIndent, so it can be extended.
 */
public class TextBase {
    /** WindowInsetsSides.End (AllowRightInLtr | AllowLeftInRtl), or-ed with Top by its caller. */
    public static final int topSide = 6;

    public TextBase() {
    }

    public static ToggleState mutableStateOf(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    public static ToggleState mutableState(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    public static ToggleState createState(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    public static ToggleState stateOf(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    /** rememberUpdatedState(value): the remembered state, set to value on every composition. */
    public static ObservableState remember(Object value, Composer composer) {
        return ToggleState.over(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
