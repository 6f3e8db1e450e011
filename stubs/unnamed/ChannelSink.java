// Stand-in for a result channel with a lazily made resource: resultSink is a real CompletableDeferred.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class ChannelSink {
    public final CompletableDeferred<Object> resultSink;
    public final UnsafeLazy lazyResource;

    public ChannelSink(CompletableDeferred<Object> resultSink, UnsafeLazy lazyResource) {
        this.resultSink = resultSink;
        this.lazyResource = lazyResource;
    }
}
