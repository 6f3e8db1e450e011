/*
 * Pairs an image with the extras map as returned by ComposeUtils.copyOf. Two values are equal only
 * when both fields are equal, and the hash is 31 times the image hash plus the extras hash.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImageValue {

    public final BitmapImage image;

    public final Map extras;

    public ImageValue(BitmapImage imageData, Map map) {
        this.image = imageData;
        this.extras = ComposeUtils.copyOf(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageValue)) {
            return false;
        }
        ImageValue imageValue = (ImageValue) obj;
        return Intrinsics.areEqual(this.image, imageValue.image) && Intrinsics.areEqual(this.extras, imageValue.extras);
    }

    @Override
    public final int hashCode() {
        // A null image makes this throw NullPointerException.
        return this.extras.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
