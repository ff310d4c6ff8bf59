// Stand-in for lifecycle's ViewModelProvider under its renamed name: the real provider (the int is the unused default-arguments mask).
package viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStore store, ViewModelProvider.Factory factory, int mask) {
        super(store, factory);
    }
}
