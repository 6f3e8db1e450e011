// Stand-in for the kind-switched Compose callback adapters Holder.kt builds as Action(x, kind).
package unnamed

/** Kind 21: the prefetch callback; the value goes to callback. */
fun Action(callback: Function1<Any?, Any?>, kind: Byte): Action = object : Action {
    override fun perform() = perform(null)

    override fun perform(value: Any?) {
        callback.invoke(value)
    }
}

/** Kind 10: the per-frame block of an animation; each frame's value goes to handler. */
fun Action(handler: AnimationHandler, kind: Byte): Action = object : Action {
    override fun perform() = perform(null)

    override fun perform(value: Any?) = handler.onFrame(value)
}
