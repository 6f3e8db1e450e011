// Stand-in for Compose's FocusInvalidationManager: the owner and the target and event nodes waiting for invalidation.
package unnamed;

public final class qk0 {
    public final vk0 a;
    public final ni1 c = new ni1();
    public final ni1 d = new ni1();
    public boolean e;

    public qk0(vk0 owner) {
        this.a = owner;
    }
}
