// Stand-in for the saver holder of sd items: b keeps each item as is (it is Serializable).
package unnamed;

public final class rd {
    public static final s5 b = ka2.a;
}
