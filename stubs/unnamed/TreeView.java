// Stand-in for Compose runtime's CompositionLocalAccessorScope: the current value of a local.
package unnamed;

public interface TreeView {
    Object currentValue(Object local);
}
