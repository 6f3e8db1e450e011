/*
 * Renders one row of a lazy list of FileItem values. invoke reads the item at the given index,
 * builds six remembered Function0 producers from the six stored Function1 callbacks, and hands
 * them with the enabled flag to one of two row composables. When selectable is set it uses
 * ListItemComposables.composeListItem with SelectableSlotProducer; otherwise it uses
 * ListItemFallback.composeFallbackListItem with SlotProducer. Composer flags decide whether the
 * row body runs or the group is skipped.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    /**
     * Indexed by the row index passed to invoke, so an index outside the list throws from get.
     */
    public final List items;
    public final boolean selectable;
    /**
     * Each of the six callbacks is wrapped, together with the current item and a byte tag, into a
     * producer. The two branches route them to different argument positions.
     */
    public final Function1 slot0;
    public final Function1 slot1;
    public final Function1 slot2;
    public final Function1 slot3;
    public final Function1 slot4;
    public final Function1 slot5;
    public final boolean enabled;

    public ListItemContent(List items, boolean selectable, Function1 f0, Function1 f1, Function1 f2,
                           Function1 f3, Function1 f4, Function1 f5, boolean enabled) {
        this.items = items;
        this.selectable = selectable;
        this.slot0 = f0;
        this.slot1 = f1;
        this.slot2 = f2;
        this.slot3 = f3;
        this.slot4 = f4;
        this.slot5 = f5;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object indexRaw, Object composerRaw, Object changedRaw) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexRaw).intValue();
        UiComposer composer = (UiComposer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        // changedItem fills in the two low flag fields that the caller left at zero. Example:
        // changed 0, with the item scope instance changed and the index unchanged, gives 0|4 and
        // then |16, so 20.
        int changedItem = changed;
        if ((changed & 6) == 0) {
            changedItem = changed | (composer.changedInstance(itemScope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            changedItem |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when changedItem & 0x93 is exactly 146, meaning bits
        // 128, 16 and 2 are set and bit 1 is clear. For the example value 20 the masked result is
        // 16, so it is true.
        if (composer.shouldExecute(changedItem & 1, (changedItem & 0x93) != 146)) {
            FileItem item = (FileItem) this.items.get(index);
            // Each branch has its own replace-group key, which keeps the remembered producers of
            // the selectable and fallback layouts apart. Flipping selectable therefore does not
            // hand one branch the other's stored values.
            composer.startReplaceGroup(-1844033747);
            if (this.selectable) {
                composer.startReplaceGroup(-1844034709);
                // Each producer is rebuilt only when its slot or the item reports a change, or the
                // stored value is Composer.Companion.getEmpty(); otherwise the stored one is reused.
                boolean changed1 = composer.changedInstance(this.slot0) | composer.changedInstance(item);
                // Remembered values are read by position within the group, so the six
                // read-and-update steps must run in the same order on every pass. Skipping or
                // reordering one would pair a stored producer with the wrong slot.
                Object next = composer.rememberedValue();
                if (changed1 || next == Composer.Companion.getEmpty()) {
                    next = new SelectableSlotProducer(this.slot0, item, (byte) 0);
                    composer.updateRememberedValue(next);
                }
                Function0 prod0 = (Function0) next;
                boolean changed2 = composer.changedInstance(this.slot1) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed2 || next == Composer.Companion.getEmpty()) {
                    next = new SelectableSlotProducer(this.slot1, item, (byte) 1);
                    composer.updateRememberedValue(next);
                }
                Function0 prod1 = (Function0) next;
                boolean changed3 = composer.changedInstance(this.slot2) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed3 || next == Composer.Companion.getEmpty()) {
                    next = new SelectableSlotProducer(this.slot2, item, (byte) 2);
                    composer.updateRememberedValue(next);
                }
                Function0 prod2 = (Function0) next;
                boolean changed4 = composer.changedInstance(this.slot3) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed4 || next == Composer.Companion.getEmpty()) {
                    next = new SelectableSlotProducer(this.slot3, item, (byte) 3);
                    composer.updateRememberedValue(next);
                }
                Function0 prod3 = (Function0) next;
                boolean changed5 = composer.changedInstance(this.slot4) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed5 || next == Composer.Companion.getEmpty()) {
                    next = new SelectableSlotProducer(this.slot4, item, (byte) 4);
                    composer.updateRememberedValue(next);
                }
                Function0 prod4 = (Function0) next;
                boolean changed6 = composer.changedInstance(this.slot5) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed6 || next == Composer.Companion.getEmpty()) {
                    next = new SelectableSlotProducer(this.slot5, item, (byte) 5);
                    composer.updateRememberedValue(next);
                }
                // Producers from slots 0 to 4 fill the first five callback positions and slot 5
                // fills the last one. A null and the flags 0 and 64 are passed alongside.
                ListItemComposables.composeListItem(item, prod0, prod1, prod2, prod3, prod4, null, (Function0) next, this.enabled, composer, 0, 64);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1843515769);
                boolean changed1 = composer.changedInstance(this.slot0) | composer.changedInstance(item);
                Object next = composer.rememberedValue();
                if (changed1 || next == Composer.Companion.getEmpty()) {
                    // The order differs here. Slots 0, 1 and 2 come first with tags 3, 4 and 5,
                    // then slot 5, slot 3 and slot 4 with tags 0, 1 and 2. As a result the fourth
                    // and last positions receive different callbacks than in the selectable
                    // branch.
                    next = new SlotProducer(this.slot0, item, (byte) 3);
                    composer.updateRememberedValue(next);
                }
                Function0 prod0 = (Function0) next;
                boolean changed2 = composer.changedInstance(this.slot1) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed2 || next == Composer.Companion.getEmpty()) {
                    next = new SlotProducer(this.slot1, item, (byte) 4);
                    composer.updateRememberedValue(next);
                }
                Function0 prod1 = (Function0) next;
                boolean changed3 = composer.changedInstance(this.slot2) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed3 || next == Composer.Companion.getEmpty()) {
                    next = new SlotProducer(this.slot2, item, (byte) 5);
                    composer.updateRememberedValue(next);
                }
                Function0 prod2 = (Function0) next;
                boolean changed4 = composer.changedInstance(this.slot5) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed4 || next == Composer.Companion.getEmpty()) {
                    next = new SlotProducer(this.slot5, item, (byte) 0);
                    composer.updateRememberedValue(next);
                }
                Function0 prod3 = (Function0) next;
                boolean changed5 = composer.changedInstance(this.slot3) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed5 || next == Composer.Companion.getEmpty()) {
                    next = new SlotProducer(this.slot3, item, (byte) 1);
                    composer.updateRememberedValue(next);
                }
                Function0 prod4 = (Function0) next;
                boolean changed6 = composer.changedInstance(this.slot4) | composer.changedInstance(item);
                next = composer.rememberedValue();
                if (changed6 || next == Composer.Companion.getEmpty()) {
                    next = new SlotProducer(this.slot4, item, (byte) 2);
                    composer.updateRememberedValue(next);
                }
                // The last producer, from slot 4, fills the final callback position. Flags 0 are
                // passed and there is no null argument in this call.
                ListItemFallback.composeFallbackListItem(item, prod0, prod1, prod2, prod3, prod4, (Function0) next, this.enabled, composer, 0);
                composer.endReplaceGroup(false);
            }
            // Closes the outer replace group opened before the branch. Each inner branch closes
            // its own group first, so the nesting stays balanced.
            composer.endReplaceGroup(false);
        } else {
            // When execution is declined, the composer jumps past this group and keeps the row
            // emitted earlier.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
