// Stand-in for the continuation a caller of scrollToPage passes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface PageJumpContinuation extends Continuation<Object> {
}
