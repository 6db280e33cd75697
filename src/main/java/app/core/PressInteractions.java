/*
 * Both emissions and collectors go through a single private MutableInteractionSource made by the
 * library factory, so whatever emit or tryEmit sends is what getInteractions delivers.
 */
package app.core;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** MutableInteractionSource() under a renamed name: hands every call on to a real one. */
public final class PressInteractions implements MutableInteractionSource {
    /**
     * Created once per wrapper and never replaced, so every call on one wrapper reaches the same
     * stream.
     */
    private final MutableInteractionSource real = InteractionSourceKt.MutableInteractionSource();

    @Override
    public Flow<Interaction> getInteractions() {
        return real.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super kotlin.Unit> continuation) {
        return real.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return real.tryEmit(interaction);
    }
}
