package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * lifecycle's SavedStateViewModelFactory under its shrunken name (final in the library, so this hands on
 * to one): ctor (application, owner, defaultArgs); create and onRequery hand on.
 */
public class U_2 extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {
    private final SavedStateViewModelFactory factory;

    public U_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.factory = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public void onRequery(ViewModel viewModel) {
        factory.onRequery(viewModel);
    }
}
