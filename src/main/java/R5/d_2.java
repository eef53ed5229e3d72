package R5;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * R8 name of Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
 * (through its public wrapper): retainedComponentBuilder().
 */
public interface d_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
