/*
 * Commits the source's editor, reports the new text and selection to the listener if one is set,
 * then marks the editor committed.
 */
package unnamed

class FetchStepCoroutine(@JvmField val source: FetchSource) : suspend () -> Unit {
    override suspend fun invoke() {
        val next = source.editor
        next.commit()

        val listener = source.listener
        if (listener != null) {
            val h = source.editor.buffer.snapshot().text
            val i = source.editor.buffer.snapshot().selection
            listener.onCommitted(h, i)
        }

        source.editor.committed.setValue(true)
    }
}
