/*
 * Consumes the down event, opens the menu state at its position, then consumes the release.
 */
package app.core

suspend fun AwaitScope.stateSetterCoroutine(holder: MenuHolder) {
    val coll = awaitDown()
    coll.consume()
    val feed = OpenStatus(coll.position)
    (holder.target as ContextMenuState).status.value = feed
    val heartbeatColl = awaitRelease(EventPass.Main)
    heartbeatColl?.consume()
}
