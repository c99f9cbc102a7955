/*
 * Keeps resources in an insertion-ordered map. Closing the registry releases every stored resource
 * in map order and then empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * 持有一组资源的注册表。
 */
public final class ResourceRegistry extends ResourceBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    @Override
    public final void close() {
        clearEntries();
    }

    /** 释放所有已注册资源并清空注册表。 */
    public final void clearEntries() {
        for (Resource resource : (Collection<Resource>) entries.values()) {
            resource.release();
        }
        entries.clear();
    }
}
