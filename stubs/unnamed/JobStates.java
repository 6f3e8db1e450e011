// Stand-in for kotlinx's unboxState: JobBase keeps a completed value unboxed.
package unnamed;

public final class JobStates {
    private JobStates() {
    }

    public static Object unbox(Object state) {
        return state;
    }
}
