// Stand-in for a Compose item key whose five fields SaverAdapter compares.
package unnamed;

public final class ItemKey {
    public final int type;
    public final Object key;
    public final int index;
    public final int offset;
    public final int flags;

    public ItemKey(int type, Object key, int index, int offset, int flags) {
        this.type = type;
        this.key = key;
        this.index = index;
        this.offset = offset;
        this.flags = flags;
    }
}
