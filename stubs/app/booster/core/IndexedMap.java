package app.booster.core;

import androidx.collection.SimpleArrayMap;

/** Stand-in for an indexed map, handing on to androidx SimpleArrayMap. */
public final class IndexedMap<K, V> extends SimpleArrayMap<K, V> {
    public int size;

    public IndexedMap(int capacity) { super(capacity); }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        size = size();
        return old;
    }
}
