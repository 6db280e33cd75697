/*
 * Caches one cursor position for a ParagraphLayout, keyed by offset and position kind, or adds
 * numbers returned by an OffsetBlock into accumulatedOffset. The constructor decides which method
 * works, since getCursorOffset casts layout to ParagraphLayout and accumulateOffset casts it to
 * OffsetBlock.
 */
package app.core

class CursorOffsetCache {
    val layout: Any

    var cachedKey: Int = 0

    var accumulatedOffset: Float = 0.0f

    constructor(layout: ParagraphLayout) {
        this.layout = layout
        this.cachedKey = -1
    }

    constructor(cachedKey: Int, layout: OffsetBlock) {
        this.cachedKey = cachedKey
        this.layout = layout
    }

    fun getCursorOffset(offset: Int, usePrimary: Boolean, canCache: Boolean, useCaret: Boolean): Float {
        val paragraph = this.layout as ParagraphLayout
        val isBoundary = usePrimary && {
            val line = ComposableLambda.lineForOffset(paragraph.textLayout, offset, usePrimary)
            offset == paragraph.textLayout.getLineStart(line) || offset == paragraph.lineEnd(line)
        }()
        // Packs offset and both flags into one int: offset 5 with useCaret true off a line
        // boundary gives 5*4+1 = 21, so only that exact request hits the single cached slot.
        val key = offset * 4 + if (useCaret) {
            if (isBoundary) 0 else 1
        } else {
            if (isBoundary) 2 else 3
        }

        if (cachedKey == key) {
            return accumulatedOffset
        }

        val offsetValue = if (useCaret) paragraph.positionPrimary(offset, usePrimary) else paragraph.positionSecondary(offset, usePrimary)
        if (canCache) {
            cachedKey = key
            accumulatedOffset = offsetValue
        }
        return offsetValue
    }

    suspend fun accumulateOffset(value: Float) {
        val minBounds = (this.layout as OffsetBlock).invoke(value) as Number
        accumulatedOffset += minBounds.toFloat()
    }
}
