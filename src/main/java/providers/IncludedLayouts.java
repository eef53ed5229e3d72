package providers;

/**
 * The renamer's name for {@link L0.j} in its view model provider role (store, factory, extras; get = the view
 * model under a key) and its NavArgsLazy role (args class, arguments; getValue = the args).
 */
public class IncludedLayouts extends L0.j {
    public IncludedLayouts(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras) {
        super(store, factory, extras);
    }

    public IncludedLayouts(kotlin.reflect.KClass argsClass, kotlin.jvm.functions.Function0 argumentProducer) {
        super(argsClass, argumentProducer);
    }
}
