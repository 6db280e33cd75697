/*
 * Animates the repository to a PackedOffset built from delayMillis, using the default motion spec.
 */
package app.core

suspend fun storageWrite(repository: VolumeMixer, delayMillis: Long) {
    repository.animateTo(PackedOffset(delayMillis), MotionSpecs.defaultSpec)
}
