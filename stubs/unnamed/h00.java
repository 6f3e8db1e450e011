// Stand-in for kotlin's Continuation as the first commit names it (a continuation passed by hand).
package unnamed;

import kotlin.coroutines.Continuation;

public interface h00 extends Continuation<Object> {
}
