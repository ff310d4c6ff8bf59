// Stand-in for lifecycle's CreationExtras under its renamed name.
package viewmodel;

public abstract class ViewModelExtras {
}
