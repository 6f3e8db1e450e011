// kotlin's Ref.ObjectRef as the compiled code names it (no type argument).
package unnamed

typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
