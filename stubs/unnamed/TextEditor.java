// Stand-in for a text field's edit session: commit() moves the pending text and selection into the buffer.
package unnamed;

public final class TextEditor {
    public final Buffer buffer = new Buffer("", 0L);
    public final Flag committed = new Flag();
    public String pendingText;
    public long pendingSelection;

    public TextEditor(String pendingText, long pendingSelection) {
        this.pendingText = pendingText;
        this.pendingSelection = pendingSelection;
    }

    public void commit() {
        buffer.text = pendingText;
        buffer.selection = pendingSelection;
    }

    public static final class Buffer {
        public String text;
        public long selection;

        public Buffer(String text, long selection) {
            this.text = text;
            this.selection = selection;
        }

        public Buffer snapshot() {
            return new Buffer(text, selection);
        }
    }

    public static final class Flag {
        public boolean value;

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
