/*
 * Finds lines in the iterator's text, where a line is a run of characters other than newline.
 * getLineBounds returns the next line at or after a position, and getPreviousLineBounds returns
 * the previous line ending at or before it. Both use isLineStart and isLineEnd, pass the bounds to
 * getRange, and return null for empty text or out-of-range positions.
 */
package app.core;

public final class LineBoundaryFinder extends TextSegmentIterator {
    public static LineBoundaryFinder instance;

    @Override
    public int[] getLineBounds(int position) {
        int len = getText().length();
        if (len <= 0) {
            return null;
        } else if (position >= len) {
            return null;
        } else {
            // Negative positions are clamped to 0.
            int lineStart = position < 0 ? 0 : position;

            while (lineStart < len) {
                // Skips only newline chars and stops at the first other char, which may lie
                // mid-line. For example, in "ab\ncd" a search from 2 moves to 3 and returns the
                // range 3 to 5.
                if (getText().charAt(lineStart) != '\n' || isLineStart(lineStart)) {
                    break;
                }

                ++lineStart;
            }

            if (lineStart >= len) {
                return null;
            } else {
                int lineEnd;
                // The line end is the first offset after the start where isLineEnd holds, or else
                // the text length.
                for (lineEnd = lineStart + 1; lineEnd < len; ++lineEnd) {
                    if (isLineEnd(lineEnd)) {
                        break;
                    }
                }

                return getRange(lineStart, lineEnd);
            }
        }
    }

    @Override
    public int[] getPreviousLineBounds(int position) {
        int len = getText().length();
        if (len <= 0) {
            return null;
        } else if (position <= 0) {
            return null;
        } else {
            // Positions past the end are clamped to the text length, and newlines just before that
            // point are stepped over.
            int lineEnd = position > len ? len : position;

            while (lineEnd > 0) {
                if (getText().charAt(lineEnd - 1) != '\n' || isLineEnd(lineEnd)) {
                    break;
                }

                --lineEnd;
            }

            if (lineEnd <= 0) {
                return null;
            } else {
                int lineStart;
                // Scans back to the nearest line start and stops at 0 at the latest.
                for (lineStart = lineEnd - 1; lineStart > 0; --lineStart) {
                    if (isLineStart(lineStart)) {
                        break;
                    }
                }

                return getRange(lineStart, lineEnd);
            }
        }
    }

    public final boolean isLineEnd(int offset) {
        // An offset ends a line when the char before it is not a newline and the offset is either
        // at the text end or in front of a newline.
        return offset > 0
                && getText().charAt(offset - 1) != '\n'
                && (offset == getText().length() || getText().charAt(offset) == '\n');
    }

    public final boolean isLineStart(int offset) {
        // Needs an offset in [0, length), because charAt(offset) is read first.
        return getText().charAt(offset) != '\n'
                && (offset == 0 || getText().charAt(offset - 1) == '\n');
    }
}
