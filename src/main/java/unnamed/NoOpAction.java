/*
 * Does nothing when performed: perform reads the mode byte without acting on it, and both private
 * methods have empty bodies.
 */
package unnamed;

public final class NoOpAction implements Action {
    public final byte mode;

    public NoOpAction(byte mode) {
        this.mode = mode;
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public final void perform() {
        byte mode = this.mode;
    }
}
