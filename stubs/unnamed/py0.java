// Stand-in for Kotlin's IntRange as the range text of an index error: prints first..last (step 1 only).
package unnamed;

public final class py0 {
    public final int first;
    public final int last;

    public py0(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
