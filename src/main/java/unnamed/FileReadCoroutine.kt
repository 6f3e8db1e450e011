/*
 * Opens the request's file and reads it through ReadSource, turning a vanished file into
 * ExistsResult(true) and retrying once otherwise.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

internal suspend fun FileRequest.readFile(): Any {
    return try {
        FileInputStream(file).use { ReadSource.read(it) }
    } catch (e: FileNotFoundException) {
        // A file that really is missing yields a result instead of an error; otherwise try once more.
        if (!file.exists()) return ExistsResult(true)
        try {
            FileInputStream(file).use { ReadSource.read(it) }
        } catch (retry: Exception) {
            // A second not-found failure is rewrapped with the parent directory, and any other
            // error passes through unchanged.
            throw if (retry is FileNotFoundException) ExceptionFactory.withPath(file.parent, retry) else retry
        }
    }
}
