// Stand-in for the string concatenation a toString uses: appends text and float parts in order.
package unnamed;

public final class TextBuilders {
    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendPair(StringBuilder builder, float a, String b, float c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
