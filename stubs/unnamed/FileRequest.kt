// Stand-in for a file-backed store's read request: the file to read.
package unnamed

import java.io.File

class FileRequest(@JvmField val file: File)
