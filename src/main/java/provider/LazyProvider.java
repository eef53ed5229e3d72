package provider;

/**
 * The renamer's name for {@link L0.j} in its view model provider role (store, factory, extras;
 * getViewModel = the view model under a key) and its NavArgsLazy role (args class, arguments; getValue = the args).
 */
public class LazyProvider extends L0.j {
    public LazyProvider(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras) {
        super(store, factory, extras);
    }

    public LazyProvider(kotlin.reflect.KClass argsClass, kotlin.jvm.functions.Function0 argumentProducer) {
        super(argsClass, argumentProducer);
    }

    public androidx.lifecycle.ViewModel getViewModel(kotlin.reflect.KClass modelClass, String key) {
        return n(modelClass, key);
    }
}
