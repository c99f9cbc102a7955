/*
 * Holds seven packed dropdown colors, four of them for the selected state, and gives them value
 * semantics. equals, hashCode and toString all visit the fields in the same order: content,
 * summary, container, then the four selected ones. A field added here must be added to all three
 * methods, or equal objects could hash differently.
 */
package unnamed;

public final class DropdownColors {
    /**
     * Colors are kept as raw longs, so equals compares them through HashUtil.colorEquals instead
     * of a plain field-by-field identity check.
     */
    public long containerColor;
    public long contentColor;
    public long selectedContainerColor;
    public long selectedContentColor;
    public long selectedIndicatorColor;
    public long selectedSummaryColor;
    public long summaryColor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownColors)) {
            return false;
        }
        DropdownColors dropdownColors = (DropdownColors) obj;
        // A single differing field makes the two objects unequal, and every field is checked.
        if (!HashUtil.colorEquals(this.contentColor, dropdownColors.contentColor) || !HashUtil.colorEquals(this.summaryColor, dropdownColors.summaryColor) || !HashUtil.colorEquals(this.containerColor, dropdownColors.containerColor) || !HashUtil.colorEquals(this.selectedContentColor, dropdownColors.selectedContentColor) || !HashUtil.colorEquals(this.selectedSummaryColor, dropdownColors.selectedSummaryColor) || !HashUtil.colorEquals(this.selectedContainerColor, dropdownColors.selectedContainerColor) || !HashUtil.colorEquals(this.selectedIndicatorColor, dropdownColors.selectedIndicatorColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long content = this.contentColor;
        int seed = HashUtil.seed;
        // The hash starts from Long.hashCode(contentColor) × 31. combineHash folds in summary,
        // container, selected content, selected summary and selected container in turn, each with
        // factor 31. selectedIndicatorColor's hash is added last with no further multiply.
        return Long.hashCode(this.selectedIndicatorColor) + LogUtils.combineHash(this.selectedContainerColor, LogUtils.combineHash(this.selectedSummaryColor, LogUtils.combineHash(this.selectedContentColor, LogUtils.combineHash(this.containerColor, LogUtils.combineHash(this.summaryColor, Long.hashCode(content) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String content = HashUtil.colorToString(this.contentColor);
        String summary = HashUtil.colorToString(this.summaryColor);
        String container = HashUtil.colorToString(this.containerColor);
        String selectedContent = HashUtil.colorToString(this.selectedContentColor);
        String selectedSummary = HashUtil.colorToString(this.selectedSummaryColor);
        String selectedContainer = HashUtil.colorToString(this.selectedContainerColor);
        String selectedIndicator = HashUtil.colorToString(this.selectedIndicatorColor);
        // The builder calls alternate a value with the next field's label, so inserting a field
        // means adding one value and one label in the matching place.
        StringBuilder sb = LogUtils.newBuilder("DropdownColors(contentColor=", content, ", summaryColor=", summary, ", containerColor=");
        LogUtils.appendFields(sb, container, ", selectedContentColor=", selectedContent, ", selectedSummaryColor=");
        LogUtils.appendFields(sb, selectedSummary, ", selectedContainerColor=", selectedContainer, ", selectedIndicatorColor=");
        return LogUtils.appendAndBuild(sb, selectedIndicator, ")");
    }
}
