/*
 * Holds the link between a snapshot owner and an observer handle, plus per-read bookkeeping. It is
 * active only while an owner is attached and the handle reports valid. release marks the owner
 * released before detaching it and dropping the scope and read state, so afterwards isActive is
 * false and dispatchResult returns 1.
 */
package app.core

class SnapshotStateTracker(var owner: SnapshotOwner?) {
    var handle: ObserverHandle? = null
    @JvmField
    var completion: Function2<Any?, Any?, Any?>? = null
    var count: Int = 0
    var flags: Int = 0
    var scope: SnapshotScope? = null
    var state: ReadScope? = null

    fun isActive(): Boolean {
        val currentOwner = owner
        val currentHandle = handle
        return currentOwner != null && currentHandle?.isValid() == true
    }

    fun dispatchResult(value: Any?): Int {
        val currentOwner = owner
        // A missing owner and an owner result of 0 both become 1, so callers never receive 0.
        return currentOwner?.dispatch(this, value)?.takeIf { it != 0 } ?: 1
    }

    fun release() {
        val current = owner
        if (current != null) {
            current.released = true
        }
        owner = null
        scope = null
        state = null
    }

    fun setPendingFlag(pending: Boolean) {
        // Bit 32 is the pending bit and the other bits are preserved. For example, flags 5 with
        // pending true becomes 37, and 37 with pending false goes back to 5.
        val setFlag = if (pending) this.flags or 32 else this.flags and 32.inv()
        this.flags = setFlag
    }

    fun setCompletion(completion: Function2<Any?, Any?, Any?>) {
        this.completion = completion
    }

    companion object {
        /**
         * True when the derived state's current value is not equivalent, under its policy,
         * to the value recorded for it in the read scope.
         */
        fun isDerivedStateStale(derived: LazyValue, readScope: ReadScope): Boolean {
            // When the derived value has no policy, VerticalAlignmentKey.DEFAULT decides
            // equivalence.
            val policy = derived.policy ?: VerticalAlignmentKey.DEFAULT
            return !policy.equivalent(derived.currentRecord().value, readScope.recordedValue(derived))
        }
    }
}
