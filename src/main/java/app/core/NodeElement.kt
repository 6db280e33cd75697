package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode

/** A Modifier.Node that observes snapshot reads (ObserverModifierNode) under a renamed name. */
abstract class NodeElement : Modifier.Node(), ObserverModifierNode
