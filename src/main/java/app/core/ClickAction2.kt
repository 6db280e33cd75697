package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/** Runs [work] in its own scope while holding [lock]. */
internal suspend fun lockedWork(
    lock: Mutex,
    work: suspend () -> Unit
) {
    // The lock is taken before the try, so a wait that is cancelled never unlocks a mutex it did
    // not get.
    lock.lock()
    try {
        coroutineScope {
            work()
        }
    } finally {
        lock.unlock()
    }
}
