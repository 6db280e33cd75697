/*
 * Routes a scroll delta first to the parent's preScroll, then to this node's transform, then to
 * the parent's postScroll. Offsets are packed Longs. They are turned into one float along the
 * chosen orientation and flipped when reverseDirection is set. scrollBy and mutateScroll pass
 * blocks through scrollLogic.scroll. performScroll adds up what each stage consumed.
 */
package app.core

internal class ScrollNode(
    var scrollLogic: GestureHandler,
    var flingBehavior: MediaSource,
    var scrollConfig: DragState,
    var orientation: ScrollState,
    var reverseDirection: Boolean,
    var parentNode: ScrollParentLink,
) {

    var frameCount = 1
    var lastAnchor: FloatTransform = androidx.compose.foundation.gestures.a.a

    val connection = ScrollConnection(this)

    val flingTracker = SharedLambda(29, this)

    /**
     * The LongRef starts as the requested offset and may be changed by the scroll block, and its
     * final value is returned as the velocity.
     */
    suspend fun scrollBy(offset: Long): FlingVelocity {
        val result = LongRef()
        result.value = offset
        mutateScroll(InputSource.Default, FlingScrollBlock(this, result, offset, null))
        return FlingVelocity(result.value)
    }



    fun reverseFloat(value: Float): Float {
        return if (reverseDirection) value * -1 else value
    }

    fun mainAxisOf(offset: Long): Float {
        return if (orientation == ScrollState.Horizontal) DrawPoint.getX(offset) else DrawPoint.getY(offset)
    }

    /**
     * Zero maps straight to 0L. Otherwise the value goes in the x slot when horizontal and in the
     * y slot in any other case.
     */
    fun toOffset(value: Float): Long {
        return when {
            value == 0f -> 0L
            orientation == ScrollState.Horizontal -> RadioComposeKt.packFloatPair(value, 0f)
            else -> RadioComposeKt.packFloatPair(0f, value)
        }
    }

    fun reverseOffset(offset: Long): Long {
        return if (reverseDirection) DrawPoint.times(-1f, offset) else offset
    }


    suspend fun mutateScroll(priority: InputSource, block: Function2<*, *, *>) {
        scrollLogic.scroll(priority, ScopedScrollBlock(this, block, null))
    }

    companion object {

        @JvmStatic
        fun performScroll(scrollNode: ScrollNode, transform: FloatTransform, delta: Long, source: Int): Long {
            val parentLayout = scrollNode.parentNode.node
            val nodes = parentLayout?.takeIf { it.isAttached }?.let { NodeTree.parentOf(it) as ScrollParticipant? }
            val leadingVelocity = nodes?.preScroll(source, delta) ?: 0L
            val available = DrawPoint.minus(delta, leadingVelocity)
            // The remaining delta is flipped before it is reduced to its main-axis float and
            // flipped again after being packed back. Because of this, the transform always works
            // in unreversed direction.
            val consumed = scrollNode.reverseOffset(scrollNode.toOffset(transform.apply(scrollNode.mainAxisOf(scrollNode.reverseOffset(DrawPoint.create(available, 0.0f, if (scrollNode.orientation == ScrollState.Horizontal) 1 else 2))))))
            val trailingResidual = DrawPoint.minus(available, consumed)
            // The parent is looked up again after the transform rather than reused.
            val parentLayout2 = scrollNode.parentNode.node
            val nodes2 = parentLayout2?.takeIf { it.isAttached }?.let { NodeTree.parentOf(it) as ScrollParticipant? }
            val availableVelocity = nodes2?.postScroll(consumed, source, trailingResidual) ?: 0L
            return DrawPoint.plus(DrawPoint.plus(leadingVelocity, consumed), availableVelocity)
        }
    }
}
