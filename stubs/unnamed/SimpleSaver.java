// Stand-in for Compose runtime-saveable's Saver under a compiled name: f is its save function (scope, value).
package unnamed;

public final class SimpleSaver {
    public final go0 f;

    public SimpleSaver(go0 f) {
        this.f = f;
    }
}
