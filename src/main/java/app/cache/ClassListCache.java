/*
 * Caches lists of classes keyed by a triple of classes, with every map access guarded by the map's
 * own lock. Lookups borrow one spare key object from an AtomicReference instead of allocating a
 * key each time. Puts always build a new key, so a stored key is never the spare that later
 * lookups refill.
 */
package app.cache;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import k2.j_2;

import o.a_2;

public class ClassListCache {
    private final a_2<j_2, List<Class<?>>> classListMap = new a_2<>();
    private final AtomicReference<j_2> reusableKey = new AtomicReference<>();

    public List<Class<?>> get(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        List<Class<?>> list;
        // getAndSet(null) hands the spare to one thread only; a thread that finds none builds a
        // new key, and the key is handed back once the lookup is done.
        j_2 andSet = this.reusableKey.getAndSet(null);
        if (andSet == null) {
            andSet = new j_2(cls, cls2, cls3);
        } else {
            andSet.a(cls, cls2, cls3);
        }
        synchronized (this.classListMap) {
            list = this.classListMap.get(andSet);
        }
        this.reusableKey.set(andSet);
        return list;
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, List<Class<?>> list) {
        synchronized (this.classListMap) {
            this.classListMap.put(new j_2(cls, cls2, cls3), list);
        }
    }
}
