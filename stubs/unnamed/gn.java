// Stand-in for Compose's Modifier as ContentEmitter takes it (type only).
package unnamed;

public final class gn {
}
