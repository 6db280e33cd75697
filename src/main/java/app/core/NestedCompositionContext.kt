/*
 * A nested composition context that passes compose, change registration, dispatch, finishing,
 * invalidation checks and slots to parent.parentContext. It keeps only its own level, skipping and
 * tracking flags, the observed sets and the pending children. Depth changes go to
 * parent.childDepth. Removing a child, or flushing pending children, strips the child's slot table
 * from every observed set.
 */
package app.core

class NestedCompositionContext(
    val parent: ComposerNode,
    override val level: Int,
    val skipping: Boolean,
    val tracking: Boolean,
    initialState: ObserverHolder?,
) : CompositionScope() {
    var observedSets: HashSet<MutableSet<Any?>>? = null
    val pendingChildren = LinkedHashSet<ComposerNode>()
    val scopeState: StateValue =
        SnapshotStates.create(TypedValueMap.EMPTY, VerticalAlignmentKey.DEFAULT)

    override val state: LocalValueMap get() = scopeState.value as LocalValueMap

    override fun compose(change: Change?, content: ComposeContent?) {
        parent.parentContext.compose(change, content)
    }

    override fun decrementDepth() {
        parent.childDepth--
    }

    override fun registerChange(change: Change?) {
        // The parent's own change is registered before the given one, so the parent is recorded
        // even when change is null.
        parent.parentContext.registerChange(parent.ownChange)
        parent.parentContext.registerChange(change)
    }

    override val hasInvalidations: Boolean get() {
        return parent.parentContext.hasInvalidations
    }

    override fun isSkipping(): Boolean {
        return skipping
    }

    override val slots: EffectContext
        get() = parent.parentContext.slots

    override fun recordObserved(set: MutableSet<Any?>) {
        // Created on first use; until then removeChild and flushPending skip set cleanup.
        val observed = observedSets ?: run {
            val s = HashSet<MutableSet<Any?>>()
            observedSets = s
            s
        }
        observed.add(set)
    }

    override fun addPending(child: ComposerNode) {
        pendingChildren.add(child)
    }

    override fun dispatchChange(change: Change?) {
        parent.parentContext.dispatchChange(change)
    }

    override fun incrementDepth() {
        parent.childDepth++
    }

    override fun removeChild(child: ComposerNode) {
        observedSets?.forEach { set -> set.remove(child.slotTable) }
        pendingChildren.remove(child)
    }

    override fun finishChange(change: Change?) {
        parent.parentContext.finishChange(change)
    }

    override val isTracking: Boolean get() = tracking

    /**
     * Pending children stay tracked until flushed; after this each child's slot table is gone from
     * every observed set and the pending set is empty.
     */
    fun flushPending() {
        if (pendingChildren.isNotEmpty()) {
            val sets = observedSets
            if (sets != null) {
                for (child in pendingChildren) {
                    sets.forEach { set -> set.remove(child.slotTable) }
                }
            }
            pendingChildren.clear()
        }
    }
}
