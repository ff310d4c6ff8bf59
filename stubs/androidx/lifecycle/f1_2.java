// Stand-in for lifecycle's ViewModelStoreOwner under its renamed name f1_2.
package androidx.lifecycle;

public interface f1_2 extends ViewModelStoreOwner {
}
