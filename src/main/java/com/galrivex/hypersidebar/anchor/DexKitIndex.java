package com.galrivex.hypersidebar.anchor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindClass;
import org.luckypray.dexkit.query.matchers.ClassMatcher;
import org.luckypray.dexkit.query.matchers.MethodMatcher;
import org.luckypray.dexkit.result.ClassData;

import unnamed.DexClassHit;

/** Structural class search over the host's dex files (DexKit), with results cached per query key. */
public final class DexKitIndex {
    public DexKitBridge bridge;
    public final QueryCache queryCache = new QueryCache();

    /** Classes in the query's package scope that declare a method matching its fingerprint. */
    public final List<DexClassHit> findClasses(DexKitIndex$findClasses$builder$1 query) {
        MethodSpec fp = query.fingerprint;
        FindClass find = FindClass.Companion.create();
        if (query.scope != null && !query.scope.isEmpty()) {
            find.searchPackages(query.scope);
        }
        find.matcher(ClassMatcher.create().addMethod(
                MethodMatcher.create().name(fp.name).paramTypes(fp.paramTypes).returnType(fp.returnType)));
        List<DexClassHit> hits = new ArrayList<>();
        for (ClassData data : bridge.findClass(find)) {
            DexClassHit hit = new DexClassHit();
            hit.descriptor = data.getDescriptor();
            hits.add(hit);
        }
        return hits;
    }

    /** Query results keyed by "scope|fingerprint key"; a query runs once per key. */
    public final class QueryCache {
        private final ConcurrentHashMap<String, List<DexClassHit>> results = new ConcurrentHashMap<>();

        public final List<DexClassHit> lookup(String key, DexKitIndex$findClasses$builder$1 query) {
            List<DexClassHit> cached = results.get(key);
            if (cached != null) {
                return cached;
            }
            List<DexClassHit> found = findClasses(query);
            List<DexClassHit> prior = results.putIfAbsent(key, found);
            return prior != null ? prior : found;
        }
    }
}
