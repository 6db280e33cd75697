/*
 * Collects a flow built from the store's values with a collector that holds the repository and
 * this scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectStore(store: StateHolder, repository: VolumeMixer) {
    BlockFlow(FlowBlock(StoreValueReader(0, store), null)).collect(ValueCollector(5, repository, this))
}
