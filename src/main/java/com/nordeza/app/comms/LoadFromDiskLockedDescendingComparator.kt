/*
 * Orders vault files newest first by comparing the second argument's timestamp.
 */
package com.nordeza.app.comms

class LoadFromDiskLockedDescendingComparator : Comparator<CommsVaultFile> {
    override fun compare(o: CommsVaultFile, o1: CommsVaultFile): Int = compareValues(o1.timestamp, o.timestamp)
}
