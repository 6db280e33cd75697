/*
 * Snapshot state record holding a cached derived result with the states it read and a hash of
 * their current records. isValid checks whether the result can be reused: when the snapshot id or
 * write count differs from the stored stamps, it recomputes the dependency hash, compares it with
 * resultHash and, on a match, stores the new stamps. computeDependencyHash walks the dependency
 * table, calling start on every current DerivedObserver first and done afterwards, even when the
 * walk throws.
 */
package app.core

class DerivedResultRecord : StateRecordBase() {
    var validSnapshotId: Int = 0

    @JvmField
    var validWriteCount: Int = 0

    @JvmField
    var resultHash: Int = 0

    @JvmField
    var dependencies: ObjectIntTable = EmptyTables.objectIntTable

    @JvmField
    var result: Any? = UnsetMarker

    /**
     * Copies dependencies, result and hash only; validSnapshotId and validWriteCount keep this
     * record's own values.
     */
    override fun assign(s: StateRecordBase) {
        val record = s as DerivedResultRecord
        this.apply {
            dependencies = record.dependencies
            result = record.result
            resultHash = record.resultHash
        }
    }

    override fun create(): StateRecordBase = DerivedResultRecord()

    fun isValid(lazyValue: LazyValue, snapshotBase: SnapshotBase): Boolean {
        val needsCheck = synchronized(Snapshots.lock) {
            validSnapshotId != snapshotBase.snapshotId() ||
                    validWriteCount != snapshotBase.writeCount()
        }
        // An unset result is never valid, and while the stamps still match the hash is not
        // recomputed.
        val valid = {
            result != UnsetMarker && (
                    !needsCheck || resultHash == computeDependencyHash(lazyValue, snapshotBase))
        }()
        if (valid && needsCheck) {
            synchronized(Snapshots.lock) {
                validSnapshotId = snapshotBase.snapshotId()
                validWriteCount = snapshotBase.writeCount()
            }
        }
        return valid
    }

    fun computeDependencyHash(lazyValue: LazyValue, snapshotBase: SnapshotBase): Int {
        val deps = synchronized(Snapshots.lock) { dependencies }
        // An empty table returns the seed 7 without notifying any observer.
        if (deps.size == 0) {
            return 7
        }
        var hash = 7
        val observers = DerivedObservers.current()
        val observerCount = observers.size
        val observerItems = observers.content
        for (index in 0 until observerCount) {
            (observerItems[index] as DerivedObserver).start()
        }
        try {
            val keys = deps.keys
            val values = deps.values
            val metadata = deps.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // skip groups without used slots
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Only the group at lastIndex is partial: for earlier groups (group -
                        // lastIndex).inv() is non-negative, so ushr 31 gives 0 and slotCount is 8;
                        // at lastIndex inv() is -1, giving 1 and so 7 slots.
                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // a control byte below 0x80 marks a used slot
                            if ((word and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val state = keys[index] as StateObjectBase
                                // Only dependencies whose table value is 1 feed the hash.
                                if (values[index] == 1) {
                                    val result = when (state) {
                                        is LazyValue -> {
                                            val value = Snapshots.current(state.first, snapshotBase) as DerivedResultRecord
                                            // A derived dependency is resolved through its own
                                            // record first, so nested derived values are current
                                            // before hashing.
                                            state.resolveRecord(value, snapshotBase, false, state.supplier)
                                        }
                                        else -> Snapshots.current(state.firstRecord(), snapshotBase)
                                    }
                                    // Mixes the record's identity and its snapshotId, so either a
                                    // new record object or a new id changes the hash.
                                    hash = (hash * 31 + System.identityHashCode(result)) * 31 + result.snapshotId
                                }
                            }
                            word = word shr 8
                        }
                        // A partial group is the last one, so the scan stops there.
                        if (slotCount != 8) break
                    }
                    if (group == lastIndex) break
                    group++
                }
            }
        } finally {
            val doneCount = observers.size
            val doneItems = observers.content
            for (index in 0 until doneCount) {
                (doneItems[index] as DerivedObserver).done()
            }
        }
        return hash
    }

    companion object {
        val UnsetMarker: Any = Any()
    }
}
