/*
 * Orders messages by timestamp ascending; ties return zero, leaving order unchanged.
 */
package com.nordeza.app.comms

class LoadFromDiskLockedComparator : Comparator<CommsMessage> {
    override fun compare(o: CommsMessage, o1: CommsMessage): Int = compareValues(o.timestamp, o1.timestamp)
}
