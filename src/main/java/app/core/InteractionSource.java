/*
 * Forwards every MutableInteractionSource call to a library instance created per object.
 * Interactions emitted here therefore reach collectors of this same object's getInteractions, and
 * two instances never share interactions.
 */
package app.core;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** MutableInteractionSource() (the library's MutableInteractionSourceImpl) under a renamed name. */
public final class InteractionSource implements MutableInteractionSource {
    private final MutableInteractionSource real = InteractionSourceKt.MutableInteractionSource();

    @Override
    public Flow<Interaction> getInteractions() {
        return real.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        // The continuation is passed straight on, so the return value may be the coroutine
        // suspension marker rather than Unit.
        return real.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        // Returns whatever the delegate reports, without suspending.
        return real.tryEmit(interaction);
    }
}
