package events;

import component.Component;

/**
 * The subscriber a repository registers with the publication manager: it names the component
 * whose events the repository takes and the repository that owns it.
 */
public final class RepositorySubscriber implements EventSource {
    public final Object owner;
    public final Component component;

    public RepositorySubscriber(Object owner, Component component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public Component getComponent() {
        return component;
    }
}
