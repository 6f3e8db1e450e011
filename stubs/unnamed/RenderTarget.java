// Stand-in for Compose's SlotWriter as far as S, which sets the current group's auxiliary data.
package unnamed;

public final class RenderTarget {
    public Object aux;

    public void S(Object data) {
        aux = data;
    }
}
