package unnamed

// Stand-in for the frame clock's onNewAwaiters: started when the first awaiter arrives.
fun interface Producer {
    fun start()
}
