package app.core;

import androidx.compose.ui.node.DelegatableNode;

/** androidx.compose.ui.node.DelegatableNode under a renamed name: a modifier node that others reach through. */
public interface Tag extends DelegatableNode {
}
