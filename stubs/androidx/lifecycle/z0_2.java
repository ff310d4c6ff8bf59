// Stand-in for lifecycle's ViewModel under its renamed name z0_2.
package androidx.lifecycle;

public abstract class z0_2 extends ViewModel {
}
