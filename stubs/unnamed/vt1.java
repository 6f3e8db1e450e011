// Stand-in for Compose's MutableState as mutableStateOf returns it (q02.q); ParcelableMutableState implements it.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface vt1 extends MutableState<Object> {
}
