// Stand-in for the frame clock's onNewAwaiters: started when the first awaiter arrives.
package unnamed

fun interface Producer {
    fun start()
}
