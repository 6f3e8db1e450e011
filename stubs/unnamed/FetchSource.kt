// Stand-in for a text field's commit step: its editor and the optional listener told about each commit.
package unnamed

class FetchSource(@JvmField val editor: TextEditor, @JvmField val listener: CommitListener?)
