// Stand-in for a Compose value class over one long, boxed.
package unnamed;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
