// Stand-in for Compose runtime-saveable's Saver: save is its save function (scope, value).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SimpleSaver {
    public final Function2 save;

    public SimpleSaver(Function2 save) {
        this.save = save;
    }
}
