// Stand-in for kotlin's Function1 as Holder.kt names it: the same co0, invoked through call().
package unnamed

typealias Fn1 = co0

fun co0.call(p: Any?): Any? = h(p)

/** call() on a plain Kotlin function value (the animation converters), as Holder.kt invokes them. */
fun <P, R> ((P) -> R).call(p: P): R = this(p)
