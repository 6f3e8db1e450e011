// Stand-in for the kind-switched joinToString transform: kind 19 writes each element's text.
package unnamed

class ElementFormatter(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(element: Any?): CharSequence = element.toString()
}
