package unnamed

// Stand-in for coil's Extras.Builder.
class ExtrasBuilder {
    val values = LinkedHashMap<Any?, Any?>()
}
