package Q5;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * R8 name of Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (getHiltViewModelMap()), with
 * the ViewModelComponent it is an entry point of merged in.
 */
public interface e_2 extends app.viewmodel.ViewModelMapEntryPoint, ViewModelComponent {
}
