/*
 * An edit command that selects a range in an EditingBuffer. It bounds both ends by 0 and the text
 * length and always passes the smaller end first. Equality and hashing use the two raw ends.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int clampedStart = FloatUtils.clamp(this.start, 0, editingBuffer.text.length());
        int clampedEnd = FloatUtils.clamp(this.end, 0, editingBuffer.text.length());
        // Reversed input is allowed: clamped values of 5 and 2 become setSelection(2, 5). Equal
        // values give a collapsed selection in either branch.
        if (clampedStart < clampedEnd) {
            editingBuffer.setSelection(clampedStart, clampedEnd);
        } else {
            editingBuffer.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // A start of 2 and an end of 5 hash to 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return LogUtils.concat("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
