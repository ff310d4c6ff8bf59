// Stand-in for kotlin.jvm.internal.Ref.IntRef under its renamed name: d = element.
package o8;

public final class p_2 {
    public int d;
}
