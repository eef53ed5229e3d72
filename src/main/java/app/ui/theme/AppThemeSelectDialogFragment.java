/*
 * Shows a non-cancelable dialog for picking the app theme, bound to an AppThemeSelectViewModel
 * through a data-binding layout. Attach wraps the context in a ComponentContextWrapper and
 * requests the generated component once; the view model factory and the layout inflater then use
 * that wrapper. On view creation the preselected option comes from saved state, else from
 * AppThemeStore, else Auto; it is mapped to a resource id and pushed into the model's
 * selectedTheme. On save the selected id is mapped back to an option and stored as its nightMode.
 * On view destruction the model's listener is replaced and the binding dropped.
 */
package app.ui.theme;

import app.binding.AppThemeSelectBinding;
import app.binding.AppThemeSelectBindingImpl;
import app.client.HiltViewModelFactoryHelper;
import app.compat2.AndroidCompatUtils;
import app.device.control.ActionRunner;
import app.profile.ThemeOptionMapper;
import app.unit.UnitProvider;

import app.models.IncludedLayouts;

import app.hilt.ComponentContextWrapper;
import app.hilt.ComponentManager;

import app.components.GeneratedComponentHolder;

import app.databinding.BindingMapper;
import app.databinding.ViewDataBinding;

import app.theme.AppThemeOption;
import app.theme.AppThemeStore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel;

import app.kotlin.Intrinsics;
import kotlin.reflect.KClass;
import app.kotlin.ReflectionFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

public final class AppThemeSelectDialogFragment extends DialogFragment implements GeneratedComponentHolder {
    /**
     * Created lazily by ensureContext and reused afterwards; getContext returns it in place of the
     * base context.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper even after the base context has become null.
     */
    public boolean contextInitialized;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully published instance;
     * it is created at most once under componentLock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the component request to a single run even though both onAttach overloads can be
     * called.
     */
    public boolean injected = false;
    public AppThemeSelectBinding binding;
    public AppThemeSelectViewModel viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag is set before the component is requested, so attaching again through either
        // overload does not request it a second time.
        if (!this.injected) {
            this.injected = true;
            ((AppThemeSelectInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        android.support.v4.media.session.a_2.j(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((AppThemeSelectInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context and nothing recorded, so null is returned instead
        // of building a wrapper around null.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested from this fragment, including the
        // one in onCreateView, go through HiltViewModelFactoryHelper.
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // Built only once, so the base context present at the first call is the one wrapped.
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.contextInitialized = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2131951619);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewModelStore vmStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(vmStore, "store");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        // The provider works over this fragment's own store, factory and extras, so the view model
        // is scoped to this fragment's ViewModelStore.
        Object provider = new IncludedLayouts(vmStore, factory, extras);
        KClass kclass = ReflectionFactory.getOrCreateKotlinClass(AppThemeSelectViewModel.class);
        String canonicalName = AndroidCompatUtils.getCanonicalClassName(kclass);
        // Local and anonymous classes have no canonical name, so they cannot form the default key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the canonical class name, so repeated lookups in
        // this store name the same entry.
        this.viewModel = (AppThemeSelectViewModel) ((IncludedLayouts) provider).get(kclass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        int sdkInt = AppThemeSelectBinding.SDK_INT;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        // Inflated without attaching to the container; the returned root is handed back to the
        // fragment.
        this.binding = (AppThemeSelectBinding) ViewDataBinding.inflateInternal(inflater, 2131492893, container, false, null);
        AppThemeSelectBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        // The binding follows the view's lifecycle rather than the fragment's.
        b.setLifecycleOwner(getViewLifecycleOwner());
        AppThemeSelectBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        AppThemeSelectViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AppThemeSelectBindingImpl impl = (AppThemeSelectBindingImpl) b2;
        // The model is set on the binding directly, then marked dirty and bound at once, so the
        // layout reflects it before the root is returned.
        impl.viewModel = vm;
        synchronized (impl) {
            impl.dirtyFlags |= 2;
        }
        impl.markDirty(8);
        impl.executeBindings();
        AppThemeSelectViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ThemeOptionMapper themeMapper = AppThemeOption.mapper;
        // On first creation there is no bundle and savedValue stays null. If a bundle exists
        // without the key, getInt yields 0, and that 0 is still passed to fromValue.
        Integer savedValue = (savedInstanceState != null) ? Integer.valueOf(savedInstanceState.getInt("param_key_current_value_of_app_theme_option_alert")) : null;
        themeMapper.getClass();
        AppThemeOption themeOption = ThemeOptionMapper.fromValue(savedValue);
        // Installed on each view creation and replaced in onDestroyView, so the listener that
        // refers to this fragment is only in place while the view exists.
        viewModel.themeChangeListener = new ActionRunner(13, this);
        AppThemeOption effectiveOption = themeOption;
        // The fallback order is saved option, then the stored app theme, then Auto; a first
        // opening with nothing stored therefore selects Auto.
        if (effectiveOption == null) {
            effectiveOption = (AppThemeOption) AppThemeStore.store.d();
            if (effectiveOption == null) {
                effectiveOption = AppThemeOption.Auto;
            }
        }
        Integer resId = (Integer) ((Map) viewModel.themeOptionMap).get(effectiveOption);
        // An option missing from the map becomes -1, and that value is still written to
        // selectedTheme.
        int resourceId = (resId != null) ? resId.intValue() : -1;
        D_2 selectedTheme = viewModel.selectedTheme;
        Integer current = (Integer) selectedTheme.d();
        // A null current value always counts as different, so the first creation always sets the
        // selection.
        if (current == null || current.intValue() != resourceId) {
            selectedTheme.j(Integer.valueOf(resourceId));
        }
        // Together with setCanceledOnTouchOutside(false) in onStart, neither back nor an outside
        // tap dismisses the dialog.
        setCancelable(false);
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        View rootView = viewDataBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppThemeSelectViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The UnitProvider takes the place of the runner tied to this fragment, so the model stops
        // holding it.
        viewModel.themeChangeListener = new UnitProvider();
        // Dropped with the destroyed view hierarchy; onCreateView inflates a new binding.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, matching what getContext
        // returns.
        return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        AppThemeSelectViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // When no option matches the selected id, nothing is saved, and onCreateView then reads
        // getInt's default of 0.
        AppThemeOption theme = viewModel.findThemeByResourceId((Integer) viewModel.selectedTheme.d());
        if (theme != null) {
            // Stored as the option's nightMode under the same key that onCreateView reads back.
            outState.putInt("param_key_current_value_of_app_theme_option_alert", theme.nightMode);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Skipped when getDialog returns null; otherwise it pairs with setCancelable(false)
            // from onCreateView.
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
