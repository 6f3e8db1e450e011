// Stand-in for Compose's MutableVector under the name ImageUtilsKt.kt gives it.
package unnamed

typealias SpanSet = ObjectVector
