// Stand-in for a unit of work whose outcome is a Failure.
package unnamed

interface Task {
    suspend fun execute(): Failure
}
