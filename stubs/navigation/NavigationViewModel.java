// Stand-in for navigation's NavControllerViewModel under its renamed name, made by the real new-instance factory.
package navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Holds no view model stores, unlike NavControllerViewModel.
 */
public class NavigationViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
}
