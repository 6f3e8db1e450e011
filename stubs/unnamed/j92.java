// Stand-in for Compose runtime-saveable's SaverScope under a compiled name.
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public interface j92 extends SaverScope {
}
