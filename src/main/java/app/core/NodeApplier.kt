/*
 * Builds a change operation whose single object slot holds an array of nodes. Applying it calls
 * down on the applier once per node, in array order.
 */
package app.core

import androidx.compose.runtime.Applier

/** Passes each node of the first object argument to the applier. */
class NodeApplier(intCount: Int, objectCount: Int, extraCount: Int) : ChangeOperation(intCount, objectCount, extraCount) {
    override fun bind(writer: OperationArgs, applier: Applier<*>, observer: RememberTracker, context: NodeContext) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        @Suppress("UNCHECKED_CAST")
        val nodes = writer.getSlot(0) as Array<Any>
        for (node in nodes) {
            nodeApplier.down(node)
        }
    }

    /**
     * The parameter that ErrorBanner.isSame matches to 0 is described as "nodes", and every other
     * index uses the base naming.
     */
    override fun describeObjectParameter(parameter: Int): String =
        if (ErrorBanner.isSame(parameter, 0)) "nodes" else super.describeObjectParameter(parameter)

    companion object {
        // Shared instance with counts 0, 1, 1: no int arguments and one object argument.
        val DEFAULT: NodeApplier = NodeApplier(0, 1, 1)
    }
}
