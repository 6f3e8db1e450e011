// Stand-in for Compose runtime's Recomposer as its shutdown path uses it: lock, effect job, close cause, state flow, runner job.
package unnamed;

public final class RecomposerState {
    public final Object lock = new Object();
    public CancellableJob job;
    public Throwable closeCause;
    public final MutableUiState state;
    public Object runnerJob;

    public RecomposerState(MutableUiState state) {
        this.state = state;
    }
}
