package L0;

/**
 * An R8-merged class under its shrunken name; the role used here is data binding's
 * ViewDataBinding.IncludedLayouts (u = setIncludes), which b0.h_2 hands to the library.
 * Further roles, each by its constructor: lifecycle's ViewModelProvider (store, factory, extras; n and get =
 * the view model under a key), navigation's NavArgsLazy (args class, arguments; getValue = the args) and
 * Hilt's HiltViewModelFactory (view model keys, delegate factory, view model component builder; create) and the
 * settings screen's app theme entry (its action; see {@link menu.MenuEntry}).
 */
public class j extends menu.MenuEntry implements androidx.lifecycle.ViewModelProvider.Factory {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;
    private final androidx.lifecycle.ViewModelProvider viewModelProvider;
    private final androidx.navigation.NavArgsLazy navArgsLazy;
    private final dagger.hilt.android.internal.lifecycle.HiltViewModelFactory hiltViewModelFactory;

    public j(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras) {
        layouts = null;
        indexes = null;
        layoutIds = null;
        viewModelProvider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
        navArgsLazy = null;
        hiltViewModelFactory = null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public j(kotlin.reflect.KClass argsClass, kotlin.jvm.functions.Function0 argumentProducer) {
        layouts = null;
        indexes = null;
        layoutIds = null;
        viewModelProvider = null;
        navArgsLazy = new androidx.navigation.NavArgsLazy(argsClass, argumentProducer);
        hiltViewModelFactory = null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public androidx.lifecycle.ViewModel n(kotlin.reflect.KClass modelClass, String key) {
        return viewModelProvider.get(key, kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }

    @SuppressWarnings("rawtypes")
    public androidx.lifecycle.ViewModel get(kotlin.reflect.KClass modelClass, String key) {
        return n(modelClass, key);
    }

    public Object getValue() {
        return navArgsLazy.getValue();
    }

    public j(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
        viewModelProvider = null;
        navArgsLazy = null;
        hiltViewModelFactory = null;
    }

    public j(Object action) {
        super(action);
        layouts = null;
        indexes = null;
        layoutIds = null;
        viewModelProvider = null;
        navArgsLazy = null;
        hiltViewModelFactory = null;
    }

    /** The app theme entry role again, as a view of an existing entry (see {@link menu.MenuEntry}). */
    public j(menu.MenuEntry entry) {
        super(entry);
        layouts = null;
        indexes = null;
        layoutIds = null;
        viewModelProvider = null;
        navArgsLazy = null;
        hiltViewModelFactory = null;
    }

    public void u(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public j(java.util.Set keySet, androidx.lifecycle.ViewModelProvider.Factory delegateFactory,
            dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentBuilder) {
        layouts = null;
        indexes = null;
        layoutIds = null;
        viewModelProvider = null;
        navArgsLazy = null;
        hiltViewModelFactory = new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(keySet, delegateFactory,
                viewModelComponentBuilder);
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        return hiltViewModelFactory.create(modelClass);
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass,
            androidx.lifecycle.viewmodel.CreationExtras extras) {
        return hiltViewModelFactory.create(modelClass, extras);
    }
}
