/*
 * Insertion-ordered map whose mutating calls can be blocked through the mutable flag, with EMPTY
 * as a shared frozen instance. clear, put, putAll and remove each call checkMutable first, and put
 * and putAll reject null keys and values. equals and hashCode compare byte[] values by content
 * rather than by reference, and neither depends on entry order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GuardedLinkedMap extends LinkedHashMap {
    public static final GuardedLinkedMap EMPTY;
    /**
     * Set true by the no-arg constructor. The Map constructor leaves it at the default false, so
     * such a map rejects mutation until mutableCopy or a caller sets it.
     */
    public boolean mutable;

    static {
        GuardedLinkedMap guardedLinkedMap = new GuardedLinkedMap();
        EMPTY = guardedLinkedMap;
        // Frozen right after construction, so any put, putAll, remove or clear on EMPTY throws
        // UnsupportedOperationException.
        guardedLinkedMap.mutable = false;
    }

    public GuardedLinkedMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final GuardedLinkedMap mutableCopy() {
        // An empty source gives a fresh mutable map. Otherwise the entries are copied and the flag
        // is set explicitly, because the Map constructor leaves it false.
        if (isEmpty()) {
            return new GuardedLinkedMap();
        }
        GuardedLinkedMap guardedLinkedMap = new GuardedLinkedMap(this);
        guardedLinkedMap.mutable = true;
        return guardedLinkedMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Content is compared only when both sides are byte[]; a byte[] against any other type
            // falls through to equals.
            if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int hash = 1;
            int keyHash;
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                keyHash = ByteArrays.hash(keyBytes.length, keyBytes, 0, keyBytes.length);
                // A zero content hash is replaced by 1, both for keys here and for values below.
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                hash = ByteArrays.hash(valueBytes.length, valueBytes, 0, valueBytes.length);
                if (hash == 0) {
                    hash = 1;
                }
            } else {
                hash = value.hashCode();
            }
            // Entry hashes are summed, so insertion order doesn't change the result; for example
            // key "a" (97) with Integer 3 contributes 97 ^ 3 = 98.
            i += hash ^ keyHash;
        }
        return i;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        byte[] bytes = ByteArrays.DEFAULT_BYTES;
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked for null before any entry is added, so a null anywhere
        // leaves this map unchanged.
        for (Object key : map.keySet()) {
            byte[] bytes = ByteArrays.DEFAULT_BYTES;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public GuardedLinkedMap(Map map) {
        super(map);
    }
}
