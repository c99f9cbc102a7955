package unnamed;

import java.util.List;

public final class TextContextMenuData {

    /**
     * A shared instance for a menu with no components.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyListHolder.INSTANCE);

    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Lists the components one per line, each indented by a tab.
        return LogUtils.concat("TextContextMenuData(components=", CollectionUtils.join(components, "\n\t", null, 56), ")");
    }
}
