// Stand-in for kotlin's Function2 as Holder.kt names it: the same go0, invoked through call().
package unnamed

typealias Fn2 = go0

fun go0.call(a: Any?, b: Any?): Any? = d(a, b)
