// Stand-in for Compose's Applier: applies node changes to the current node.
package unnamed;

import kotlin.jvm.functions.Function2;

public class Runner {
    public Object current;

    public Runner(Object current) {
        this.current = current;
    }

    /** Runs the setter on the current node with the value. */
    public void apply(Function2 setter, Object value) {
        setter.invoke(current, value);
    }
}
