/*
 * Builds a DexKit FindClass query from a method fingerprint and runs it through a DeferredAction.
 * The resulting class names are cached in the AnchorDiskCache held by CacheRegistry, under
 * CacheRegistry's read-write lock. lookup reads the cache under the read lock, then switches to
 * the write lock to drop stale entries or store a new outcome. Concurrent misses for one key and
 * generation are funnelled through CacheLookup.inFlight. lookup needs a cache already set in
 * CacheRegistry.cacheRef and a BridgeState that close has not destroyed; close defers the release
 * while activeUses is nonzero.
 */
package unnamed;

import com.galrivex.hypersidebar.anchor.AnchorDiskCache;
import com.galrivex.hypersidebar.anchor.DexKitIndex$findClasses$builder$1;
import com.galrivex.hypersidebar.anchor.MethodSpec;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.luckypray.dexkit.query.FindClass;
import org.luckypray.dexkit.query.matchers.ClassMatcher;
import org.luckypray.dexkit.query.matchers.MethodMatcher;
import org.luckypray.dexkit.query.matchers.MethodsMatcher;
import org.luckypray.dexkit.query.matchers.ParameterMatcher;
import org.luckypray.dexkit.query.matchers.ParametersMatcher;
import org.luckypray.dexkit.query.matchers.base.StringMatcher;

/**
 * Reusable bridge for DexKit.
 */
public final class RecyclableBridge implements Closeable {

    /**
     * Lifecycle state shared by lookup and close: both read its destroyed flag, and close changes
     * its counters and pending task only while holding state.lock.
     */
    public BridgeState state;
    /**
     * Hashed into both the generation key and the cache key, so cached results are kept apart per
     * package.
     */
    public String packageName;
    public ClassLoader classLoader;

    /**
     * Builds a query for the classes in the package builder.scope that declare one method matching
     * the spec's name, parameter types and return type. The result is cached per package and user.
     * Concurrent calls for the same key share a single computation.
     */
    public final List lookup(String user, DexKitIndex$findClasses$builder$1 builder) {
        // The query is assembled before the cache is consulted, but only the load path (a miss or
        // a stale entry) hands it to the DeferredAction to run.
        FindClass query = new FindClass();
        List emptyList = EmptyLists.EMPTY;
        // The search is limited to the one package named by builder.scope.
        query.searchPackages(CollectionUtils.listOf(new String[]{builder.scope}));
        ClassMatcher classMatcher = new ClassMatcher();
        MethodSpec method = builder.fingerprint;
        int relocked = 0;
        MethodsMatcher methods = new MethodsMatcher();
        MethodMatcher methodMatcher = new MethodMatcher();
        String methodName = method.name;
        // Calling getClass on the name, and later on returnType, throws NullPointerException early
        // if the fingerprint leaves either one null.
        methodName.getClass();
        methodMatcher.name(new StringMatcher(methodName));
        List paramTypes = method.paramTypes;
        // With no parameter types, an empty parameter list is still attached to the method
        // matcher.
        if (paramTypes.isEmpty()) {
            ParametersMatcher params = new ParametersMatcher();
            params.params(new ArrayList<>(emptyList));
            methodMatcher.params(params);
        } else {
            // Types are copied into an array and turned into one ParameterMatcher per entry, in
            // order; for example, ["int", null] adds a matcher for int at index 0 and a null entry
            // at index 1.
            String[] typeArray = (String[]) paramTypes.toArray(new String[0]);
            String[] typeCopy = Arrays.copyOf(typeArray, typeArray.length);
            ParametersMatcher params = new ParametersMatcher();
            params.params(new ArrayList<>(emptyList));
            for (String type : typeCopy) {
                ParameterMatcher param;
                // A null type adds a null placeholder to the list, so each later type keeps its
                // own index.
                if (type != null) {
                    param = new ParameterMatcher();
                    ClassMatcher typeMatcher = new ClassMatcher();
                    typeMatcher.className(new StringMatcher(type));
                    param.type(typeMatcher);
                } else {
                    param = null;
                }
                List items = params.getParamsMatcher();
                items.add(param);
            }
            methodMatcher.params(params);
        }
        String returnType = method.returnType;
        returnType.getClass();
        ClassMatcher returnMatcher = new ClassMatcher();
        returnMatcher.className(new StringMatcher(returnType));
        methodMatcher.returnType(returnMatcher);
        methods.add(methodMatcher);
        classMatcher.methods(methods);
        query.matcher(classMatcher);
        char[] hexChars = Hashing.HEX_CHARS;
        // The generation key depends only on the package hash. The cache key adds a fixed ":c:l"
        // segment and the user hash, giving dkcb:<pkg>:c:l:user:<user>.
        String generationKey = "dkcb:".concat(Hashing.hash(this.packageName));
        CacheConfig config = CacheRegistry.config;
        String cacheKey = Strings.concat("dkcb:".concat(Hashing.hash(this.packageName)).concat(":c:l"), ":user:", Hashing.hash(user));
        // The work that runs the query for this bridge. Within one lookup it runs at most once:
        // through the task body when this thread wins the in-flight slot, or by a direct call on
        // re-entry.
        DeferredAction action = new DeferredAction(0, this, query);
        AtomicLong counter = CacheLookup.counter;
        AnchorDiskCache cache = (AnchorDiskCache) CacheRegistry.cacheRef.get();
        // With no cache registered, lookup skips straight to the "init(cache)" error at the end.
        if (cache != null) {
            ReentrantReadWriteLock lock = CacheRegistry.lock;
            LookupState missing = LookupState.MISSING;
            LookupState stale = LookupState.STALE;
            lock.getClass();
            config.getClass();
            // A destroyed state skips all cache work and ends in the "destroyed" error.
            if (!this.state.destroyed.get()) {
                // The generation is captured before the first read, so if it changes while the
                // query runs, the store further down is skipped.
                Generation generation = CacheLookup.generationOf(generationKey);
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                readLock.lock();
                LookupResult lookup;
                try {
                    lookup = CacheLookup.lookup(cache, cacheKey);
                } finally {
                    readLock.unlock();
                }
                ResultHolder holder;
                resolved: {
                    // On a hit the cached value is used in holder kind 1, and the query is not
                    // run.
                    if (lookup instanceof LookupHit) {
                        Object value = ((LookupHit) lookup).entry.value;
                        holder = new ResultHolder(1, value);
                    } else {
                        load: {
                            if (lookup.equals(stale)) {
                                // Upgrade to the write lock, releasing this thread's read holds first.
                                ReentrantReadWriteLock.ReadLock heldRead = lock.readLock();
                                // Read holds are counted and dropped only when this thread holds
                                // no write lock. ReentrantReadWriteLock cannot upgrade a read
                                // hold, so writeLock().lock() would block on the thread's own read
                                // holds.
                                int readHoldCount;
                                if (lock.getWriteHoldCount() == 0) {
                                    readHoldCount = lock.getReadHoldCount();
                                } else {
                                    readHoldCount = 0;
                                }
                                for (int released = 0; released < readHoldCount; released++) {
                                    heldRead.unlock();
                                }
                                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                                writeLock.lock();
                                hit: {
                                    int reacquired;
                                    try {
                                        // Recheck under the write lock, because another thread may
                                        // have stored or removed the entry between the read and
                                        // this lock.
                                        LookupResult recheck = CacheLookup.lookup(cache, cacheKey);
                                        if (recheck instanceof LookupHit) {
                                            Object value = ((LookupHit) recheck).entry.value;
                                            holder = new ResultHolder(1, value);
                                            // A hit found on recheck restores the read holds and
                                            // skips the load entirely.
                                            break hit;
                                        }
                                        if (recheck.equals(stale)) {
                                            // A still-stale entry is removed so the load that
                                            // follows replaces it.
                                            cache.remove(cacheKey);
                                        } else {
                                            recheck.equals(missing);
                                        }
                                        reacquired = 0;
                                    } catch (Throwable e) {
                                        for (; relocked < readHoldCount; relocked++) {
                                            heldRead.lock();
                                        }
                                        writeLock.unlock();
                                        throw e;
                                    }
                                    // After the stale entry is cleared, the read holds are
                                    // restored and the write lock is released before loading, so
                                    // the query never runs under the write lock.
                                    for (; reacquired < readHoldCount; reacquired++) {
                                        heldRead.lock();
                                    }
                                    writeLock.unlock();
                                    break load;
                                }
                                for (; relocked < readHoldCount; relocked++) {
                                    heldRead.lock();
                                }
                                writeLock.unlock();
                                break resolved;
                            }
                            lookup.equals(missing);
                        }
                        // Pairs the cache key with the generation read earlier. The fences order
                        // the stores to these fields, and to the task, before the task is shared
                        // through the map.
                        InFlightKey flightKey = new InFlightKey();
                        flightKey.key = cacheKey;
                        flightKey.generation = generation;
                        VarHandle.storeStoreFence();
                        Thread thread = Thread.currentThread();
                        thread.getClass();
                        TaskBody body = new TaskBody(1, action);
                        InFlightTask task = new InFlightTask();
                        // Recording the owning thread lets a re-entrant call on the same thread
                        // recognise its own task.
                        task.owner = thread;
                        TaskCallable callable = new TaskCallable();
                        callable.body = body;
                        VarHandle.storeStoreFence();
                        FutureTask future = task.future = new FutureTask<>(callable);
                        VarHandle.storeStoreFence();
                        // Only one thread computes a given key; others wait for its result.
                        ConcurrentHashMap inFlight = CacheLookup.inFlight;
                        InFlightTask existing = (InFlightTask) inFlight.putIfAbsent(flightKey, task);
                        Object outcome;
                        // This thread won the slot: it runs the task itself, and the finally block
                        // removes the map entry even if awaiting fails.
                        if (existing == null) {
                            try {
                                future.run();
                                outcome = CacheLookup.await(task);
                            } finally {
                                inFlight.remove(flightKey);
                            }
                        } else if (existing.owner == Thread.currentThread()) {
                            try {
                                outcome = action.call();
                            } catch (Throwable e) {
                                outcome = Results.failure(e);
                            }
                        } else {
                            // Another thread owns the computation, so this one waits for that
                            // task's outcome.
                            outcome = CacheLookup.await(existing);
                        }
                        // The same read-to-write switch as above, needed again before writing the
                        // outcome.
                        ReentrantReadWriteLock.ReadLock heldRead = lock.readLock();
                        int readHoldCount;
                        if (lock.getWriteHoldCount() == 0) {
                            readHoldCount = lock.getReadHoldCount();
                        } else {
                            readHoldCount = 0;
                        }
                        for (int released = 0; released < readHoldCount; released++) {
                            heldRead.unlock();
                        }
                        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                        writeLock.lock();
                        try {
                            // If another thread stored a value in the meantime, that cached value
                            // is used instead of this outcome.
                            LookupResult recheck = CacheLookup.lookup(cache, cacheKey);
                            if (recheck instanceof LookupHit) {
                                Object value = ((LookupHit) recheck).entry.value;
                                holder = new ResultHolder(1, value);
                            } else {
                                if (recheck.equals(stale)) {
                                    cache.remove(cacheKey);
                                } else {
                                    recheck.equals(missing);
                                }
                                // Failures.exceptionOf separates a failure result from a
                                // successful list.
                                Throwable error = Failures.exceptionOf(outcome);
                                Object stored;
                                if (error == null) {
                                    List found = (List) outcome;
                                    stored = found;
                                    found.isEmpty();
                                    // Store only if the cache generation did not change meanwhile.
                                    if (generation.equals(CacheLookup.generationOf(generationKey))) {
                                        // Only the name of each ClassEntry is written to the
                                        // cache, while this call returns the found entries
                                        // themselves. A later hit therefore yields the list of
                                        // names.
                                        int capacity = Iterables.sizeOrDefault(found, 10);
                                        ArrayList names = new ArrayList<>(capacity);
                                        Iterator iterator = found.iterator();
                                        while (iterator.hasNext()) {
                                            names.add(((ClassEntry) iterator.next()).name());
                                        }
                                        cache.put(cacheKey, names);
                                    }
                                } else {
                                    stored = Results.failure(error);
                                }
                                // Computed or failed outcomes go into holder kind 2, and cache
                                // hits into kind 1.
                                holder = new ResultHolder(2, stored);
                            }
                        } finally {
                            // Read holds are restored before the write lock is released, whether
                            // the store succeeded or threw.
                            for (; relocked < readHoldCount; relocked++) {
                                heldRead.lock();
                            }
                            writeLock.unlock();
                        }
                    }
                }
                Object result = holder.value;
                if (Failures.exceptionOf(result) == null) {
                    for (Object listener : CacheRegistry.listeners) {
                        if (listener != null) {
                            Errors.unreachable();
                            return null;
                        }
                        AtomicReference cacheRef = CacheRegistry.cacheRef;
                        try {
                            throw null;
                        } catch (Throwable e) {
                            Results.failure(e);
                        }
                    }
                } else {
                    for (Object listener : CacheRegistry.listeners) {
                        if (listener != null) {
                            Errors.unreachable();
                            return null;
                        }
                        AtomicReference cacheRef = CacheRegistry.cacheRef;
                        try {
                            throw null;
                        } catch (Throwable e) {
                            Results.failure(e);
                        }
                    }
                }
                Results.throwOnFailure(result);
                return (List) result;
            }
            Errors.illegalState("RecyclableBridge is destroyed");
            return null;
        }
        Errors.illegalState("Wrapper must be init(cache) first");
        return null;
    }

    public final boolean isDestroyed() {
        return state.destroyed.get();
    }

    @Override
    public final void close() {
        boolean closeNow = false;
        synchronized (state.lock) {
            if (state.destroyed.get()) {
                // Calling close after destruction throws the same message that lookup reports.
                throw new IllegalStateException("RecyclableBridge is destroyed");
            }
            state.closeRequests++;
            Future task = state.pendingClose;
            if (task != null) {
                // cancel(false) does not interrupt a close task that is already running; it only
                // stops one that has not started.
                task.cancel(false);
            }
            state.pendingClose = null;
            if (state.activeUses == 0) {
                state.closePending = false;
                closeNow = state.release();
                state.clear();
            } else {
                state.closePending = true;
            }
        }
        // onRelease runs outside the synchronized block, and only when release() returned true.
        if (closeNow) {
            state.onRelease.run();
        }
    }
}
