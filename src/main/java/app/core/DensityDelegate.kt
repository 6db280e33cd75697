/*
 * Forwards every Density3 member unchanged to the wrapped delegate, and adds isActive and isBusy
 * flags next to a Mutex. resetFlags clears both flags and leaves the mutex held. When neither flag
 * is set, awaitFlag suspends until another caller unlocks the mutex, then returns isActive.
 */
package app.core

import kotlinx.coroutines.sync.Mutex

internal class DensityDelegate(private val delegate: Density3) : Density3 {
  val mutex = Mutex()
  var isActive: Boolean = false
  var isBusy: Boolean = false
  override val density: Float
    get() = delegate.density
  override val fontScale: Float
    get() = delegate.fontScale

  override fun roundToPx(v: Float): Int = delegate.roundToPx(v)

  override fun roundToPxSize(v: Long): Long = delegate.roundToPxSize(v)

  override fun toDpFromSize(v: Long): Float = delegate.toDpFromSize(v)

  override fun toDpInt(v: Int): Float = delegate.toDpInt(v)

  override fun toDpSize(v: Float): Long = delegate.toDpSize(v)

  override fun toDpSizeFromLong(v: Long): Long = delegate.toDpSizeFromLong(v)

  override fun toPx(v: Float): Float = delegate.toPx(v)

  override fun toSp(v: Long): Float = delegate.toSp(v)

  override fun toSpSize(v: Float): Long = delegate.toSpSize(v)

  override fun toSpDp(v: Float): Float = delegate.toSpDp(v)

  /**
   * The mutex stays locked afterwards, so it must be unlocked elsewhere before waiters resume or a
   * second reset can proceed.
   */
  suspend fun resetFlags() {
    mutex.lock()
    isActive = false
    isBusy = false
  }

  suspend fun awaitFlag(): Boolean {
    // Wait until the mutex is released when neither flag is set yet.
    if (!isActive && !isBusy) {
      mutex.lock()
      mutex.unlock()
    }
    return isActive
  }
}
