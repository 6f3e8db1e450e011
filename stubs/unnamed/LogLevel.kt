package unnamed

// Stand-in for the subsampling viewer's log levels.
enum class LogLevel { Verbose }
