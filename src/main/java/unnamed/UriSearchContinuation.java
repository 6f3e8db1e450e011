/*
 * Carries a suspended copyDocument call on the repository and resumes it. invokeSuspend stores the
 * result, sets the sign bit of the label, and calls copyDocument again with null arguments,
 * passing this object as the continuation.
 */
package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;

public final class UriSearchContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StorageRepository repository;
    public String displayName;
    public Uri sourceUri;
    public Uri targetUri;

    public UriSearchContinuation(StorageRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.copyDocument(null, null, null, this);
    }
}
