// Stand-in for Compose ui's LocalView: LOCAL_VIEW is the key under which a ViewWrapper of the host view is provided.
package unnamed;

public final class ViewLookup {
    public static final ViewLookup LOCAL_VIEW = new ViewLookup();
}
