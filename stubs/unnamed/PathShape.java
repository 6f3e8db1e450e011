// Stand-in for Compose ui-graphics' Path: an android.graphics.Path.
package unnamed;

import android.graphics.Path;

public final class PathShape {
    public final Path path = new Path();
}
