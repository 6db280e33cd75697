/*
 * Runs a StateSetterCoroutine that wraps a SourceCallback for the context menu state within this
 * input scope.
 */
package app.core

suspend fun InputScope.runWithSource(source: ContextMenuState) {
    val callback = SourceCallback(8, source)
    ChannelValidator.runWith(this, StateSetterCoroutine(callback, null))
}
