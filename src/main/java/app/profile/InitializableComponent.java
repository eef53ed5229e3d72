/*
 * Base for components that initialize at most once and are counted on their m0_2 owner, reached
 * through the inherited n field.
 */
package app.profile;

import app.profile.m0_2;

public abstract class InitializableComponent extends C4.e_2 {

    public abstract boolean doInitialize();

    public boolean initialized;

    public InitializableComponent(m0_2 owner) {
        super(owner);
        // Counts this component on its owner.
        ((m0_2) n).R++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Only a false result from doInitialize finishes the step, incrementing T and setting
     * initialized. On true, neither happens, so initialize can be called again.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!doInitialize()) {
            ((m0_2) n).T.incrementAndGet();
            initialized = true;
        }
    }
}
