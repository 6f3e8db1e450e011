// Stand-in for the Recomposer's runner-job completion handler (merged lambda; kind 24): finishes the shutdown.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecomposerTask implements Function1<Throwable, Unit> {
    public final RecomposerState recomposer;
    public final Throwable cause;
    public final byte kind;

    public RecomposerTask(RecomposerState recomposer, Throwable cause, byte kind) {
        this.recomposer = recomposer;
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable runnerCause) {
        synchronized (recomposer.lock) {
            // Unlike Compose, runnerCause replaces a null cause here instead of being added to
            // cause as suppressed.
            recomposer.closeCause = cause != null ? cause : runnerCause;
            recomposer.state.update(null, ShutdownState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
