// Stand-in for a Material theme value passed to ContentEmitter (type only).
package unnamed;

public final class Theme {
}
