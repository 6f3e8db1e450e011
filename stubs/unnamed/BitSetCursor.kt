// Stand-in for an ordered set iterator's cursor: the slot of the value last handed out.
package unnamed

class BitSetCursor {
    @JvmField var index = -1
}
