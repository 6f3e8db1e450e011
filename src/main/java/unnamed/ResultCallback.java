package unnamed;

/** Hears how a job ended: apply gets its result, fail its error. */
public interface ResultCallback extends Transform {
    void fail(Throwable error);
}
