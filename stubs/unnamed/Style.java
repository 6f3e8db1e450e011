// Stand-in for Compose's TextStyle as ContentEmitter takes it (type only).
package unnamed;

public final class Style {
}
