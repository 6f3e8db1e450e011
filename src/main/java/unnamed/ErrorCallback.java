/*
 * Extends BaseCallback with one hook that receives a Throwable.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback {
    void onError(Throwable th);
}
