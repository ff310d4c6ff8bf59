// Stand-in for fragment's DefaultSpecialEffectsController.SpecialEffectsInfo under its renamed name i_2: a() completes its effect.
package androidx.fragment.app;

public class i_2 {
    public final w1_2 b;
    public final Object c;

    public i_2(w1_2 operation, Object signal) {
        b = operation;
        c = signal;
        operation.effects.add(signal);
    }

    public void a() {
        b.effects.remove(c);
    }
}
