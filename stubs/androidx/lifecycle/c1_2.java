// Stand-in for lifecycle's ViewModelProvider.Factory under its renamed name c1_2 (c = create, j = create with extras); usable as the real Factory.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface c1_2 extends ViewModelProvider.Factory {
    z0_2 c(Class modelClass);

    default z0_2 j(Class modelClass, ViewModelExtras extras) {
        return c(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) c(modelClass);
    }
}
