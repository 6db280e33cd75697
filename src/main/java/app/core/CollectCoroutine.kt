/*
 * Emits the tuning provider into the sink and does nothing more.
 */
package app.core

suspend fun BookmarksCoroutine.collectCoroutine(sink: InteractionSink, tuningProvider: IDataToTuneCallback) {
    sink.emit(tuningProvider)
}
