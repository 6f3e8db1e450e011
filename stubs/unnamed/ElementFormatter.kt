// Stand-in for the kind-switched joinToString transform: kind 19 writes each element's text.
package unnamed

class ElementFormatter(kind: Int) : (Any?) -> CharSequence {
    override fun invoke(element: Any?): CharSequence = element.toString()
}
