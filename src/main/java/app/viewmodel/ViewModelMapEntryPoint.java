package app.viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** The renamer's name for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (as Q5.e_2). */
public interface ViewModelMapEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
