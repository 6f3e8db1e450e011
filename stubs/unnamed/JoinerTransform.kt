// Stand-in for the kind-switched map lambda of the flow chain: applies the joiner's step.
package unnamed

class JoinerTransform(private val joiner: Joiner, private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = joiner.step(index, value)
}
