// Stand-in for WorkManager's ConstraintListener under its renamed name.
package observer;

/**
 * No onConstraintChanged callback, unlike WorkManager's ConstraintListener.
 */
public interface Listener {
}
