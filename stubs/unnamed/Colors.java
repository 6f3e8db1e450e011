// Stand-in for Material's colours value as ContentEmitter takes it (type only).
package unnamed;

public final class Colors {
}
