// Stand-in for a Runnable wrapping a Kotlin () -> Any: runs the source.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceRunnable implements Runnable {
    public final Function0 source;

    public SourceRunnable(Function0 source, byte mode) {
        this.source = source;
    }

    @Override
    public void run() {
        source.invoke();
    }
}
