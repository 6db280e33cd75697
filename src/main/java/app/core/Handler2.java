package app.core;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A remembered MutableInteractionSource under the name Handler2 (what the clickables and menu items are given);
 * R8 also gave the name to a task block that CoroutineDispatcher runs with handle.
 */
public class Handler2 implements MutableInteractionSource {
    final MutableInteractionSource real = InteractionSourceKt.MutableInteractionSource();

    public Handler2() {
    }

    @Override
    public Flow<Interaction> getInteractions() {
        return real.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        return real.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return real.tryEmit(interaction);
    }

    /** Runs the task block with its argument; an interaction source has no block, so nothing runs. */
    public void handle(Object arg) {
    }
}
