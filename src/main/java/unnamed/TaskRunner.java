package unnamed;

import android.os.Trace;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Runs a suspend block inside a named trace section. */
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }

    public Object run(String sectionName, Function1 block, Continuation continuation) {
        Trace.beginSection(sectionName);
        try {
            return block.invoke(continuation);
        } finally {
            Trace.endSection();
        }
    }

    /** Runs a queued update's work with the state it is given (completeTask's runner). */
    public Object execute(PendingTask task, TaskState state) {
        return task.block.invoke(state);
    }

    /** The same, for Kotlin callers that pass their continuation by hand (SuspendTask). */
    public Object run(String sectionName, Object block, Object continuation) {
        return run(sectionName, (Function1) block, (Continuation) continuation);
    }
}
