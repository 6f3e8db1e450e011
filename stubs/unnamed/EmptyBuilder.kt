// Stand-in for the shared empty list of the list copy helper.
package unnamed

object EmptyBuilder {
    val instance = EntryList(0)
}
