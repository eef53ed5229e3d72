package generated;

/**
 * The renamer's name for Hilt's dagger.hilt.internal.GeneratedComponentManager as a Hilt fragment implements
 * it: generatedComponent() hands out the fragment's component.
 */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
