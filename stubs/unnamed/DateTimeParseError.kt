// Stand-in for kotlinx-datetime's DateTimeFormatException (mask: default-argument mask of the cause).
package unnamed

class DateTimeParseError(message: String, mask: Int) : IllegalArgumentException(message)
