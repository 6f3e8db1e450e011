// Stand-in for Compose runtime's CompositionLocalAccessorScope.currentValue, called statically.
package unnamed;

public final class LocalValues {
    public static Object currentValue(TreeView scope, Object local) {
        return scope.currentValue(local);
    }
}
