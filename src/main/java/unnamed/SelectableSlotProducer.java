// The item callbacks of a selectable lazy row: the same body as SlotProducer.
package unnamed;

public final class SelectableSlotProducer extends SlotProducer {
    public SelectableSlotProducer(co0 slot, FileItem item, byte tag) {
        super(slot, item, tag);
    }
}
