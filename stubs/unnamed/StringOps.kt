// Stand-in for kotlin.text's substring helpers as the code calls them.
package unnamed

object StringOps {
    fun substringAfterLast(text: String, delimiter: Char, missing: String): String =
        text.substringAfterLast(delimiter, missing)

    fun substringBeforeLast(text: String, delimiter: Char, missing: String): String =
        text.substringBeforeLast(delimiter, missing)
}
