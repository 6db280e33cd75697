/*
 * Holds a single Float for the snapshot system. assign copies the value from another
 * FloatStateRecord, and create duplicates this one.
 */
package app.core

import androidx.compose.runtime.snapshots.StateRecord

class FloatStateRecord(value: Float) : StateRecord() {
    var value: Float = value

    override fun assign(value: StateRecord) {
        this.value = ((value as FloatStateRecord).value)
    }

    override fun create(): StateRecord {
        return FloatStateRecord(this.value)
    }
}
