// Stand-in for WorkManager's WorkGenerationalId under its renamed name: a work spec id and its generation.
package common;

public class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
