// Stand-in for Compose runtime-saveable's Saver: f is its save function (scope, value).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SimpleSaver {
    public final Function2 f;

    public SimpleSaver(Function2 f) {
        this.f = f;
    }
}
