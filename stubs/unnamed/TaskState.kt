// Stand-in for the last known state handed to an update (completeTask passes none).
package unnamed

class TaskState(@JvmField val value: Any?)
