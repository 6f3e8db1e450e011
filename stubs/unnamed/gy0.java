// Stand-in for a saveable Compose ui-text value: an object list (a), a long list (b) and three Serializable parts; g is its saver.
package unnamed;

import java.io.Serializable;

public final class gy0 {
    public static final s5 g = new s5(new DispatchFunction((byte) 2));
    public final ei1 a;
    public final vh1 b;
    public final Serializable c;
    public final Serializable d;
    public final Serializable e;

    public gy0(ei1 a, vh1 b, Serializable c, Serializable d, Serializable e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
