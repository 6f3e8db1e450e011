// Stand-in for the callback object the text toolbar hands back after showing its menu.
package unnamed;

public final class HostCallback {
    public HostCallback(ToolbarHost host, byte mode) {
    }
}
