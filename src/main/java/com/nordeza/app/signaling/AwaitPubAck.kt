package com.nordeza.app.signaling

import kotlinx.coroutines.CompletableDeferred

/**
 * Await the broker's PUBACK through its [CompletableDeferred].
 */
suspend fun awaitPubAck(ack: CompletableDeferred<Boolean>): Boolean = ack.await()
