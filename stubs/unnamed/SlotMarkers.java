// Stand-in for Compose's Composer.Empty under another name: the same sentinel as rx.a.
package unnamed;

public final class SlotMarkers {
    public static final Object EMPTY = rx.a;
}
