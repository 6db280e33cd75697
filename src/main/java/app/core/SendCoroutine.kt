/*
 * Emits the aggregation engine into the sink and does nothing more.
 */
package app.core

suspend fun BookmarksCoroutine.sendCoroutine(sink: InteractionSink, aggregationEngine: FrostAdConfigProvider) {
    sink.emit(aggregationEngine)
}
