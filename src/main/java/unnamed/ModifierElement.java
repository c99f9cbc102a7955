/*
 * Describes a text node's configuration. create builds a fresh TextNode from the seven settings,
 * equals compares them, and update applies a changed element to an existing node. update sorts
 * differences into a text change, a drawing-only style change and measure-affecting changes. It
 * rebuilds the node's paragraph parameters once if anything beyond drawing changed, and it
 * invalidates only while the node is attached.
 */
package unnamed;

public final class ModifierElement extends NodeElement {
    public TintValue tint;
    public boolean singleLine;
    public int overflow;
    public int maxLines;
    public int minLines;
    public TextAppearance style;
    public String text;

    @Override
    public final BaseHolder create() {
        TextNode textNode = new TextNode();
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.tint = this.tint;
        textNode.maxLines = this.maxLines;
        textNode.singleLine = this.singleLine;
        textNode.minLines = this.minLines;
        textNode.overflow = this.overflow;
        return textNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierElement)) {
            return false;
        }
        ModifierElement otherElement = (ModifierElement) other;
        return ObjectUtils.equalsNullable(this.text, otherElement.text) &&
                ObjectUtils.equalsNullable(this.style, otherElement.style) &&
                ObjectUtils.equalsNullable(this.tint, otherElement.tint) &&
                this.maxLines == otherElement.maxLines &&
                this.singleLine == otherElement.singleLine &&
                this.minLines == otherElement.minLines &&
                this.overflow == otherElement.overflow;
    }

    @Override
    public final void update(BaseHolder holder) {
        TextNode textNode = (TextNode) holder;
        TextAppearance newStyle = this.style;
        // This getClass call, and the one in the else branch below, act only as null checks on the
        // node and the new style.
        textNode.getClass();
        TextAppearance oldStyle = textNode.style;
        boolean layoutChanged = false;
        boolean drawChanged;
        // Identical style objects skip the span comparison. Distinct styles count as a drawing
        // change when their spans draw differently.
        if (newStyle != oldStyle) {
            drawChanged = !newStyle.spans.sameDrawing(oldStyle.spans);
        } else {
            newStyle.getClass();
            drawChanged = false;
        }

        String textEqual = this.text;
        // New text clears the cached layout so that it is rebuilt. This is the only path that sets
        // layoutChanged.
        if (!ObjectUtils.equalsNullable(textNode.text, textEqual)) {
            textNode.text = textEqual;
            textNode.layoutCache = null;
            layoutChanged = true;
        }
        int newOverflow = this.overflow;
        int newMinLines = this.minLines;
        boolean newSingleLine = this.singleLine;
        TintValue newTint = this.tint;
        int newMaxLines = this.maxLines;

        // Compared before the assignment below overwrites the node's old style.
        boolean otherAffectsMeasure = !oldStyle.sameAs(newStyle);
        textNode.style = newStyle;

        // Each remaining setting is written only when it differs, and it then marks the measure as
        // affected. If every setting matches, the flag keeps the value from the style comparison.
        if (textNode.overflow != newOverflow) {
            textNode.overflow = newOverflow;
            otherAffectsMeasure = true;
        }
        if (textNode.minLines != newMinLines) {
            textNode.minLines = newMinLines;
            otherAffectsMeasure = true;
        }
        if (textNode.singleLine != newSingleLine) {
            textNode.singleLine = newSingleLine;
            otherAffectsMeasure = true;
        }
        if (!ObjectUtils.equalsNullable(textNode.tint, newTint)) {
            textNode.tint = newTint;
            otherAffectsMeasure = true;
        }
        if (textNode.maxLines != newMaxLines) {
            textNode.maxLines = newMaxLines;
            otherAffectsMeasure = true;
        }

        // One parameter rebuild covers every change found above.
        if (layoutChanged || otherAffectsMeasure) {
            ParagraphParams params = textNode.beginParams();
            params.text = textNode.text;
            params.style = textNode.style;
            params.tint = textNode.tint;
            params.maxLines = textNode.maxLines;
            params.singleLine = textNode.singleLine;
            params.minLines = textNode.minLines;
            params.overflow = textNode.overflow;
            // Shifts the earlier flags up two bits and sets bit 1: 0 becomes 2, and 2 becomes 10.
            params.dirtyFlags = params.dirtyFlags << 2 | 2L;
            params.apply();
        }

        // A detached node still receives the new values and parameters, but no invalidation.
        if (textNode.attached) {
            // A text change always triggers this invalidation; a drawing change triggers it only
            // when the node has a pending layout.
            if (layoutChanged || (drawChanged && textNode.pendingLayout != null)) {
                FloatUtils.invalidate(textNode);
            }
            if (layoutChanged || otherAffectsMeasure) {
                Invalidator.markLayoutDirty(textNode);
                Invalidator.markDrawDirty(textNode);
            }
            // A drawing-only change marks draw dirty without marking layout.
            if (drawChanged) {
                Invalidator.markDrawDirty(textNode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Applies a 31-multiplier chain over the seven fields, in the same order as equals.
        int textHash = this.text.hashCode() * 31;
        int styleHash = (this.style.hashCode() + textHash) * 31;
        int tintHash = (this.tint.hashCode() + styleHash) * 31;
        return ((MessageFormatter.combineFlag(HashMixer.mix(this.maxLines, tintHash, 31), 31, this.singleLine) + this.minLines) * 31 + this.overflow) * 31;
    }
}
