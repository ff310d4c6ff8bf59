// Stand-in for a merged library lambda under its renamed name; kind 14 updates the volume manager.
package androidx.activity;

public final class d_2 implements Runnable {
    public final Object a;
    public final int b;

    public d_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        ((l3.l2_2) a).updateVolume();
    }
}
