/*
 * Serves several small interfaces from one class. The byte type chooses the save and restore
 * format. Type 1 flattens EntryGroups into a list of counts followed by HistoryEntry records, and
 * any other type flattens one HistoryEntry into eight values, with each long split into two ints.
 * Static helpers build an Android FontFamily from FontSpec entries and pick the font closest to
 * regular upright weight. The timing and keyframe methods return fixed results: zero times, the
 * given rate, and the left or right keyframe by the sign of the time.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SaverAdapter implements StateSaver, Restorable, FrameDurationSource, ValueSaver {
    public static SaverAdapter sharedInstance;
    public final byte type;

    public SaverAdapter(byte b) {
        this.type = b;
    }

    /**
     * Needs a family with at least one font. Starting from font 0, a later font replaces the best
     * only when it is strictly closer to weight 400 upright, so ties keep the earliest.
     */
    public static Font getBestFont(FontFamily fontFamily) {
        FontStyle fontStyle = new FontStyle(400, 0);
        Font font = fontFamily.getFont(0);
        int bestDistance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font2 = fontFamily.getFont(i);
            int distance = styleDistance(fontStyle, font2.getStyle());
            if (bestDistance > distance) {
                font = font2;
                bestDistance = distance;
            }
        }
        return font;
    }

    /**
     * Each spec either resolves to a Font or is skipped. The family builder is created from the
     * first font that loads and later fonts are added to it; the result is null when none load.
     */
    public static FontFamily buildFontFamily(FontSpec[] specs, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontSpec spec : specs) {
            Font font = null;
            // Uris with the systemfont scheme name a system family in their authority.
            if (Objects.equals(spec.uri.getScheme(), "systemfont")) {
                String authority = null;
                if (Objects.equals(spec.uri.getScheme(), "systemfont")) {
                    authority = spec.uri.getAuthority();
                }
                if (authority != null) {
                    Typeface typeface = Typeface.create(authority, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // A typeface equal to the default is taken as no match, so that spec adds
                    // nothing.
                    if (typeface != null && !typeface.equals(defaultTypeface)) {
                        font = FontCompat.fontOf(typeface);
                    }
                    if (font != null) {
                        String settings = spec.variationSettings;
                        if (!TextUtils.isEmpty(settings)) {
                            try {
                                // If the variation settings fail to apply, the font is dropped
                                // rather than falling back to the plain one.
                                font = new Font.Builder(font).setFontVariationSettings(settings).build();
                            } catch (IOException e) {
                                font = null;
                            }
                        }
                    }
                }
            } else {
                Uri uri = spec.uri;
                try {
                    // Other uris are opened read-only through the ContentResolver; an IOException
                    // from opening or building leaves font null and skips the spec.
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (descriptor != null) {
                        try {
                            // Italic maps to slant 1 and upright to slant 0, the same slant that
                            // styleDistance compares.
                            Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(spec.weight).setSlant(!spec.italic ? 0 : 1).setTtcIndex(spec.ttcIndex);
                            String settings = spec.variationSettings;
                            if (!TextUtils.isEmpty(settings)) {
                                fontBuilder.setFontVariationSettings(settings);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable th) {
                            try {
                                descriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    }
                    // On success the descriptor is closed after build returns.
                    if (descriptor != null) {
                        descriptor.close();
                    }
                } catch (IOException e2) {
                    font = null;
                }
            }
            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * A slant mismatch costs 2 and each whole 100 of weight difference costs 1, by integer
     * division. Weight 400 upright against 700 italic gives 2 + 3 = 5; against 450 upright it
     * gives 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        int i;
        if (fontStyle.getSlant() != fontStyle2.getSlant()) {
            i = 2;
        } else {
            i = 0;
        }
        return i + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100);
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        ItemKey first = (ItemKey) a;
        ItemKey second = (ItemKey) b;
        // Two nulls are equal and a single null is not; otherwise all five fields must match, with
        // key compared by equals.
        if ((first == null) ^ (second == null)) {
            return false;
        }
        if (first == null) {
            return true;
        }
        if (second == null) {
            return false;
        }
        return first.type == second.type && Intrinsics.areEqual(first.key, second.key) && first.index == second.index && first.offset == second.offset && first.flags == second.flags;
    }

    @Override
    public int getDurationSeconds() {
        return 0;
    }

    @Override
    public int getStartSeconds() {
        return 0;
    }

    /**
     * Ignores the time and bounds and returns rate unchanged.
     */
    @Override
    public VectorValue convertValue(long seconds, VectorValue initialValue, VectorValue finalValue, VectorValue rate) {
        return rate;
    }

    @Override
    public Object restore(Object saved) {
        // restore expects the layout that save writes for the same type.
        switch (this.type) {
            case 1: {
                List list = (List) saved;
                Object obj = list.get(0);
                obj.getClass();
                // The layout is [first value, primary count, secondary count, primary entries,
                // secondary entries]. For [10, 2, 1, a, b, c], a and b are restored from indices 3
                // and 4 into the first group, and c from index 5 into the second.
                int selectedIndex = ((Integer) obj).intValue();
                Object obj2 = list.get(1);
                obj2.getClass();
                int primaryCount = ((Integer) obj2).intValue();
                Object obj3 = list.get(2);
                obj3.getClass();
                int secondaryCount = ((Integer) obj3).intValue();
                GrowableList entries = Lists.createBuilder();
                int i = 3;
                while (i < primaryCount + 3) {
                    entries.add(HistoryEntry.SAVER.restore(list.get(i)));
                    i++;
                }
                GrowableList primary = Lists.build(entries);
                entries = Lists.createBuilder();
                while (i < primaryCount + secondaryCount + 3) {
                    entries.add(HistoryEntry.SAVER.restore(list.get(i)));
                    i++;
                }
                // The leading value, which save takes from capacity, is passed back as the third
                // constructor argument.
                return new EntryGroups(primary, Lists.build(entries), selectedIndex);
            }
            default: {
                // A null saved value or any null element throws NullPointerException through
                // getClass.
                saved.getClass();
                List list2 = (List) saved;
                Object obj4 = list2.get(0);
                obj4.getClass();
                int id = ((Integer) obj4).intValue();
                Object obj5 = list2.get(1);
                obj5.getClass();
                String title = (String) obj5;
                Object obj6 = list2.get(2);
                obj6.getClass();
                String path = (String) obj6;
                Object obj7 = list2.get(3);
                obj7.getClass();
                int positionHigh = ((Integer) obj7).intValue();
                Object obj8 = list2.get(4);
                obj8.getClass();
                // Rebuilds each long from the high and low ints that save writes at indices 3 and
                // 4, and at 5 and 6.
                long position = MathUtils.packInts(positionHigh, ((Integer) obj8).intValue());
                Object obj9 = list2.get(5);
                obj9.getClass();
                int sizeHigh = ((Integer) obj9).intValue();
                Object obj10 = list2.get(6);
                obj10.getClass();
                long size = MathUtils.packInts(sizeHigh, ((Integer) obj10).intValue());
                Object obj11 = list2.get(7);
                obj11.getClass();
                return new HistoryEntry(id, title, path, position, size, ((Long) obj11).longValue(), false, 64);
            }
        }
    }

    @Override
    public VectorValue selectKeyframe(long time, VectorValue leftKeyframe, VectorValue rightKeyframe, VectorValue activeKeyframe) {
        // Negative time selects the left keyframe; zero and positive time select the right one.
        if (time < 0) {
            return leftKeyframe;
        }
        return rightKeyframe;
    }

    @Override
    public Object save(SaveScope saverScope, Object value) {
        switch (this.type) {
            case 1: {
                EntryGroups groups = (EntryGroups) value;
                GrowableList list = Lists.createBuilder();
                list.add(Integer.valueOf(groups.capacity));
                EntryList primary = groups.undoStack;
                list.add(Integer.valueOf(primary.size()));
                EntryList secondary = groups.redoStack;
                list.add(Integer.valueOf(secondary.size()));
                // Writes capacity and both sizes first, then every primary entry and then every
                // secondary entry, each through HistoryEntry.SAVER, so restore can split the flat
                // list by the two counts.
                IndexedList primaryItems = Dispatch.wrapList(primary).items;
                int primaryCount = primaryItems.count();
                int i = 0;
                for (int i1 = 0; i1 < primaryCount; i1++) {
                    list.add(HistoryEntry.SAVER.save(saverScope, primaryItems.get(i1)));
                }
                IndexedList secondaryItems = Dispatch.wrapList(secondary).items;
                int secondaryCount = secondaryItems.count();
                for (; i < secondaryCount; i++) {
                    list.add(HistoryEntry.SAVER.save(saverScope, secondaryItems.get(i)));
                }
                return Lists.build(list);
            }
            default: {
                HistoryEntry state = (HistoryEntry) value;
                Object[] objArr = new Object[8];
                long j = state.stateBefore;
                objArr[0] = state.index;
                objArr[1] = state.removedText;
                objArr[2] = state.insertedText;
                // Splits stateBefore into its top 32 bits, by arithmetic shift, and its low 32
                // bits; 0x0000000500000003 gives 5 and 3.
                objArr[3] = Integer.valueOf((int) (j >> 32));
                objArr[4] = Integer.valueOf((int) (j & 4294967295L));
                long j2 = state.stateAfter;
                objArr[5] = Integer.valueOf((int) (j2 >> 32));
                objArr[6] = Integer.valueOf((int) (j2 & 4294967295L));
                objArr[7] = state.timestamp;
                return Lists.listOf(objArr);
            }
        }
    }
}
