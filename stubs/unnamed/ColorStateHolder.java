// Stand-in for a remembered Compose State (rememberUpdatedState): a snapshot MutableState of the runtime.
package unnamed;

public class ColorStateHolder extends ParcelableMutableState {
    public ColorStateHolder(Object value) {
        super(value);
    }
}
