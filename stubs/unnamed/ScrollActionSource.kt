// Stand-in for Compose ui's scroll-capture candidate: the semantics node to scroll, whose
// configuration maps semantics keys (ActionKeys, PropertyKeys) to actions and properties.
package unnamed

class ScrollActionSource(val node: Node) {
    class Node(val config: Config)

    class Config(val entries: Map<Any, Any?>) {
        fun require(key: Any): Any = entries[key] ?: throw IllegalStateException("Key not present: $key")
    }
}
