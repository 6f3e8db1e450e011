// Stand-in for Compose ui's PointerEvent helpers: positionChange of a change as a packed Offset.
package unnamed;

public final class PointerMath {
    /** position - previousPosition; zero for a consumed change unless ignoreConsumed. */
    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return Offsets.pack(dx, dy);
    }
}
