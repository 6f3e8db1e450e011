// Stand-in for a Runnable wrapping a Kotlin () -> Any: runs the source.
package unnamed;

public final class SourceRunnable implements Runnable {
    public final ValueSource source;

    public SourceRunnable(ValueSource source, byte mode) {
        this.source = source;
    }

    @Override
    public void run() {
        source.create();
    }
}
