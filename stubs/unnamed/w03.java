// Stand-in for Compose foundation-layout's WindowInsets under a compiled name: its four sides in pixels.
package unnamed;

public final class w03 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
