package app.core;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

/** androidx.compose.foundation.IndicationNodeFactory under a renamed name: makes the indication node for a source. */
public interface Preview2 extends IndicationNodeFactory {
    Tag create(Handler2 handler2);

    @Override
    default DelegatableNode create(InteractionSource interactionSource) {
        return create((Handler2) interactionSource);
    }
}
