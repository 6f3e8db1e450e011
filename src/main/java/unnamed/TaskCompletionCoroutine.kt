/*
 * Settles a pending task's deferred from one runner execution and reports whether the deferred was
 * still open.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

// Runs the task in its own context and hands the outcome, value or failure, to its deferred.
internal suspend fun completeTask(runner: TaskRunner, task: PendingTask): Boolean {
    val state: TaskState? = null
    val deferred = task.deferred
    return deferred.completeWith(
        runCatching {
            // task.context is added second, so its elements, such as its dispatcher, replace the
            // caller's.
            withContext(coroutineContext + task.context) { runner.execute(task, state) }
        },
    )
}
