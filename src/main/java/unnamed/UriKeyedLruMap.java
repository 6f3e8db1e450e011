/*
 * Size-bounded LinkedHashMap keyed by Uri, whose kind byte picks the value type and the entry
 * limit. Lookups and removals check key and value types before touching the map, and return false,
 * null or the default for anything else. removeEldestEntry trims the oldest entry once the kind's
 * limit is passed. Insertion uses LinkedHashMap's own put.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriKeyedLruMap extends LinkedHashMap {
    /**
     * Kind table: 0 holds CacheEntry2 up to 64 entries, 1 ListCacheEntry up to 256, 2
     * StreamCacheEntry up to 64, 3 CacheEntry up to 32, and any other value BitmapCacheEntry up to
     * 256.
     */
    public final byte kind;

    /**
     * With accessOrder true, reads move an entry to the end, so the evicted eldest entry is the
     * least recently used one. With false, it is the least recently inserted.
     */
    public UriKeyedLruMap(int capacity, float loadFactor, boolean accessOrder, byte kind) {
        super(capacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    /**
     * Every kind applies the same test: only a Uri key is looked up, so null or any other type
     * returns false.
     */
    @Override
    public final boolean containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof Uri ? super.containsKey((Uri) obj) : false);
            case 1:
                return (obj instanceof Uri ? super.containsKey((Uri) obj) : false);
            case 2:
                return (obj instanceof Uri ? super.containsKey((Uri) obj) : false);
            case 3:
                return (obj instanceof Uri ? super.containsKey((Uri) obj) : false);
            default:
                return (obj instanceof Uri ? super.containsKey((Uri) obj) : false);
        }
    }

    /**
     * A value counts only if it has the kind's entry type. A CacheEntry queried on a kind 0 map
     * returns false without a scan.
     */
    @Override
    public final boolean containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof CacheEntry2 ? super.containsValue((CacheEntry2) obj) : false);
            case 1:
                return (obj instanceof ListCacheEntry ? super.containsValue((ListCacheEntry) obj) : false);
            case 2:
                return (obj instanceof StreamCacheEntry ? super.containsValue((StreamCacheEntry) obj) : false);
            case 3:
                return (obj instanceof CacheEntry ? super.containsValue((CacheEntry) obj) : false);
            default:
                return (obj instanceof BitmapCacheEntry ? super.containsValue((BitmapCacheEntry) obj) : false);
        }
    }

    /**
     * A non-Uri key returns null without a lookup. A stored value whose type differs from the one
     * the kind expects throws ClassCastException on the cast.
     */
    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof Uri ? (CacheEntry2) super.get((Uri) obj) : null);
            case 1:
                return (obj instanceof Uri ? (ListCacheEntry) super.get((Uri) obj) : null);
            case 2:
                return (obj instanceof Uri ? (StreamCacheEntry) super.get((Uri) obj) : null);
            case 3:
                return (obj instanceof Uri ? (CacheEntry) super.get((Uri) obj) : null);
            default:
                return (obj instanceof Uri ? (BitmapCacheEntry) super.get((Uri) obj) : null);
        }
    }

    /**
     * For a Uri key, the default is cast to the kind's entry type before the call, so a default of
     * another type throws ClassCastException. A non-Uri key returns the default as given.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (this.kind) {
            case 0:
                return (key instanceof Uri ? (CacheEntry2) super.getOrDefault((Uri) key, (CacheEntry2) defaultValue) : defaultValue);
            case 1:
                return (key instanceof Uri ? (ListCacheEntry) super.getOrDefault((Uri) key, (ListCacheEntry) defaultValue) : defaultValue);
            case 2:
                return (key instanceof Uri ? (StreamCacheEntry) super.getOrDefault((Uri) key, (StreamCacheEntry) defaultValue) : defaultValue);
            case 3:
                return (key instanceof Uri ? (CacheEntry) super.getOrDefault((Uri) key, (CacheEntry) defaultValue) : defaultValue);
            default:
                return (key instanceof Uri ? (BitmapCacheEntry) super.getOrDefault((Uri) key, (BitmapCacheEntry) defaultValue) : defaultValue);
        }
    }

    /**
     * Removes only when the key is a Uri, the value has the kind's entry type, and the stored
     * mapping equals that value.
     */
    @Override
    public final boolean remove(Object key, Object obj) {
        switch (this.kind) {
            case 0:
                return key instanceof Uri && obj instanceof CacheEntry2 && super.remove((Uri) key, (CacheEntry2) obj);
            case 1:
                return key instanceof Uri && obj instanceof ListCacheEntry && super.remove((Uri) key, (ListCacheEntry) obj);
            case 2:
                return key instanceof Uri && obj instanceof StreamCacheEntry && super.remove((Uri) key, (StreamCacheEntry) obj);
            case 3:
                return key instanceof Uri && obj instanceof CacheEntry && super.remove((Uri) key, (CacheEntry) obj);
            default:
                return key instanceof Uri && obj instanceof BitmapCacheEntry && super.remove((Uri) key, (BitmapCacheEntry) obj);
        }
    }

    /**
     * LinkedHashMap calls this after each insertion, and returning true drops the eldest entry.
     * Example for kind 3: the 33rd insert makes the size 33, and 33 > 32, so one entry goes and
     * the size returns to 32.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (this.kind) {
            case 0:
                return super.size() > 64;
            case 1:
                return super.size() > 256;
            case 2:
                return super.size() > 64;
            case 3:
                return super.size() > 32;
            default:
                return super.size() > 256;
        }
    }

    /**
     * A non-Uri key returns null and leaves the map untouched. Otherwise the removed value is cast
     * to the kind's entry type.
     */
    @Override
    public final Object remove(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof Uri ? (CacheEntry2) super.remove((Uri) obj) : null);
            case 1:
                return (obj instanceof Uri ? (ListCacheEntry) super.remove((Uri) obj) : null);
            case 2:
                return (obj instanceof Uri ? (StreamCacheEntry) super.remove((Uri) obj) : null);
            case 3:
                return (obj instanceof Uri ? (CacheEntry) super.remove((Uri) obj) : null);
            default:
                return (obj instanceof Uri ? (BitmapCacheEntry) super.remove((Uri) obj) : null);
        }
    }
}
