package componentmanagers;

/** The renamer's name for Hilt's FragmentComponentManager (as {@link component.ComponentManager}). */
public final class ComponentManager extends component.ComponentManager {
    public ComponentManager(androidx.fragment.app.Fragment fragment) {
        super(fragment);
    }
}
