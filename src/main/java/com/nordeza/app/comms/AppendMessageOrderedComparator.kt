/*
 * Orders messages by timestamp, oldest first; equal timestamps compare as zero.
 */
package com.nordeza.app.comms

class AppendMessageOrderedComparator : Comparator<CommsMessage> {
    override fun compare(o: CommsMessage, o1: CommsMessage): Int = compareValues(o.timestamp, o1.timestamp)
}
