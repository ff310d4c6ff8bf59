// Stand-in for fragment's FragmentManagerViewModel under its renamed name c1_2.
package androidx.fragment.app;

public class c1_2 extends androidx.lifecycle.z0_2 {
    public final boolean stateAutomaticallySaved;

    public c1_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
