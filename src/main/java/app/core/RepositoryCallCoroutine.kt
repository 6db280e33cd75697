/*
 * Calls the holder's block as a ComposableLambda2, passing environment2 and obj.
 */
package app.core

internal suspend fun RepositoryCallCoroutine(holder: LambdaHolder, environment2: Environment2, obj: Any?) {
    val current = holder.block
    ((current as ComposableLambda2).call(dispatchResultHash = environment2, resultObject = obj))
}
