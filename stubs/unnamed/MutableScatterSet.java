// Stand-in for androidx.collection's MutableScatterSet: elements in slots with one metadata byte each (0x80 empty, 0xFE deleted, 0xFF end, else full), read by groups of eight.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MutableScatterSet {
    public long[] a;
    public Object[] b;
    private int capacity;

    public MutableScatterSet() {
        reset(7);
    }

    private void reset(int slots) {
        capacity = slots;
        b = new Object[slots];
        a = new long[(slots + 15) >> 3];
        Arrays.fill(a, 0x8080808080808080L);
        setMeta(slots, 0xFFL);
    }

    private int meta(int slot) {
        return (int) ((a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL);
    }

    private void setMeta(int slot, long value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int indexOf(Object element) {
        for (int slot = 0; slot < capacity; slot++) {
            if (meta(slot) < 0x80 && Objects.equals(b[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    /** contains */
    public boolean c(Object element) {
        return indexOf(element) >= 0;
    }

    /** add; a full set doubles its slots. */
    public boolean a(Object element) {
        if (c(element)) {
            return false;
        }
        for (int slot = 0; slot < capacity; slot++) {
            if (meta(slot) >= 0x80) {
                b[slot] = element;
                setMeta(slot, Objects.hashCode(element) & 0x7F);
                return true;
            }
        }
        Object[] old = b;
        reset(capacity * 2 + 1);
        for (Object kept : old) {
            a(kept);
        }
        return a(element);
    }

    /** remove */
    public boolean l(Object element) {
        int slot = indexOf(element);
        if (slot < 0) {
            return false;
        }
        b[slot] = null;
        setMeta(slot, 0xFEL);
        return true;
    }

    /** clear */
    public void b() {
        reset(capacity);
    }
}
