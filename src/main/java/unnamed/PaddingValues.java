/*
 * Immutable padding for four sides, kept in start and end terms and resolved to left and right by
 * layout direction. The constructor rejects negative values. Equality, hashing and text go through
 * the four values in start, top, end, bottom order.
 */
package unnamed;

public final class PaddingValues implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Written as a negated all-true test, so NaN also fails, since every comparison with NaN
        // is false.
        if (!(start >= 0.0f && top >= 0.0f && end >= 0.0f && bottom >= 0.0f)) {
            ArgumentErrors.illegalArgument("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateLeftPadding(Direction layoutDirection) {
        // Only Ltr maps start to the left; any other direction mirrors it, so left is end.
        if (layoutDirection == Direction.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float calculateRightPadding(Direction layoutDirection) {
        if (layoutDirection == Direction.Ltr) {
            return this.end;
        }
        return this.start;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues paddingValues = (PaddingValues) other;
        // Compares each side with dpEquals rather than ==.
        return DpUtils.dpEquals(this.start, paddingValues.start) && DpUtils.dpEquals(this.top, paddingValues.top) && DpUtils.dpEquals(this.end, paddingValues.end) && DpUtils.dpEquals(this.bottom, paddingValues.bottom);
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    public final int hashCode() {
        // Hashes start, top, end and bottom in that order with multiplier 31.
        return Float.hashCode(this.bottom) + CodegenHelpers.hashFloat(this.end, CodegenHelpers.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        String startText = DpUtils.dpToString(this.start);
        String topText = DpUtils.dpToString(this.top);
        String endText = DpUtils.dpToString(this.end);
        String bottomText = DpUtils.dpToString(this.bottom);
        return CodegenHelpers.newBuilder("PaddingValues(start=", startText, ", top=", topText, ", end=").append(endText).append(", bottom=").append(bottomText).append(")").toString();
    }
}
