/*
 * Wraps the block in a session block for the owner. It then runs that block in a new
 * coroutineScope together with the owner's lock, its handle and the given priority.
 */
package app.core

import kotlinx.coroutines.coroutineScope

suspend fun SessionCollector(flowOwner: SessionOwner, priority: InputSource, block: Function2<*, *, *>) {
    val lock = flowOwner.lock
    val handle = flowOwner.handle
    val sessionBlock = SessionBlock(flowOwner, block, null)
    coroutineScope(LockedSessionBlock(priority, lock, sessionBlock, handle, null))
}
