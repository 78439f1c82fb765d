/*
 * Caches t_2 values keyed by a triple of classes. For triples known to have no path it stores one
 * shared placeholder, so callers can tell an unknown triple (get returns null) from a known-empty
 * one (isEmptyPath). Map access locks the map itself, and lookups reuse one spare key held in an
 * AtomicReference.
 */
package app.cache;

import d2.g_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import k2.j_2;

import o.a_2;
import r1.i_2;
import r1.t_2;

public class LoadPathCache {
    // Placeholder stored for class combinations that have no path
    private static final t_2<?, ?, ?> emptyLoadPath = new t_2<>(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                    new i_2<>(Object.class, Object.class, Object.class, Collections.emptyList(), new g_2<>(), null)
            ),
            null);
    private final AtomicReference<j_2> reusableKey = new AtomicReference<>();
    private final a_2<j_2, t_2<?, ?, ?>> loadPathMap = new a_2<>();

    private j_2 obtainKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // Borrows the spare key unless another thread holds it, otherwise builds an empty one.
        // Either way the key is refilled with the three classes before use.
        j_2 andSet = this.reusableKey.getAndSet(null);
        if (andSet == null) {
            andSet = new j_2();
        }
        andSet.a(cls, cls2, cls3);
        return andSet;
    }

    public <Data, TResource, Transcode> t_2<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        j_2 obtainKey = obtainKey(cls, cls2, cls3);
        t_2<Data, TResource, Transcode> loadPath;
        synchronized (this.loadPathMap) {
            loadPath = (t_2<Data, TResource, Transcode>) this.loadPathMap.get(obtainKey);
        }
        // Returns the key for the next lookup. Because the key is refilled on every borrow, a
        // later get never matches on stale classes.
        this.reusableKey.set(obtainKey);
        return loadPath;
    }

    /**
     * True for the placeholder that put stores in place of a null path, as judged by t_2's equals.
     */
    public boolean isEmptyPath(t_2<?, ?, ?> loadPath) {
        return emptyLoadPath.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, t_2<?, ?, ?> loadPath) {
        synchronized (this.loadPathMap) {
            a_2<j_2, t_2<?, ?, ?>> simpleArrayMap = this.loadPathMap;
            j_2 multiClassKey = new j_2(cls, cls2, cls3);
            // A null path is stored as the placeholder, so a later get returns a non-null value
            // for this triple.
            if (loadPath == null) {
                loadPath = emptyLoadPath;
            }
            simpleArrayMap.put(multiClassKey, loadPath);
        }
    }
}
