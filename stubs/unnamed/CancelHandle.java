// Stand-in for kotlinx's Job as a thing that can be cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancelHandle {
    void cancel(CancellationException cause);
}
