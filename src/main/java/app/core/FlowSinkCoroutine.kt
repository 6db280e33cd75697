/*
 * Chains the source through reader, block and flow, then collects into target.
 */
package app.core

suspend fun OutputScope.flowSinkCoroutine(source: TrackedSource, target: ValueHolder) {
    val reader = SourceReader(source, 0)
    val block = ReadBlock(reader, null)
    val flow = BlockFlow(block)
    flow.collect(SourceCollector(this, source, target, 0))
}
