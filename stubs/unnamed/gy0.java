// Stand-in for a saveable Compose ui-text value: an object list (a), a long list (b) and three Serializable parts; g is its saver.
package unnamed;

import java.io.Serializable;

public final class gy0 {
    public static final s5 g = new s5(new DispatchFunction((byte) 2));
    public ei1 a;
    public vh1 b;
    public Serializable c;
    public Serializable d;
    public Serializable e;
}
