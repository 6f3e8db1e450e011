// Stand-in for coil's Extras.Builder.
package unnamed

class ExtrasBuilder {
    val values = LinkedHashMap<Any?, Any?>()
}
