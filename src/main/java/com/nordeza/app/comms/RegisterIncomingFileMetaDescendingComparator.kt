/*
 * Sorts vault files by timestamp descending, since the arguments are swapped.
 */
package com.nordeza.app.comms

class RegisterIncomingFileMetaDescendingComparator : Comparator<CommsVaultFile> {
    override fun compare(o: CommsVaultFile, o1: CommsVaultFile): Int = compareValues(o1.timestamp, o.timestamp)
}
