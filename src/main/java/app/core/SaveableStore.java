package app.core;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

/** androidx.compose.runtime.saveable.RememberSaveableKt under a renamed name (the key argument left out). */
public final class SaveableStore {
    private SaveableStore() {
    }

    /** rememberSaveable(inputs, saver, key = null, init); defaultMask 4 marks the key defaulted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberValue(Object[] inputs, Saver saver, ContentSupplier init, Object composer, int changed, int defaultMask) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init,
                (androidx.compose.runtime.Composer) composer, changed, defaultMask);
    }
}
