/*
 * An edit command that deletes up to lengthAfterCursor characters after the selection and up to
 * lengthBeforeCursor characters before it, clamping both ranges to the text.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {

	public final int lengthBeforeCursor;
	public final int lengthAfterCursor;

	public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
		this.lengthBeforeCursor = lengthBeforeCursor;
		this.lengthAfterCursor = lengthAfterCursor;
		// Negative lengths are only logged, not rejected, so the command is still built.
		if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
			Logger.error("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
		}
	}

	@Override
	public final void applyTo(EditingBuffer buffer) {
		int selectionEnd = buffer.selectionEnd;
		PartialGapBuffer gapBuffer = buffer.gapBuffer;
		int lengthAfterCursor = this.lengthAfterCursor;
		int end = selectionEnd + lengthAfterCursor;
		// On int overflow the end is clamped to the text length
		int clampedEnd = ((selectionEnd ^ end) & (lengthAfterCursor ^ end)) < 0 ? gapBuffer.getLength() : end;
		// The text after the cursor is deleted first, so the range before selectionStart keeps its
		// indices. With text length 6, selection 2..5 and lengths 4 and 3, end 8 clamps to 6 and
		// 5..6 is deleted; then start -2 clamps to 0 and 0..2 is deleted.
		buffer.delete(buffer.selectionEnd, Math.min(clampedEnd, gapBuffer.getLength()));
		int selectionStart = buffer.selectionStart;
		int lengthBeforeCursor = this.lengthBeforeCursor;
		int start = selectionStart - lengthBeforeCursor;
		// On int overflow the start is clamped to 0
		buffer.delete(Math.max(0, ((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), buffer.selectionStart);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DeleteSurroundingTextCommand)) {
			return false;
		}
		DeleteSurroundingTextCommand that = (DeleteSurroundingTextCommand) other;
		if (this.lengthBeforeCursor != that.lengthBeforeCursor) {
			return false;
		}
		return lengthAfterCursor == that.lengthAfterCursor;
	}

	@Override
	public final int hashCode() {
		// Both lengths feed the hash, so swapped pairs usually differ: (1,2) gives 33 and (2,1)
		// gives 63.
		return lengthBeforeCursor * 31 + lengthAfterCursor;
	}

	@Override
	public final String toString() {
		return LogUtils.joinWithInts("DeleteSurroundingTextCommand(lengthBeforeCursor=", lengthBeforeCursor, ", lengthAfterCursor=", lengthAfterCursor, ")");
	}
}
