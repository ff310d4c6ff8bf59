// Stand-in for WorkManager's WorkerWrapper under its renamed name: runs one work spec.
package work;

public class WorkRunner {
    /**
     * Only id and generation, unlike WorkManager's WorkSpec.
     */
    public static class WorkSpec {
        public final String id;
        public final int generation;

        public WorkSpec(String id, int generation) {
            this.id = id;
            this.generation = generation;
        }
    }

    public final WorkSpec workSpec;

    public WorkRunner(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
