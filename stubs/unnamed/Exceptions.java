// Stand-in for kotlin's Intrinsics throw helpers.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class Exceptions {
    private Exceptions() {
    }

    public static Void nothingValue() {
        throw new KotlinNothingValueException();
    }

    public static Void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
