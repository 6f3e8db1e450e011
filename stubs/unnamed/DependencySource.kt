// Stand-in for a run-once initializer body (DataStore's init tasks): collects into the registry.
package unnamed

interface DependencySource {
    suspend fun collect(previous: DependencyState?, registry: ComponentRegistry)
}
