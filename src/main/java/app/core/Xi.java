package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode under its R8 name: h is its Companion (whose members are Wi). */
public final class Xi {
    public static final ComposeUiNode.Companion h = ComposeUiNode.Companion;

    private Xi() {
    }
}
