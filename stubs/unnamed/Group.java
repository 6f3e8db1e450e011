// Stand-in for the owner of a layer's draw block (Compose ui's GraphicsLayerOwnerLayer): drawBlock(canvas, layer).
package unnamed;

public final class Group {
    public Action2 drawBlock;
}
