// Stand-in for kotlin.text helpers as the code calls them; hands on to StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    /** Cuts an input quoted in an error message to maxLength characters, marking the cut with "...". */
    public static String truncate(String text, int maxLength) {
        return text.length() <= maxLength ? text : StringsKt.take(text, maxLength) + "...";
    }
}
