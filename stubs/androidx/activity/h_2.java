// Stand-in for R8-outlined string and hash helpers that sit under this renamed name (BORROWED: smallest version).
package androidx.activity;

public final class h_2 {
    public static int f(String s, int a, int b) {
        return (a + s.hashCode()) * b;
    }

    public static String o(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
