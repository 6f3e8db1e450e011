package unnamed;

import android.os.Trace;

import kotlin.jvm.functions.Function1;

/** Runs a suspend block inside a named trace section. */
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }

    /** The block and continuation are typed Object so that Kotlin callers (SuspendTask) can pass theirs by hand. */
    public Object run(String sectionName, Object block, Object continuation) {
        Trace.beginSection(sectionName);
        try {
            return ((Function1) block).invoke(continuation);
        } finally {
            Trace.endSection();
        }
    }

    /** Runs a queued update's work with the state it is given (completeTask's runner). */
    public Object execute(PendingTask task, TaskState state) {
        return task.block.invoke(state);
    }
}
