/*
 * One fragment base shared by the dashboard, main settings and upgrade-failed screens, with kind
 * choosing which one. Attachment builds a wrapped component context once, then runs a one-time
 * injection step guarded by the injected flag; getContext and the layout inflater hand that
 * wrapped context to callers. The component manager is created lazily under a lock and cached in a
 * volatile field, so concurrent callers share one instance.
 */
package app.ui2;

import R5.FragmentComponentManager;
import R5.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.settings.SettingMainComponent;
import app.upgrade.UpgradeFailedComponent;

import com.dalratix.hs.hpctrl.ui.dashboard.DashboardFragment;
import com.dalratix.hs.hpctrl.ui.settings.SettingMainFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedFragment;

public abstract class HiltBaseFragment extends androidx.fragment.app.F_2 implements T5.b_2 {
    /**
     * Fixed at construction: 0 is the dashboard, 1 main settings, any other value the
     * upgrade-failed screen, as the casts show; a subclass passing the wrong kind fails with
     * ClassCastException on attach.
     */
    public final int kind;

    /**
     * Built by the first inject call and reused afterwards, because every inject method returns
     * early once it is set.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Taken from the base context when the wrapper is built; while true, getContext returns the
     * wrapper even if the base context is null.
     */
    public boolean contextReady;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * Shared by both onAttach overloads, so whichever runs first performs the injection step and
     * later attaches skip it.
     */
    public boolean injected;
    /**
     * Monitor for building the component manager; final and set in the constructor, so every
     * thread locks the same object.
     */
    public final Object lock;

    /**
     * Activity attach path: besides injecting, it compares the activity behind an existing wrapper
     * with the newly attached one.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (kind) {
            case 0: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = this.componentContext;

                boolean z = true;
                // The flag stays true when no wrapper exists yet or the wrapper resolves to this
                // same activity; it turns false only for an attach to a different activity.
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }

                android.support.v4.media.session.a_2.j(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.injectDashboardFragment();
                if (!this.injected) {
                    this.injected = true;
                    // These casts tie kind 0 to the dashboard component and fragment types.
                    DashboardComponent component = (DashboardComponent) this.generatedComponent();
                    DashboardFragment fragment = (DashboardFragment) this;
                    component.getClass();
                }
                break;
            }
            case 1: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = this.componentContext;

                boolean z = true;
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z = false;
                }

                android.support.v4.media.session.a_2.j(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.injectSettingMainFragment();
                if (!this.injected) {
                    this.injected = true;

                    SettingMainComponent component = (SettingMainComponent) this.generatedComponent();
                    SettingMainFragment fragment = (SettingMainFragment) this;
                    component.getClass();
                }
                break;
            }
            default: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = this.componentContext;

                boolean z2 = true;
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    z2 = false;
                }

                android.support.v4.media.session.a_2.j(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.injectUpgradeFailedFragment();
                if (!this.injected) {
                    this.injected = true;
                    // Any kind other than 0 or 1 lands here and must be an upgrade-failed fragment
                    // for this cast to succeed.
                    UpgradeFailedComponent component = (UpgradeFailedComponent) this.generatedComponent();
                    UpgradeFailedFragment fragment = (UpgradeFailedFragment) this;
                    component.getClass();
                }
            }
        }
    }

    /**
     * All three branches do the same work: double-checked locking builds one
     * FragmentComponentManager for this fragment, which is then asked for the component.
     */
    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                if (this.generatedComponentCache == null) {
                    Object monitor = this.lock;
                    synchronized (monitor) {
                        // Rechecked inside the lock, so two threads that both saw null do not each
                        // build a manager; only the first to enter creates it.
                        if (this.generatedComponentCache == null) {
                            this.generatedComponentCache = new FragmentComponentManager(this);
                        }
                    }
                }

                return this.generatedComponentCache.generatedComponent();
            case 1:
                if (this.generatedComponentCache == null) {
                    Object monitor = this.lock;
                    synchronized (monitor) {
                        if (this.generatedComponentCache == null) {
                            this.generatedComponentCache = new FragmentComponentManager(this);
                        }
                    }
                }

                return this.generatedComponentCache.generatedComponent();
            default:
                if (this.generatedComponentCache == null) {
                    Object monitor = this.lock;
                    synchronized (monitor) {
                        if (this.generatedComponentCache == null) {
                            this.generatedComponentCache = new FragmentComponentManager(this);
                        }
                    }
                }

                return this.generatedComponentCache.generatedComponent();
        }
    }

    /**
     * Context attach path: the same lazy wrapper and one-time injection as the activity overload,
     * but with no activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        switch (kind) {
            case 0:
                super.onAttach(context);
                this.injectDashboardFragment();
                if (!this.injected) {
                    this.injected = true;
                    DashboardComponent component = (DashboardComponent) this.generatedComponent();
                    DashboardFragment fragment = (DashboardFragment) this;
                    component.getClass();
                }
                break;
            case 1:
                super.onAttach(context);
                this.injectSettingMainFragment();
                if (!this.injected) {
                    this.injected = true;
                    SettingMainComponent component = (SettingMainComponent) this.generatedComponent();
                    SettingMainFragment fragment = (SettingMainFragment) this;
                    component.getClass();
                }
                break;
            default:
                super.onAttach(context);
                this.injectUpgradeFailedFragment();
                if (!this.injected) {
                    this.injected = true;
                    UpgradeFailedComponent component = (UpgradeFailedComponent) this.generatedComponent();
                    UpgradeFailedFragment fragment = (UpgradeFailedFragment) this;
                    component.getClass();
                }
        }
    }

    /**
     * Returns null only when the base context is null and contextReady is false; otherwise it
     * builds the wrapper if needed and returns the wrapper, never the raw base context.
     */
    @Override
    public final Context getContext() {
        switch (kind) {
            case 0:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                } else {
                    this.injectDashboardFragment();
                    return this.componentContext;
                }
            case 1:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                } else {
                    this.injectSettingMainFragment();
                    return this.componentContext;
                }
            default:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                } else {
                    this.injectUpgradeFailedFragment();
                    return this.componentContext;
                }
        }
    }

    /**
     * Every kind passes this fragment and the superclass factory to the same call, so the result
     * does not depend on kind.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
            default:
                return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Clones the inflater with a FragmentContextWrapper built from that inflater and this
     * fragment, so views inflated through it see the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (kind) {
            case 0:
                LayoutInflater dashboardInflater = getLayoutInflater(bundle);
                return dashboardInflater.cloneInContext(new FragmentContextWrapper(dashboardInflater, this));
            case 1:
                LayoutInflater settingsInflater = getLayoutInflater(bundle);
                return settingsInflater.cloneInContext(new FragmentContextWrapper(settingsInflater, this));
            default:
                LayoutInflater upgradeInflater = getLayoutInflater(bundle);
                return upgradeInflater.cloneInContext(new FragmentContextWrapper(upgradeInflater, this));
        }
    }

    /**
     * Only lock and injected are set here; componentContext and the component cache start null and
     * are filled lazily.
     */
    public HiltBaseFragment(int kind) {
        super();
        this.kind = kind;

        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Wraps whatever base context the fragment has at that moment, at most once; contextReady
     * takes the boolean returned for that same base context.
     */
    public void injectSettingMainFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.contextReady = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    public void injectUpgradeFailedFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.contextReady = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    /**
     * Called from both onAttach overloads and from getContext for kind 0; the null check makes
     * every call after the first do nothing.
     */
    public void injectDashboardFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.contextReady = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }
}
