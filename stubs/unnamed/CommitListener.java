// Stand-in for a text field's commit callback: the text and packed selection after a commit.
package unnamed;

public interface CommitListener {
    void onCommitted(CharSequence text, long selection);
}
