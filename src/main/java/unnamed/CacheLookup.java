package unnamed;

import com.galrivex.hypersidebar.anchor.AnchorDiskCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * RecyclableBridge's reads of the anchor cache, the generation a result is computed under, and the
 * queries in flight (one computation per key; other threads wait for it).
 */
public final class CacheLookup {
    /** The global generation. */
    public static final AtomicLong counter = new AtomicLong();
    /** The generation of each namespace (a package's "dkcb:" key). */
    public static final ConcurrentHashMap<String, AtomicLong> namespaces = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<InFlightKey, InFlightTask> inFlight = new ConcurrentHashMap<>();

    public static Generation generationOf(String namespaceKey) {
        Generation generation = new Generation();
        generation.global = counter.get();
        generation.namespace = namespaces.computeIfAbsent(namespaceKey, k -> new AtomicLong()).get();
        return generation;
    }

    /** A hit holds the stored classes; an entry written for another host build is STALE. */
    public static LookupResult lookup(AnchorDiskCache cache, String key) {
        List<String> lines = cache.read(key);
        if (lines == null) {
            return LookupState.MISSING;
        }
        if (lines.isEmpty() || !lines.get(0).equals(cache.stamp)) {
            return LookupState.STALE;
        }
        List<DexClassHit> hits = new ArrayList<>();
        for (String name : lines.subList(1, lines.size())) {
            hits.add(DexClassHit.ofName(name));
        }
        return new LookupHit(hits);
    }

    /** The task's outcome: its value or a failure value. */
    public static Object await(InFlightTask task) {
        try {
            return task.future.get();
        } catch (ExecutionException e) {
            return Results.failure(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Results.failure(e);
        }
    }
}
