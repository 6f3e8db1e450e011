// Stand-in for Compose ui's PointerEvent helpers: positionChange of a change as a packed Offset.
package unnamed;

public final class PointerMath {
    /** position - previousPosition; zero for a consumed change unless ignoreConsumed. */
    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return 0L;
        }
        return OffsetMath.INSTANCE.subtract(change.position, change.previousPosition);
    }
}
