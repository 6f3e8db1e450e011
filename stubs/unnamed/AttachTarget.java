// Stand-in for the image loader's RequestDelegate: attach suspends until the request may run; start/stop bracket it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface AttachTarget {
    Object attach(Continuation scope);

    void start();

    void stop();
}
