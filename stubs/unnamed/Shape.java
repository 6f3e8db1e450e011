// Stand-in for Compose's Shape as ContentEmitter takes it (type only).
package unnamed;

public final class Shape {
}
