package T5;

import dagger.hilt.internal.GeneratedComponentManager;

/** R8 name of Hilt's GeneratedComponentManager (the holder role merged in): generatedComponent(). */
public interface b_2 extends GeneratedComponentManager<Object> {
}
