// Stand-in for fragment's DefaultSpecialEffectsController.AnimationInfo under its renamed name h_2.
package androidx.fragment.app;

public class h_2 extends i_2 {
    public h_2(w1_2 operation, Object signal) {
        super(operation, signal);
    }
}
