/*
 * Tracks the items of a lazy layout between placement passes or, when built with kind 1, holds a
 * group of snapshot states with their defaults. For any other kind the seven fields are a
 * key-to-slot map, a key set and five lists. placeItems fills the key set from the map, removes
 * the keys of items placed in this pass, sorts each pending pool by a key index map, splices the
 * move and reuse pools into the placed list, then empties the pools and the set. The kind-1
 * getters and resetState read and write the states the constructor made.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class LazyLayoutItemAnimator {

    /**
     * Each field's type depends on the constructor kind, so every method casts it: kind 1 makes
     * snapshot states, any other kind makes the map, the set and the lists of the placement pass.
     */
    public final Object slots;
    public final Object keys;
    public final Object pendingAdds;
    public final Object pendingRemoves;
    public final Object pendingMoves;
    public final Object pendingReuse;
    public final Object disposeList;
    /**
     * For the default kind, holds the key index map of the previous placeItems pass, null before
     * the first pass; for kind 1, a float state.
     */
    public Object firstVisibleIndex;

    /**
     * Only kind 1 takes the first branch; every other value, 0 included, takes the default.
     */
    public LazyLayoutItemAnimator(byte initialKeyIndex) {
        switch (initialKeyIndex) {
            case 1: {
                Boolean falseValue = Boolean.FALSE;
                // Kind 1 defaults, the same ones resetState restores: booleans false, floats 1.0,
                // the origin at 0.5, 0.5 and an offset of zero.
                slots = MutableStateFactory.newState(falseValue);
                firstVisibleIndex = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                keys = MutableStateFactory.newState(falseValue);
                pendingAdds = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                pendingRemoves = MutableStateFactory.newState(falseValue);
                long center = Offsets.pack(0.5F, 0.5F);
                pendingMoves = MutableStateFactory.newState(new BoxedTransformOrigin(center));
                pendingReuse = MutableStateFactory.newState(falseValue);
                disposeList = MutableStateFactory.newState(new BoxedOffset(0L));
                return;
            }
            default: {
                // Pools of the placement pass: pendingAdds and pendingRemoves are sorted by the
                // previous key index map, pendingMoves and pendingReuse by the new one.
                slots = new MutableScatterMap();
                keys = new MutableScatterSet();
                pendingAdds = new ArrayList<>();
                pendingRemoves = new ArrayList<>();
                pendingMoves = new ArrayList<>();
                pendingReuse = new ArrayList<>();
                disposeList = new ArrayList<>();
                return;
            }
        }
    }

    /**
     * Adds the main-axis size and spacing to each lane from the item's lane up to lane + span - 1
     * and returns the largest resulting lane value. With lane 1 and span 2, only width[1] and
     * width[2] change. When the span is 0 or less, nothing changes and 0 is returned. The lanes must lie inside the array.
     */
    public static int measureAndPlace(int[] width, LazyLayoutMeasuredItem offsetSpec) {
        int offset = offsetSpec.getLane();
        int align = offsetSpec.getSpan() + offset;
        int maxwidth = 0;
        for (int lw = offset; lw < align; lw++) {
            // Each call adds to the lane totals, so two calls with size 10 and spacing 2 on lane 0
            // take width[0] from 0 to 24.
            width[lw] += offsetSpec.getMainAxisSize() + offsetSpec.getSpacing();
            maxwidth = Math.max(maxwidth, width[lw]);
        }
        return maxwidth;
    }

    public final void releaseItem(int poolIndex, Object itemKey) {
        DroppedValue.ignore(((MutableScatterMap) slots).get(itemKey));
    }

    /**
     * Only the dispose list is read; while it is empty the result is 0.
     */
    public final long getFirstVisibleIndex() {
        ArrayList erasedList = ((ArrayList) disposeList);
        if (erasedList.size() > 0) {
            DroppedValue.ignore(erasedList.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * Kind 1 only: on the default kind slots, keys and pendingReuse hold collections, so the casts
     * in these three getters fail.
     */
    public final boolean isExpanded() {
        return ((Boolean) ((MutableState) slots).getValue()).booleanValue();
    }

    public final boolean isCollapsed() {
        return ((Boolean) ((MutableState) keys).getValue()).booleanValue();
    }

    public final boolean isAnimating() {
        return  ((Boolean) ((MutableState) pendingReuse).getValue()).booleanValue();
    }

    /**
     * Default kind only. arrayList holds the items measured in this pass and is extended in place;
     * indexMap becomes the map that later passes sort against, and laneCount sizes the lane array
     * used by measureAndPlace.
     */
    public final void placeItems(int layoutWidth, int layoutHeight, ArrayList arrayList, LazyLayoutKeyIndexMap indexMap, LazyLayoutItemProvider provider, boolean isVertical, int laneCount, boolean isLookingAhead, int arrayWithSlotsNormalized, int sizesArray) {
        ArrayList cachedPool = (ArrayList) this.pendingRemoves;
        ArrayList pinnedPool = (ArrayList) this.pendingAdds;
        MutableScatterSet pinnedItems = (MutableScatterSet) this.keys;
        MutableScatterMap itemsArray = (MutableScatterMap) this.slots;
        ArrayList opposite = (ArrayList) this.pendingReuse;
        ArrayList normalized = (ArrayList) this.pendingMoves;
        // The previous map is kept before the new one is stored, because pending adds and removes
        // are ordered by the positions their keys had before this pass.
        LazyLayoutKeyIndexMap approachPlacementItemsCount = (LazyLayoutKeyIndexMap) firstVisibleIndex;
        firstVisibleIndex = indexMap;
        int size = arrayList.size();
        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
            LazyLayoutMeasuredItem item = (LazyLayoutMeasuredItem) arrayList.get(itemIndex);
            // Reads the animation specs of every parent data entry of every placed item.
            int effectCount = item.getParentData().size();
            for (int effectIndex = 0; effectIndex < effectCount; effectIndex++) {
                ((ItemParentData) item.getParentData().get(effectIndex)).getAnimationSpecs();
            }
        }
        // With no tracked items nothing can have moved or gone, so only disposal runs and the
        // pools are left as they are.
        if (itemsArray.isEmpty()) {
            disposeRemaining();
            return;
        }
        LazyLayoutMeasuredItem firstItem = (LazyLayoutMeasuredItem) CollectionsKt.firstOrNull(arrayList);
        if (firstItem != null) {
            firstItem.getIndex();
        }
        // True when vertical or when not looking ahead; only then are pending adds and removes
        // handled.
        boolean insets = !(!isVertical && isLookingAhead);
        // collect the keys of all items known before this pass
        Object[] keysArray = itemsArray.keys;
        // Walks the control bytes of the scatter map: each long holds 8 of them, one per slot, and
        // the key of slot s in group g sits at index g*8 + s, so group 2, slot 3 is key 19.
        long[] control = itemsArray.metadata;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // 0x8080808080808080L is -9187201950435737472L as a signed long; the masked word
                // equals it only when all 8 slots of the group are empty or deleted, so such
                // groups are skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The final group scans 7 slots, because there ~(group - last) is -1 and its
                    // top bit gives 1; any earlier group gives 0 and scans 8.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A control byte below 128 marks a full slot; word >>= 8 then brings the
                        // next slot's byte down to the lowest bits.
                        if ((word & 0xffL) < 128L) {
                            pinnedItems.add(keysArray[(group << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    // Only the final group has a count below 8, so the walk stops after it.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        // Removing the keys of items placed now leaves in pinnedItems only keys that were tracked
        // but are no longer placed; the placed items' entries are dropped from the slot map.
        int gone = arrayList.size();
        for (int index = 0; index < gone; index++) {
            LazyLayoutMeasuredItem item = (LazyLayoutMeasuredItem) arrayList.get(index);
            pinnedItems.remove(item.getKey());
            int effectCount = item.getParentData().size();
            for (int effectIndex = 0; effectIndex < effectCount; effectIndex++) {
                ((ItemParentData) item.getParentData().get(effectIndex)).getAnimationSpecs();
            }
            Object key = item.getKey();
            DroppedValue.ignore(itemsArray.remove(key));
        }
        // One running total per lane for measureAndPlace, zeroed with Arrays.fill between pools so
        // that each pool starts from the lane origin.
        int[] height = new int[laneCount];
        // Needs a previous key index map, which the first pass lacks, to order pending adds and
        // removes.
        if (insets && approachPlacementItemsCount != null) {
            if (!pinnedPool.isEmpty()) {
                if (pinnedPool.size() > 1) {
                    // Sorting is skipped for a single item; comparator kind 2 orders pending adds
                    // and kind 0 orders pending removes, both against the previous map.
                    CollectionsKt.sortWith(pinnedPool, new KeyIndexComparator(approachPlacementItemsCount, (byte) 2));
                }
                if (pinnedPool.size() > 0) {
                    LazyLayoutMeasuredItem first = (LazyLayoutMeasuredItem) pinnedPool.get(0);
                    measureAndPlace(height, first);
                    Object info = itemsArray.get(first.getKey());
                    info.getClass();
                    DroppedValue.ignore(info);
                    first.getOffset(0);
                    throw null;
                }
                Arrays.fill(height, 0, laneCount, 0);
            }
            if (!cachedPool.isEmpty()) {
                if (cachedPool.size() > 1) {
                    CollectionsKt.sortWith(cachedPool, new KeyIndexComparator(approachPlacementItemsCount, (byte) 0));
                }
                if (cachedPool.size() > 0) {
                    LazyLayoutMeasuredItem first = (LazyLayoutMeasuredItem) cachedPool.get(0);
                    measureAndPlace(height, first);
                    Object info = itemsArray.get(first.getKey());
                    info.getClass();
                    DroppedValue.ignore(info);
                    first.getOffset(0);
                    throw null;
                }
                Arrays.fill(height, 0, laneCount, 0);
            }
        }
        // keys left over belong to items that are no longer placed
        Object[] remainingKeys = pinnedItems.elements;
        // The same control-byte walk as above, over the keys left in the set, looking up each
        // one's slot entry.
        long[] remainingControl = pinnedItems.metadata;
        int remainingLast = remainingControl.length - 2;
        if (remainingLast >= 0) {
            int group = 0;
            while (true) {
                long word = remainingControl[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - remainingLast) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((word & 0xffL) < 128L) {
                            DroppedValue.ignore(itemsArray.get(remainingKeys[(group << 3) + slot]));
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == remainingLast) {
                    break;
                }
                group++;
            }
        }

        // Pending moves and pending reuse are ordered by the new index map, with comparator kinds
        // 3 and 1.
        if (!normalized.isEmpty()) {
            if (normalized.size() > 1) {
                CollectionsKt.sortWith(normalized, new KeyIndexComparator(indexMap, (byte) 3));
            }

            if (normalized.size() > 0) {
                LazyLayoutMeasuredItem first = (LazyLayoutMeasuredItem) normalized.get(0);
                Object info = itemsArray.get(first.getKey());
                info.getClass();
                DroppedValue.ignore(info);

                measureAndPlace(height, first);

                if (isVertical) {
                    ((LazyLayoutMeasuredItem) CollectionsKt.first(arrayList)).getOffset(0);
                    throw null;
                }
                throw null;
            }
            Arrays.fill(height, 0, laneCount, 0);
        }

        if (!opposite.isEmpty()) {
            if (opposite.size() > 1) {
                CollectionsKt.sortWith(opposite, new KeyIndexComparator(indexMap, (byte) 1));
            }
            if (opposite.size() > 0) {
                LazyLayoutMeasuredItem first = (LazyLayoutMeasuredItem) opposite.get(0);
                Object info = itemsArray.get(first.getKey());
                info.getClass();
                DroppedValue.ignore(info);

                measureAndPlace(height, first);
                throw null;
            }
        }

        // The reversed moves go before the placed items and the reuse pool goes after them: moves
        // [a, b], placed [x] and reuse [c] give [b, a, x, c].
        Collections.reverse(normalized);
        arrayList.addAll(0, normalized);
        arrayList.addAll(opposite);

        // Emptying the pools and the key set leaves the next pass to start from the slot map
        // alone.
        pinnedPool.clear();
        cachedPool.clear();
        normalized.clear();
        opposite.clear();
        pinnedItems.clear();

    }

    /**
     * Default kind only. Walks the slot map's values with the same control-byte scan as placeItems
     * and then clears the map; an empty map is left untouched.
     */
    public final void disposeRemaining() {
        MutableScatterMap items = (MutableScatterMap) this.slots;
        if (items.getSize() != 0) {
            Object[] values = items.values;
            long[] control = items.metadata;
            int last = control.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((0xffL & word) < 128L) {
                                DroppedValue.ignore(values[(group << 3) + slot]);
                                throw null;
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
            items.clear();
        }
    }

    /**
     * Kind 1 only: writes the constructor's defaults back into every state, so a reset instance
     * matches a freshly built one.
     */
    public final void resetState() {
        ((MutableFloatState) firstVisibleIndex).setFloatValue(1.0F);
        MutableState expanded = (MutableState) slots;
        Boolean falseValue = Boolean.FALSE;
        expanded.setValue(falseValue);
        ((MutableFloatState) pendingAdds).setFloatValue(1.0F);
        ((MutableState) keys).setValue(falseValue);
        MutableState origin = (MutableState) pendingMoves;
        long center = Offsets.pack(0.5F, 0.5F);
        origin.setValue(new BoxedTransformOrigin(center));
        ((MutableState) pendingRemoves).setValue(falseValue);
        ((MutableState) disposeList).setValue(new BoxedOffset(0L));
        ((MutableState) pendingReuse).setValue(falseValue);
    }
}
