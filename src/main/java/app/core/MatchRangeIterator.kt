/*
 * Splits matcher.input into the ranges between matches, starting at the clamped startIndex. It
 * computes one range ahead of next() and ends by returning the rest of the input as the final
 * range.
 */
package app.core

internal class MatchRangeIterator(
    private val matcher: CharSequenceMatcher
) : Iterator<IntRange> {
    // -1 = try/compute next, 0 = done, 1 = have nextRange
    private var state = -1
    private var nextStart: Int = matcher.startIndex.coerceIn(0, matcher.input.length)
    private var nextIndex: Int = nextStart
    private var nextRange: IntRange? = null
    private var matchCount = 0

    private fun computeNext() {
        val input = matcher.input
        if (nextIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        val limit = matcher.limit
        // With limit 2, the second computation counts 2 and returns the remainder, so at most
        // limit ranges appear.
        if (limit > 0 && ++matchCount >= limit || nextIndex > input.length) {
            nextRange = nextStart..input.lastIndex
            nextIndex = -1
            state = 1
            return
        }

        val match = matcher.getNextMatch(input, nextIndex)
        if (match == null) {
            nextRange = nextStart..input.lastIndex
            nextIndex = -1
            state = 1
            return
        }

        val index = match.first
        val end = match.second
        nextRange = nextStart until index
        // An empty match advances the search by one so it cannot repeat
        nextIndex = run { nextStart = index + end; nextStart + (if (end == 0) 1 else 0) }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        state = -1
        return result
    }
}
