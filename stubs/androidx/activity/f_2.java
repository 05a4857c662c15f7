// Stand-in for an AndroidX string helper: appends two strings and returns the text.
package androidx.activity;

public final class f_2 {
    public static String n(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
