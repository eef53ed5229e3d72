/*
 * Keeps the view model keys and the supplier of view model component builders that
 * RetainedComponentImpl passes down, and hands both unchanged to every view model factory and
 * fragment component it makes. It stores nothing else, so every component built from one instance
 * shares the same key set and supplier.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import app.activity.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;
import java.util.function.Supplier;

/**
 * The component of one activity: gives the activity its Hilt view model factory and builds the
 * components of its fragments.
 */
public final class ActivityComponentImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivityInjector,
        di.DiComponent {
    public final Supplier<ViewModelComponentBuilder> viewModelComponents;
    public final Set<String> viewModelKeys;

    public ActivityComponentImpl(Supplier<ViewModelComponentBuilder> viewModelComponents, Set<String> viewModelKeys) {
        this.viewModelComponents = viewModelComponents;
        this.viewModelKeys = viewModelKeys;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call takes a builder from the supplier again, so the factory is paired with
        // whatever builder the supplier returns at that moment.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponents.get());
    }

    /**
     * getHiltInternalFactoryFactory as MainActivity reads it (di.DiComponent): the view model keys in o and the
     * view model component builder in p.
     */
    @Override
    public com.google.android.gms.internal.measurement.K1 a() {
        // Holds the same keys and a builder from the same supplier as
        // getHiltInternalFactoryFactory, packed in the shape MainActivity reads.
        return new com.google.android.gms.internal.measurement.K1(new W1.f_2<>(viewModelKeys), 0,
                viewModelComponents.get());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not kept, so build gives the same result for any fragment.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build makes a new component that shares this component's key set and
                // supplier.
                return new FragmentComponentImpl(viewModelComponents, viewModelKeys);
            }
        };
    }
}
