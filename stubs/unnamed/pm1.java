// Stand-in for Compose's NodeChain: its tail and head modifier nodes.
package unnamed;

public final class pm1 {
    public final qf1 e;
    public final qf1 f;

    public pm1(qf1 tail, qf1 head) {
        this.e = tail;
        this.f = head;
    }
}
