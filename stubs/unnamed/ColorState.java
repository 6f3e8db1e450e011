// Stand-in for a Compose State<Color>: its value is a boxed ColorValue.
package unnamed;

public final class ColorState extends ColorStateHolder {
    public ColorState(ColorValue value) {
        super(value);
    }
}
