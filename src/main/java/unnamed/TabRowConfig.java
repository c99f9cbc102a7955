/*
 * Value type holding a tab width, a corner radius and a list state. Its equality compares the two
 * floats through ConfigHolder and the list state by reference.
 */
package unnamed;

public final class TabRowConfig {
    public float tabWidth;
    public float cornerRadius;
    public TabListState listState;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabRowConfig) {
            TabRowConfig other = (TabRowConfig) obj;
            boolean tabWidthEquals = ConfigHolder.equal(this.tabWidth, other.tabWidth);
            if (tabWidthEquals) {
                boolean cornerRadiusEquals = ConfigHolder.equal(this.cornerRadius, other.cornerRadius);
                if (cornerRadiusEquals) {
                    // The list state matches only by reference identity, not by its equals.
                    boolean listStateEquals = this.listState == other.listState;
                    return listStateEquals;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        var tabWidthCode = Float.hashCode(this.tabWidth);
        // Folds the corner radius into the width's hash multiplied by 31, then adds the list
        // state's own hash code.
        var cornerHash = LogUtils.hashFloat(this.cornerRadius, tabWidthCode * 31, 31);
        return this.listState.hashCode() + cornerHash;
    }

    public final String toString() {
        String widthStr = ConfigHolder.format(this.tabWidth);
        String cornerStr = ConfigHolder.format(this.cornerRadius);

        return LogUtils.builder("TabRowConfig(tabWidth=", widthStr, ", cornerRadius=", cornerStr, ", listState=").append(this.listState).append(")").toString();
    }
}
