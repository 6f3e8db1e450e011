// Stand-in for the subsampling viewer's tile fade-in state: when it started, its progress (0..1)
// and the alpha (0..255) that follows the progress.
package unnamed;

import kotlin.time.TimeMark;

public final class TileFade {
    public TimeMark startTime = MonotonicClock.INSTANCE.now();
    public int alpha;
    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.alpha = Math.round(progress * 255f);
    }
}
