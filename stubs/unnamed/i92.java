// Stand-in for an item ordered by an int priority (a).
package unnamed;

public final class i92 {
    public final int a;

    public i92(int a) {
        this.a = a;
    }
}
