/*
 * Computes a horizontal offset from a bias, splitting the free space in proportion to (1 + bias) /
 * 2. Equality and hashing depend only on the wrapped alignment.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class HorizontalAlignmentPlacer implements HorizontalAlignment {

    public final BiasHorizontalAlignment alignment;

    public HorizontalAlignmentPlacer(BiasHorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int a(Density density, long groupWidth, int index, Direction layoutDirection) {
        // The width is the high 32 bits of groupWidth. With width 100 and index 40, bias -1 gives
        // 0, bias 0 gives 30 and bias 1 gives 60.
        float totalGap = (int) (groupWidth >> 32) - index;
        return Math.round((1.0F + alignment.a) * (totalGap / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof HorizontalAlignmentPlacer && alignment.equals(((HorizontalAlignmentPlacer) other).alignment);

    }

    @Override
    public final int hashCode() {
        // Hashes only the bias value a of the alignment.
        return Float.hashCode(alignment.a);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + alignment + ")";
    }
}
