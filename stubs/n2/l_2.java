// Stand-in for WorkManager's JobListenableFuture under its renamed name n2.l_2: the future a job completes.
package n2;

public class l_2 {
    public final y2.j_2<Object> a = new y2.j_2<>();
}
