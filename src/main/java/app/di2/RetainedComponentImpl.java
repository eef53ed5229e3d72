/*
 * Starts the per-activity chain: it keeps the view model keys and builder supplier, hands both to
 * each ActivityComponentImpl it builds, and owns one retained lifecycle. The keys and supplier
 * then pass unchanged from each activity component to every fragment component it builds.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;
import java.util.function.Supplier;

/**
 * The component that outlives configuration changes of an activity (one per activity, held by the
 * activity's retained view model). It builds the activity components and hands them the view
 * model keys and the source of view model component builders.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final Supplier<ViewModelComponentBuilder> viewModelComponents;
    public final Set<String> viewModelKeys;
    /**
     * Created once with the component and returned on every getActivityRetainedLifecycle call, so
     * all callers observe the same lifecycle.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public RetainedComponentImpl(Supplier<ViewModelComponentBuilder> viewModelComponents, Set<String> viewModelKeys) {
        this.viewModelComponents = viewModelComponents;
        this.viewModelKeys = viewModelKeys;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(android.app.Activity activity) {
                // The activity is ignored, so every build through this builder gives an equal
                // component.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build makes a new ActivityComponentImpl that shares this component's keys
                // and supplier.
                return new ActivityComponentImpl(viewModelComponents, viewModelKeys);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
