package actions;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/**
 * Leaves a settings screen when its device goes away. The listener hands out the screen's fragment
 * while its view exists (null otherwise); the screen is left only while it is active, between its
 * resume and pause. On the settings main screen it also leads on to a chosen screen (navigate).
 */
public final class ActionRunner implements P.ActionRunner, navigation.BackAction {
    public Function0 listener;
    public boolean active;

    public final void navigate(int actionId) {
        Fragment fragment = (Fragment) this.listener.invoke();
        if (fragment != null) {
            NavHostFragment.findNavController(fragment).navigate(actionId);
        }
    }

    /** trigger under the name the observer callbacks call it by. */
    public final void emit() {
        trigger();
    }

    public final void trigger() {
        if (!this.active) {
            return;
        }
        Fragment fragment = (Fragment) this.listener.invoke();
        if (fragment == null) {
            return;
        }
        // A pop requested while the fragment is not resumed would act on another screen.
        if (!fragment.isResumed()) {
            Log.w(fragment.getClass().getSimpleName(), "Could not popBack : Fragment is not Resumed.");
            return;
        }
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /** As trigger (the name the bindings call it by). */
    public final void invoke() {
        trigger();
    }

    /** As trigger (the name the settings bindings call it by, through P.ActionRunner and navigation.BackAction). */
    @Override
    public final void run() {
        trigger();
    }
}
