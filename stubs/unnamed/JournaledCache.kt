// Stand-in for coil's DiskLruCache: entries in a directory, each a metadata file (key.0) and a
// data file (key.1), recorded in the "journal" file as lines "CLEAN key", "DIRTY key",
// "REMOVE key" and "READ key". An editor writes an entry's files aside and commits them.
package unnamed

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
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
                writer.writeLine(if (entry.readable) "CLEAN" else "DIRTY", entry.key)
            }
            writer.flush()
            journalWriter = writer
            operationCount = 0
        }
    }

    /** Journals the key's entry DIRTY and opens an editor for it. */
    fun edit(key: String): Editor = synchronized(lock) {
        initialize()
        journalWriter.writeLine("DIRTY", key)
        journalWriter.flush()
        Editor(entries.getOrPut(key) { Entry(key) })
    }

    inner class Editor(val entry: Entry) {
        val files = entry.cleanFiles.map { File(directory, "${it.name}.tmp") }

        /** Moves the written files over the entry's and journals it CLEAN. */
        fun commit() = synchronized(lock) {
            files.forEachIndexed { index, file ->
                Files.move(file.toPath(), entry.cleanFiles[index].toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            entry.readable = true
            operationCount++
            journalWriter.writeLine("CLEAN", entry.key)
            journalWriter.flush()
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

        fun writeLine(word: String, key: String) = out.write("$word $key\n".toByteArray(Charsets.UTF_8))

        fun flush() = out.flush()

        override fun close() = out.close()
    }

    class KeyRegex(val pattern: Pattern)

    companion object {
        @JvmField val keyRegex = KeyRegex(Pattern.compile("[a-z0-9_-]{1,120}"))
    }
}
