/*
 * Implements a Map whose contents live in versioned records: d heads the records, and each record
 * holds an immutable gb1 map in c and a modification count in d. Reads resolve the current record
 * through e() and query its map. Writers copy the map into an ib1 builder, apply the change and
 * build a new gb1. They commit it with a compare-and-set on the count and retry the whole step if
 * another writer committed first. The entry, key and value views are held in fields e, f and g.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements qw1, Map, ck0 {
    public cv1 d;
    public ru1 e;
    public ru1 f;
    public ru1 g;

    // Stores the new map only if the record was not modified since it was read.
    public static final boolean d(SnapshotStateMap map, cv1 record, int expectedModification, gb1 newMap) {
        boolean updated;
        // The count check and the bump share the vi0.C lock, so two writers that both read count 4
        // cannot both commit: the first sets 5, and the second sees 5 and returns false.
        synchronized (vi0.C) {
            int modification = record.d;
            if (modification == expectedModification) {
                record.c = newMap;
                updated = true;
                record.d = modification + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    @Override
    public final sw1 a() {
        return d;
    }

    @Override
    public final void c(sw1 record) {
        d = (cv1) record;
    }

    @Override
    public final void clear() {
        cv1 current = (cv1) qu1.h(d);
        gb1 empty = gb1.f;
        // If the map is already the empty one, nothing is written and the count stays unchanged.
        if (empty != current.c) {
            cv1 head = d;
            iu1 snapshot;
            synchronized (qu1.c) {
                snapshot = qu1.j();
                // Unlike put, clear writes without comparing counts, so it replaces whatever map
                // the writable record holds and bumps its count.
                cv1 writable = (cv1) qu1.w(head, this, snapshot);
                synchronized (vi0.C) {
                    writable.c = empty;
                    writable.d++;
                }
            }
            qu1.n(snapshot, this);
            return;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return e().c.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return e().c.containsValue(value);
    }

    public final cv1 e() {
        return (cv1) qu1.t(d, this);
    }

    @Override
    public final Set entrySet() {
        return e;
    }

    @Override
    public final Object get(Object key) {
        return e().c.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return e().c.isEmpty();
    }

    @Override
    public final Set keySet() {
        return f;
    }

    @Override
    public final Object put(Object key, Object value) {
        Object previous;
        boolean committed;
        do {
            gb1 oldMap;
            int modification;
            // The map and the count are read together under the same lock the commit uses, so the
            // later comparison refers to exactly this map.
            synchronized (vi0.C) {
                cv1 current = (cv1) qu1.h(d);
                oldMap = current.c;
                modification = current.d;
            }
            ib1 builder = oldMap.b();
            previous = builder.put(key, value);
            gb1 newMap = builder.b();
            // When wi0.f reports that the new map matches the old one, the method returns before
            // taking any lock or writing.
            if (wi0.f(newMap, oldMap)) {
                return previous;
            }
            cv1 head = d;
            iu1 snapshot;
            synchronized (qu1.c) {
                snapshot = qu1.j();
                // A false result means the count moved since it was read; the loop then rereads
                // the latest map and reapplies the put.
                committed = d(this, (cv1) qu1.w(head, this, snapshot), modification, newMap);
            }
            qu1.n(snapshot, this);
        } while (!committed);
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        boolean committed;
        do {
            gb1 oldMap;
            int modification;
            synchronized (vi0.C) {
                cv1 current = (cv1) qu1.h(d);
                oldMap = current.c;
                modification = current.d;
            }
            ib1 builder = oldMap.b();
            // Same commit loop as put, applying all entries at once so they land in a single
            // write.
            builder.putAll(map);
            gb1 newMap = builder.b();
            if (wi0.f(newMap, oldMap)) {
                return;
            }
            cv1 head = d;
            iu1 snapshot;
            synchronized (qu1.c) {
                snapshot = qu1.j();
                committed = d(this, (cv1) qu1.w(head, this, snapshot), modification, newMap);
            }
            qu1.n(snapshot, this);
        } while (!committed);
    }

    @Override
    public final Object remove(Object key) {
        Object previous;
        boolean committed;
        do {
            gb1 oldMap;
            int modification;
            synchronized (vi0.C) {
                cv1 current = (cv1) qu1.h(d);
                oldMap = current.c;
                modification = current.d;
            }
            ib1 builder = oldMap.b();
            previous = builder.remove(key);
            gb1 newMap = builder.b();
            if (wi0.f(newMap, oldMap)) {
                return previous;
            }
            cv1 head = d;
            iu1 snapshot;
            synchronized (qu1.c) {
                snapshot = qu1.j();
                committed = d(this, (cv1) qu1.w(head, this, snapshot), modification, newMap);
            }
            qu1.n(snapshot, this);
        } while (!committed);
        return previous;
    }

    @Override
    public final int size() {
        gb1 map = e().c;
        // The size comes from the map's e field rather than from counting entries.
        return map.e;
    }

    @Override
    public final String toString() {
        gb1 map = ((cv1) qu1.h(d)).c;
        int hashCode = hashCode();
        return "SnapshotStateMap(value=" + map + ")@" + hashCode;
    }

    @Override
    public final Collection values() {
        return g;
    }
}
