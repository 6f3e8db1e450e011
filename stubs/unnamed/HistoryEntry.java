// Stand-in for Compose text's undo operation (TextEdit in Holder.kt): one edit with the texts it removed and inserted, the selections around it and its time; SAVER writes it to a list.
package unnamed;

public final class HistoryEntry {
    public static final SaverAdapter SAVER = new SaverAdapter((byte) 0);
    public final int index;
    public final String removedText;
    public final String insertedText;
    public final long stateBefore;
    public final long stateAfter;
    public final long timestamp;
    public final boolean canMerge;

    /** mask bit 5 leaves timestamp at now, bit 6 leaves canMerge at true (Kotlin default-argument mask). */
    public HistoryEntry(int index, String removedText, String insertedText, long stateBefore, long stateAfter,
                        long timestamp, boolean canMerge, int mask) {
        this.index = index;
        this.removedText = removedText;
        this.insertedText = insertedText;
        this.stateBefore = stateBefore;
        this.stateAfter = stateAfter;
        this.timestamp = (mask & 32) != 0 ? System.currentTimeMillis() : timestamp;
        this.canMerge = (mask & 64) != 0 || canMerge;
    }

    public EditOp getType() {
        if (removedText.isEmpty()) {
            return EditOp.Insert;
        }
        return insertedText.isEmpty() ? EditOp.Delete : EditOp.Replace;
    }

    /** A collapsed cursor that moved back (backspace) deleted at the Start side, one that stayed (delete) at the End. */
    public Side deleteSide() {
        int before = (int) (stateBefore >> 32);
        int after = (int) (stateAfter >> 32);
        if (getType() != EditOp.Delete || before != (int) stateBefore || after != (int) stateAfter) {
            return Side.Unknown;
        }
        if (before > after) {
            return Side.Start;
        }
        return before == after ? Side.End : Side.Unknown;
    }
}
