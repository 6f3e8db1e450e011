// Stand-in for the scrolling logic a CoroutineRunner runs its session block on (no members are called).
package unnamed

interface RunnerTarget
