// Stand-in for Compose ui's PointerInputChange: positions are packed Offsets; check() is isConsumed, invoke()/consume() consume it.
package unnamed;

public final class PointerChange {
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public int type;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }

    public boolean check() {
        return consumed;
    }

    public void invoke() {
        consume();
    }
}
