// Stand-in for the subsampling viewer's log levels.
package unnamed

enum class LogLevel { Verbose }
