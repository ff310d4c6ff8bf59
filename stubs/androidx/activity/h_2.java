// Stand-in for the shrinker's outlined helpers that landed in androidx.activity (not AndroidX code).
package androidx.activity;

public final class h_2 {
    public static int f(String text, int seed, int factor) {
        return (seed + text.hashCode()) * factor;
    }

    public static String o(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String w(String a, String b) {
        return a + b;
    }

    public static <T> T y(T value) {
        return value;
    }
}
