/*
 * Edit command that removes text around the selection without splitting surrogate pairs. It first
 * counts the chars to drop on each side, then deletes the text after the selection before the text
 * ahead of it.
 */
package app.core;

/**
 * Deletes lengthBeforeCursor code points before the selection and lengthAfterCursor code points
 * after it. A surrogate pair counts as a single code point.
 */
public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The counts are checked after they are assigned, so a negative count throws before the
        // command can be used; for example (-1, 2) fails.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            String message = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public void applyTo(EditingBuffer editingBuffer) {
        int charsDeletedBeforeCursor = 0;

        int charsDeletedAfterCursor;
        int charsToDelete;
        // Walks backwards one code point per step while charsDeletedBeforeCursor counts chars, not
        // code points. When the next step would reach or pass the buffer start, the count is
        // clamped to selectionStart and the loop stops.
        for(charsToDelete = 0; charsToDelete < this.lengthBeforeCursor; ++charsToDelete) {
            charsDeletedAfterCursor = charsDeletedBeforeCursor + 1;
            if (editingBuffer.selectionStart <= charsDeletedAfterCursor) {
                charsDeletedBeforeCursor = editingBuffer.selectionStart;
                break;
            }

            char charPriorToCursor = editingBuffer.charAt(editingBuffer.selectionStart - charsDeletedAfterCursor - 1);
            char charAtCursor = editingBuffer.charAt(editingBuffer.selectionStart - charsDeletedAfterCursor);
            // A high surrogate followed by a low surrogate counts as one code point of two chars.
            // For example, with selectionStart 5 and a pair at indices 3 and 4, the first step
            // checks those two chars and adds 2.
            if (Character.isHighSurrogate(charPriorToCursor) && Character.isLowSurrogate(charAtCursor)) {
                charsDeletedBeforeCursor += 2;
            } else {
                charsDeletedBeforeCursor = charsDeletedAfterCursor;
            }
        }

        charsToDelete = 0;

        // Forward counterpart of the loop above. When the next char would reach the buffer end,
        // the count is clamped to the chars left after selectionEnd; for example, selectionEnd 4
        // in a 5-char buffer gives 1.
        for(charsDeletedAfterCursor = 0; charsDeletedAfterCursor < this.lengthAfterCursor; ++charsDeletedAfterCursor) {
            int charsDeletedSoFar = charsToDelete + 1;
            if (editingBuffer.selectionEnd + charsDeletedSoFar >= editingBuffer.buffer.length()) {
                charsToDelete = editingBuffer.buffer.length() - editingBuffer.selectionEnd;
                break;
            }

            char charPriorToCursor = editingBuffer.charAt(editingBuffer.selectionEnd + charsDeletedSoFar - 1);
            char charAtCursor = editingBuffer.charAt(editingBuffer.selectionEnd + charsDeletedSoFar);
            if (Character.isHighSurrogate(charPriorToCursor) && Character.isLowSurrogate(charAtCursor)) {
                charsToDelete += 2;
            } else {
                charsToDelete = charsDeletedSoFar;
            }
        }

        // The range after the selection lies beyond selectionStart, so removing it first keeps the
        // offsets used by the second delete pointing at the same text.
        editingBuffer.delete(editingBuffer.selectionEnd, editingBuffer.selectionEnd + charsToDelete);
        editingBuffer.delete(editingBuffer.selectionStart - charsDeletedBeforeCursor, editingBuffer.selectionStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        } else {
            DeleteSurroundingCodePointsCommand otherCommand = (DeleteSurroundingCodePointsCommand)other;
            if (this.lengthBeforeCursor != otherCommand.lengthBeforeCursor) {
                return false;
            } else {
                return this.lengthAfterCursor == otherCommand.lengthAfterCursor;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two counts as before * 31 + after; for example (2, 3) hashes to 65.
        int result = this.lengthBeforeCursor;
        result *= 31;
        result += this.lengthAfterCursor;
        return result;
    }

    @Override
    public String toString() {
        return JsonUtils.finishWithInt(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")
                .append(this.lengthBeforeCursor)
                .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
