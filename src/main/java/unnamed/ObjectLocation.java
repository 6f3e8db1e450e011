/*
 * Value pair of an int group and an optional Integer dataOffset, compared structurally by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation that = (ObjectLocation) other;
        if (this.group != that.group) {
            return false;
        }
        // Intrinsics.areEqual treats two null offsets as equal, and a null against a number as
        // different.
        return Intrinsics.areEqual(this.dataOffset, that.dataOffset);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times group plus the offset's hash, with null counting as 0. Group 2 with
        // offset null gives 62; with offset 5 it gives 67.
        int result = Integer.hashCode(this.group) * 31;
        Integer offset = this.dataOffset;
        return result + (offset == null ? 0 : offset.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
