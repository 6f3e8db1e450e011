// Stand-in for the callback object the text toolbar hands back after showing its menu.
package unnamed;

public final class HostCallback {
    public final ToolbarHost host;
    public final byte mode;

    public HostCallback(ToolbarHost host, byte mode) {
        this.host = host;
        this.mode = mode;
    }
}
