// Stand-in for the holder of the latest value a load collected.
package unnamed

class ValueHolder {
    @JvmField var value: Any? = null
}
