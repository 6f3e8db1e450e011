package unnamed

/** Names of zip entries. */
object ZipPaths {
    private val UNSAFE = Regex("[\\\\/:*?\"<>|]")

    /** One path segment: each of \ / : * ? " < > | becomes "_". */
    fun sanitize(name: String): String = name.replace(UNSAFE, "_")
}
