// Stand-in for kotlin's Result.Failure: a failed outcome holding its exception.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
