/*
 * Resolves a role to one class name in two layers. First, each hint from the spec is tested
 * against reflection facts. If none passes and an index exists, a structural query runs with the
 * spec's first fingerprint, and each returned class goes through the same test. matchesRole is
 * that shared test: the class must be found, must declare every fingerprint signature, and must
 * satisfy the spec's superclass rule. Declared-method signatures are built once per class name and
 * kept in facts.classMethodCache across calls, and each outcome comes back as a RoleResolution
 * with layer, count, state and reason.
 */
package com.galrivex.hypersidebar.anchor;

import com.galrivex.hypersidebar.util.HLog;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ArrayOps;
import unnamed.CollectionOps;
import unnamed.CollectionSizes;
import unnamed.DexClassHit;
import unnamed.EmptyLists;
import unnamed.EmptySets;
import unnamed.ObjectUtils;
import unnamed.Preconditions;
import unnamed.StringUtils;
import unnamed.TextOps;
import unnamed.TypeNameTransform;

public abstract class AnchorEngine {

   /**
    * The first passing hint wins with a count of 1, so hint order decides the result when several
    * would pass. Only the first fingerprint shapes the structural query, but all fingerprints are
    * still enforced through matchesRole.
    */
   public static RoleResolution resolveRole(ReflectFacts facts, DexKitIndex index, RoleSpec spec) {
      String role = spec.role;
      List<MethodSpec> fps = spec.fingerprints;
      List<String> hints = spec.hints;

      for (String h : hints) {
         if (matchesRole(facts, spec, h)) {
            return new RoleResolution(role, h, Layer.HINT, 1, ResolveState.RESOLVED, "");
         }
      }

      // With no index, the hints are the only layer, so the reported count and reason text are
      // based on the number of hints tried.
      if (index == null) {
         return new RoleResolution(role, null, Layer.NONE, hints.size(), ResolveState.NOT_FOUND, StringUtils.wrapInt(hints.size(), "L2 unavailable; ", " hint(s) rejected"));
      }

      if (fps.isEmpty()) {
         return new RoleResolution(role, null, Layer.NONE, hints.size(), ResolveState.NOT_FOUND, "no fingerprint to search structurally");
      }

      String root = spec.scope;
      MethodSpec fp = (MethodSpec) CollectionOps.first(fps);
      List<String> structural;
      try {
         DexKitIndex$findClasses$builder$1 query = new DexKitIndex$findClasses$builder$1();
         query.scope = root;
         query.fingerprint = fp;
         // Orders the writes to the query's fields before the query object is handed to the cache.
         VarHandle.storeStoreFence();
         // results are cached per scope and fingerprint key
         Iterable<?> hits = index.queryCache.lookup(root + "|" + fp.key(), query);
         ArrayList<String> names = new ArrayList<>(CollectionSizes.sizeOrDefault(hits, 10));
         for (DexClassHit hit : (Iterable<DexClassHit>) hits) {
            String name = TextOps.trim(hit.descriptor).toString();
            // strip the "L...;" type descriptor wrapping
            if (name.length() > 1 && name.charAt(0) == 'L' && name.endsWith(";")) {
               name = name.substring(1, name.length() - 1);
            }
            // Converts internal slash names to the dotted form that findClass and the hints use,
            // so "Lcom/a/B;" ends up as "com.a.B".
            names.add(name.replace('/', '.'));
         }
         // Duplicate hits collapse here, so a class reported twice is counted and checked once.
         structural = CollectionOps.toList(CollectionOps.distinct(names));
      } catch (Throwable t) { // degrade on a bad query, never crash resolution
         HLog.e("AnchorDexKit", StringUtils.builder("L2 query failed for ", fp.key(), " in ", root, ": ").append(t.getMessage()).toString(), null);
         structural = EmptyLists.INSTANCE;
      }
      List<String> ok = new ArrayList<>();
      for (String candidate : structural) {
         if (matchesRole(facts, spec, candidate)) {
            ok.add(candidate);
         }
      }
      // One survivor resolves. With none, the count is the structural candidate count. With
      // several, the state is AMBIGUOUS and the count is the survivor count instead.
      switch (ok.size()) {
         case 1:
            return new RoleResolution(role, ok.get(0), Layer.STRUCTURAL, structural.size(), ResolveState.RESOLVED, "");
         case 0:
            return new RoleResolution(role, null, Layer.STRUCTURAL, structural.size(), ResolveState.NOT_FOUND, StringUtils.wrapInt(structural.size(), "structure: ", " candidate(s), none passed fingerprint"));
         default:
            return new RoleResolution(role, null, Layer.STRUCTURAL, ok.size(), ResolveState.AMBIGUOUS, "structure: ambiguous -> " + CollectionOps.joinToString(ok, ",", null, null, null, 62));
      }
   }

   public static boolean matchesRole(ReflectFacts facts, RoleSpec spec, String candidateFqcn) {
      List<MethodSpec> fingerprints = spec.fingerprints;
      if (facts.findClass(candidateFqcn) == null) {
         return false;
      }
      if (!fingerprints.isEmpty()) {
         Class<?> candClass = facts.findClass(candidateFqcn);
         Set<String> sigs;
         if (candClass == null) {
            sigs = EmptySets.INSTANCE;
         } else {
            // If another call stored a set for this name first, putIfAbsent returns it and that
            // set replaces the one just built, so every caller reads the same set.
            sigs = (Set<String>) facts.classMethodCache.get(candidateFqcn);
            if (sigs == null) {
               sigs = new HashSet<>();
               for (Method method : candClass.getDeclaredMethods()) {
                  String params = ArrayOps.joinToString(method.getParameterTypes(), ",", null, new TypeNameTransform(15), 30);
                  sigs.add(method.getName() + "(" + params + "):" + method.getReturnType().getName());
               }
               Set<String> prior = (Set<String>) facts.classMethodCache.putIfAbsent(candidateFqcn, sigs);
               if (prior != null) {
                  sigs = prior;
               }
            }
         }
         for (MethodSpec spec1 : fingerprints) {
            if (!sigs.contains(spec1.key())) {
               return false;
            }
         }
      }
      SuperRule superRule = spec.superRule;
      if (superRule instanceof SuperRule.Any) {
         return true;
      } else {
         if (superRule instanceof SuperRule.Exactly) {
            return ObjectUtils.equal(facts.superclassName(candidateFqcn), ((SuperRule.Exactly) superRule).fqcn);
         } else if (superRule instanceof SuperRule.ChainReaches) {
            String needle = ((SuperRule.ChainReaches) superRule).fqcn;
            String cur = facts.superclassName(candidateFqcn);
            if (cur == null) {
               return false;
            }
            // The walk starts at the direct superclass, so the candidate itself is never compared,
            // and it takes at most 12 steps. For the chain A→B→C with needle C, cur is B at i=0,
            // then C at i=1, which returns true. Reaching java.lang.Object, an unknown superclass
            // or the step limit gives false.
            for (int i = 0; i < 12; i++) {
               if (cur.equals(needle)) {
                  return true;
               }
               if (cur.equals("java.lang.Object")) {
                  return false;
               }
               String next = facts.superclassName(cur);
               if (next == null) {
                  return false;
               }
               cur = next;
            }
            return false;
         }
         Preconditions.unreachable();
         return false;
      }
   }
}
