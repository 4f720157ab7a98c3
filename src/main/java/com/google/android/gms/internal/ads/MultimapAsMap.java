/*
 * Presents a multimap G as a Map from each key to its collection of values, backed by the map F.
 * size, equals, hashCode, toString and containsKey delegate to F. get and c wrap a raw List in p11
 * or u11, tied to the multimap and the key. remove takes a key's collection out of F, copies its
 * values into a fresh collection, lowers the multimap's count H and clears the original. The key,
 * entry and value views are built lazily and then reused.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class MultimapAsMap extends AbstractMap {
    public final transient Map F;
    public final h11 G;
    public transient j11 c;
    public transient w11 m;

    public MultimapAsMap(h11 multimap, Map map) {
        G = multimap;
        F = map;
    }

    @Override
    public Set keySet() {
        // The key-set view is cached on the owner multimap's c field, not on this map.
        x11 owner = G;
        m11 result = owner.c;

        if (result == null) {
            h11 multimap =
                (c31) owner;
            Map map = multimap.G;
            // NavigableMap is tested before SortedMap because every NavigableMap is also a
            // SortedMap. Reversing the order would never build the o11 view.
            if (map instanceof NavigableMap) {
                result =
                    new o11(
                        multimap,
                        (NavigableMap) map);
            } else if (map instanceof SortedMap) {
                result =
                    new r11(
                        multimap, (SortedMap) map);
            } else {
                result =
                    new m11(multimap, map);
            }

            owner.c = result;
        }
        return result;
    }

    /**
     * a backs entrySet and b backs values; each view is created on the first call and returned
     * unchanged afterwards.
     */
    public final Set a() {
        j11 result = c;
        return result == null ? c = new j11(this) : result;
    }

    public final Collection b() {
        w11 result = m;
        return result == null ? m = new w11(this) : result;
    }

    @Override
    public final Set entrySet() {
        return a();
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hash code follow F, so this view equals any map that equals the backing
        // map.
        return this == object || F.equals(object);
    }

    @Override
    public final Object get(Object object) {
        Map map = F;
        map.getClass();
        Object found = null;
        try {
            found = map.get(object);
        } catch (ClassCastException | NullPointerException e) {
            // A key of an incompatible type is treated as absent.
        }
        Collection collection = (Collection) found;
        // An absent key yields null, not an empty collection.
        if (collection == null) {
            return null;
        }
        Object k = object;
        h11 multimap = G;
        multimap.getClass();
        List list = (List) collection;
        // Lists that implement RandomAccess get p11 and all others get u11; both wrappers receive
        // the multimap and the key.
        return list instanceof RandomAccess ? new p11(multimap, k, list, null) : new u11(multimap, k, list, null);
    }

    @Override
    public final int hashCode() {
        return F.hashCode();
    }

    /**
     * Converts a raw entry of F into an entry whose value is wrapped the same way get wraps it.
     */
    public final j21
    c(Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        h11 multimap = G;
        Object k = key;
        multimap.getClass();
        List list = (List) collection;
        return new j21(k,
                list instanceof RandomAccess
                ? new p11(multimap, k, list, null) : new u11(multimap,
                        k, list, null));
    }

    @Override
    public final Object remove(Object object) {
        Collection collection = (Collection) F.remove(object);
        if (collection == null) {
            return null;
        }
        h11 multimap = G;
        Object removed = ((c31) multimap).I.zza_4();
        ((Collection) removed).addAll(collection);
        multimap.H -= collection.size();
        collection.clear();
        return removed;
    }

    @Override
    public final void clear() {
        h11 multimap = G;
        // When this view wraps the multimap's own map G, clearing delegates to multimap.c();
        // otherwise each entry is removed one at a time through a k11 iterator.
        if (F == multimap.G) {
            multimap.c();
            return;
        }
        k11 iterator = new k11(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = F;
        map.getClass();
        boolean contained = false;
        try {
            contained = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // A key of an incompatible type is treated as absent.
        }
        return contained;
    }

    @Override
    public final int size() {
        return F.size();
    }

    @Override
    public final String toString() {
        return F.toString();
    }

    @Override
    public final Collection values() {
        return b();
    }
}
