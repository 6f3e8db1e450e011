// Stand-in for coil's DiskLruCache: entries in a directory, each a metadata file (key.0) and a
// data file (key.1), recorded in the "journal" file as lines "CLEAN key", "DIRTY key",
// "REMOVE key" and "READ key".
package unnamed

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class JournaledCache(
    val directory: File,
    val cleanupScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {
    val lock = Any()
    var closed = false
    var operationCount = 0
    val entries = LinkedHashMap<String, Entry>()
    lateinit var journalWriter: JournalWriter
    private val journalFile = File(directory, "journal")
    private var initialized = false

    /** Reads the journal once, then opens it for appending. */
    fun initialize() {
        if (initialized) return
        directory.mkdirs()
        if (journalFile.exists()) {
            journalFile.forEachLine { line ->
                val parts = line.split(' ')
                if (parts.size >= 2) {
                    val key = parts[1]
                    when (parts[0]) {
                        "CLEAN" -> entries.getOrPut(key) { Entry(key) }.readable = true
                        "DIRTY" -> entries.getOrPut(key) { Entry(key) }
                        "REMOVE" -> entries.remove(key)
                    }
                    operationCount++
                }
            }
        }
        journalWriter = JournalWriter(journalFile, true)
        initialized = true
    }

    /** Writes a new journal with one line per entry and restarts the operation count. */
    fun rebuildJournal() {
        synchronized(lock) {
            journalWriter.close()
            val writer = JournalWriter(journalFile, false)
            for (entry in entries.values) {
                writer.writeUtf8(if (entry.readable) "CLEAN" else "DIRTY")
                writer.writeByte(32)
                writer.writeUtf8(entry.key)
                writer.writeByte(10)
            }
            writer.flush()
            journalWriter = writer
            operationCount = 0
        }
    }

    inner class Entry(val key: String) {
        var readable = false
        val cleanFiles = listOf(File(directory, "$key.0"), File(directory, "$key.1"))

        /** A snapshot of a readable entry whose files exist, else null. */
        fun snapshot(): Snapshot? = if (readable && cleanFiles.all { it.exists() }) Snapshot(this) else null
    }

    class Snapshot(val entry: Entry) : Closeable {
        var closed = false

        override fun close() {
            closed = true
        }
    }

    class JournalWriter(file: File, append: Boolean) : Closeable {
        private val out = FileOutputStream(file, append).buffered()

        fun writeUtf8(text: String) = out.write(text.toByteArray(Charsets.UTF_8))

        fun writeByte(value: Int) = out.write(value)

        fun flush() = out.flush()

        override fun close() = out.close()
    }

    class KeyRegex(val pattern: Pattern)

    companion object {
        @JvmField val keyRegex = KeyRegex(Pattern.compile("[a-z0-9_-]{1,120}"))
    }
}
