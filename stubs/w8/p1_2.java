// Stand-in for kotlinx.coroutines StandaloneCoroutine under its renamed name.
package w8;

public class p1_2 extends a_2 {

    public p1_2(f8.j_2 context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }
}
