// Stand-in for animation-core's default animation preset: DEFAULT is a real default SpringSpec.
package unnamed;

public final class Presets {
    public static final Object DEFAULT = Offsets.create$default(0.0f, 0.0f, null, 7);
}
