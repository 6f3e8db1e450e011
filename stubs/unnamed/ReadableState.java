// Stand-in for Compose runtime's State under a compiled name: getValue() reads it.
package unnamed;

import androidx.compose.runtime.State;

public interface ReadableState extends State<Object> {
}
