// Stand-in for the loader that LoadLoopCoroutine runs: load() performs one load.
package unnamed

interface AudioSnipSource {
    suspend fun load()
}
