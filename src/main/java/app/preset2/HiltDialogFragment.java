/*
 * Gives a dialog fragment a Hilt component, a context and layout inflater wrapped around that
 * component, and Hilt's view-model factory. The first attach builds the wrapped context and sets
 * contextChecked. After that, getContext returns the wrapped context instead of the plain one.
 * Each inflater is cloned around a wrapper that holds this fragment. generatedComponent creates
 * its ComponentManager on first use, with double-checked locking.
 */
package app.preset2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import hilt.ComponentContextWrapper;
import hilt.ComponentManager;

/**
 * The part that Hilt's Gradle plugin puts under an @AndroidEntryPoint dialog fragment (the user preset type and
 * name dialogs): the fragment's component, the context wrapped for it, and the Hilt view-model factory, so the
 * dialog's Hilt view model is created with its dependencies. The dialogs inject no fields.
 */
public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager another thread has
     * finished setting.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper hiltContext;
    public boolean contextChecked;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hands a_2.j the condition that either no wrapper exists yet or the wrapper's activity is
        // this activity, with the message about differing contexts.
        android.support.v4.media.session.a_2.j(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the inner check stops two racing threads
        // from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and contextChecked is false, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureHiltContext() {
        // Built once; later attaches keep the first wrapper and flag.
        if (hiltContext == null) {
            hiltContext = new ComponentContextWrapper(super.getContext(), this);
            contextChecked = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }
}
