/*
 * Static holder for the shared anchor-cache state: the cache reference, a read-write lock, an
 * empty config and a listener list. The listener list is Collections.emptyList(), which never
 * grows.
 */
package unnamed;

import com.galrivex.hypersidebar.anchor.AnchorDiskCache;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** The one anchor cache RecyclableBridge reads and writes, set by init(cache), and its lock. */
public final class CacheRegistry {
    public static final CacheConfig config = new CacheConfig();
    /**
     * Stays null until init runs; each later init call replaces the previous cache.
     */
    public static final AtomicReference<AnchorDiskCache> cacheRef = new AtomicReference<>();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final List<Object> listeners = Collections.emptyList();

    public static void init(AnchorDiskCache cache) {
        cacheRef.set(cache);
    }
}
