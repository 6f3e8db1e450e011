// Stand-in for the colour set a RangeSelection segment is given (the stand-in draws nothing, so no colours are read).
package unnamed;

public final class ColorSet {
}
