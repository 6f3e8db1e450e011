// Stand-in for the context a CoroutineRunner is given and may replace (no members are called).
package unnamed

interface RunnerContext
