/*
 * Turns a byte kind into one two-argument function. The function may save state as lists, such as
 * pager and lazy list positions, text values and paired boxed values. It may also compare
 * semantics nodes or priority items, wrap window insets inside a composer group, pick a candidate,
 * or read a single field. invoke casts a and b to the types its case needs, and cases 1 and 5
 * ignore both and return Unit.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.collection.LongList;
import androidx.collection.ObjectList;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    /**
     * Picks the case in invoke. Any value above 15 uses the default comparator.
     */
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object[] saved = new Object[3];
                // Only b is read here. a is the saver scope and is unused in this case.
                PagerState state = (PagerState) b;
                saved[0] = state.scrollPosition.index.getIntValue();
                // An offset fraction of 0.7 is saved as 0.5, and -0.8 as -0.5.
                saved[1] = RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5F, 0.5F);
                saved[2] = state.getPageCount();
                return CollectionsKt.listOf(saved);
            }
            case 1: return unit;
            case 2: {
                SaverScope scope = (SaverScope) a;
                SaveableText value = (SaveableText) b;
                LongList longs = value.b;
                ObjectList items = value.a;
                int longCount = longs.getSize();
                // The LongList is copied into a plain long[], which is Serializable and can go
                // into the saved list.
                long[] longArray = new long[longCount];
                for (int i = 0; i < longCount; i++) {
                    longArray[i] = value.b.get(i);
                }
                // The capacity is items.getSize(), so the list never grows while the items are copied in
                // index order.
                ArrayList savedItems = new ArrayList<>(items.getSize());
                int itemCount = items.getSize();
                for (int i = 0; i < itemCount; i++) {
                    AnnotationRange item = (AnnotationRange) items.get(i);
                    // Null items are saved as null, so saved positions line up with the source
                    // list.
                    if (item != null) {
                        savedItems.add(AnnotationRangeSaver.ITEM.save.invoke(scope, item));
                    } else {
                        savedItems.add(null);
                    }
                }
                // Saved order is the long array, then c, d and e, then the saved items.
                return CollectionsKt.listOf(new Serializable[]{longArray, value.c, value.d, value.e, savedItems});
            }
            case 3: {
                Integer[] saved = new Integer[2];
                LazyListState state = (LazyListState) b;
                saved[0] = state.scrollPosition.index.getIntValue();
                saved[1] = state.scrollPosition.scrollOffset.getIntValue();
                return CollectionsKt.listOf(saved);
            }
            case 4: {
                UiComposer composer = (UiComposer) a;
                // The replace group opened here is closed by endReplaceGroup before returning,
                // keeping the composer's groups balanced.
                composer.startReplaceGroup(-511854661);
                WindowInsets insets = WindowInsetsHolder.current(composer).l;
                LimitedWindowInsets result = new LimitedWindowInsets(insets, 48);
                composer.endReplaceGroup(false);
                return result;
            }
            case 5: return unit;
            case 6: {
                Object[] saved = new Object[2];
                SaverScope scope = (SaverScope) a;
                BoxedSecondPair value = (BoxedSecondPair) b;
                saved[0] = value.a;
                // value.b is boxed and saved with the FIRST saver while value.a is stored as is.
                // Case 9 does the same with the roles swapped.
                saved[1] = SaverHelpers.save(new BoxedFirstValue(value.b), BoxedValueSavers.FIRST, scope);
                return CollectionsKt.arrayListOf(saved);
            }
            case 7: return ((BoxedFirstValue) b).a;
            case 8: return ((OneFieldValue) b).a;
            case 9: {
                Object[] saved = new Object[2];
                SaverScope scope = (SaverScope) a;
                BoxedFirstPair value = (BoxedFirstPair) b;
                saved[0] = SaverHelpers.save(new BoxedSecondValue(value.a), BoxedValueSavers.SECOND, scope);
                saved[1] = value.b;
                return CollectionsKt.arrayListOf(saved);
            }
            case 10: return ((BoxedSecondValue) b).a;
            case 11: {
                SemanticsNode first = (SemanticsNode) a;
                SemanticsNode second = (SemanticsNode) b;
                // A node without a traversal index counts as 0. First 1.5 with second missing
                // gives Float.compare(1.5, 0) = 1.
                Object zero = 0.0F;
                SemanticsPropertyKey key = SemanticsProperties.TRAVERSAL_INDEX;
                Object firstValue = first.d.f.g(key);
                float firstFloat = ((Number) (firstValue == null ? zero : firstValue)).floatValue();
                Object secondValue = second.d.f.g(key);
                return Float.compare(firstFloat, ((Number) (secondValue != null ? secondValue : zero)).floatValue());
            }
            case 12: {
                SearchScope scope = (SearchScope) a;
                List list = (List) b;
                ArrayList filtered = Candidates.filter(Candidates.PRESENT, list, true);
                return Candidates.pickFirst(scope, filtered, new i50(list, (byte) 3));
            }
            case 13: {
                SearchScope scope = (SearchScope) a;
                List list = (List) b;
                ArrayList filtered = Candidates.filter(Candidates.PRESENT, list, true);
                // Same filtering as case 12, but the candidate's value is unwrapped.
                Candidate result = Candidates.pickFirst(scope, filtered, new i50(list, (byte) 4));
                // When Candidates.pickFirst returns null, null is returned and its value is not read.
                return result != null ? result.value : null;
            }
            case 14: return ((GetterValue) b).c();
            case 15: {
                Object[] saved = new Object[4];
                SaverScope scope = (SaverScope) a;
                SaveableTextState value = (SaveableTextState) b;
                saved[0] = value.b;
                saved[1] = value.c;
                saved[2] = value.d;
                saved[3] = SaveableText.SAVER.save.invoke(scope, value.a);
                return CollectionsKt.listOf(saved);
            }
            // Reverses natural order. With a.a = 2 and b.a = 5 the result is (2 - 5) * -1 = 3, so
            // larger values sort first.
            default: return (((PriorityItem) a).a - ((PriorityItem) b).a) * -1;
        }
    }
}
