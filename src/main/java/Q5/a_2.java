package Q5;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** R8 name of Hilt's DefaultViewModelFactories.ActivityEntryPoint. */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}
