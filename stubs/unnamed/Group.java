// Stand-in for the owner of a layer's draw block (Compose ui's GraphicsLayerOwnerLayer): drawBlock(canvas, layer).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Group {
    public Function2 drawBlock;
}
