/*
 * Hosts the equalizer editing screen as a Hilt fragment. Both onAttach overloads create the
 * context wrapper once and do the one-time entry-point cast. The generated component is created
 * lazily under a lock. onCreateView inflates the layout under the session's theme and gets
 * EqEditViewModel from the view-model store by its default key. It then attaches the view model's
 * controllers and wires the EQ graph container to the band levels. onResume and onPause start and
 * stop the view model's controllers and add and remove its two forever observers. onDestroyView
 * detaches the fragment from the view model and resets the disconnect callback.
 */
package com.dalratix.hs.hpctrl.ui.eq;

import R5.i;
import R5.j;

import T5.b_2;

import kotlin.Pair;

import app.device.control.ActionRunner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.AppHelper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.dalratix.hs.hpctrl.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import b0.d_2;
import b0.h_2;

import app.binding.EQGraphLayoutBinding;
import app.binding.EqEditBinding;
import app.binding.EqEditFragmentBindingImpl;

import app.navigation.ScanEqCallback;

import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphContainer;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphGridView;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphRegionView;

import app.ui2.ViewModelFunctionReference;

import app.compat2.AndroidCompatUtils;

import config.AppConfig;

import app.equalizer.EqualizerViewModel;

import app.observer.ObserverWrapper;

import app.client.HiltViewModelFactoryHelper;

import j6.q;

import observer.PropertyObserver;

import presenter.IncludedLayouts;

import session.SessionManager;

import app.theme.ThemeConfig;

import themeutil.AttributeResolver;

import ui.BindingAdapters;

import unit.UnitEntryPoint;
import app.unit.UnitProvider;

public final class EqEditFragment extends Fragment implements b_2 {
    public EqEditViewModel viewModel;
    public EqEditBinding binding;
    /**
     * volatile so the double-checked creation in generatedComponent publishes the fully built
     * instance to other threads.
     */
    public volatile i componentManager;
    public j hiltContext;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the entry-point cast runs only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((UnitEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j componentContextWrapper = this.hiltContext;
        // Fails when hiltContext already exists and i.b of it is not the activity now being
        // attached.
        AppHelper.checkState(componentContextWrapper == null || i.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((UnitEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * hiltContext is created only once; later calls keep the first wrapper and the recorded
     * hasBaseContext.
     */
    public final void initContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new j(context, this);
            this.hasBaseContext = AppHelper.isBaseContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock for speed, second inside it, so at most one component
        // manager is created even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and none was recorded earlier;
        // otherwise it returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j6.i.e(inflater, "inflater");
        Context context = getContext();
        AppConfig[] configs = AppConfig.VALUES;
        AppConfig config = SessionManager.getAppConfig();
        ThemeConfig themeConfig;
        if (config != null) {
            themeConfig = config.theme;
        } else {
            // Fallback theme used when the session has no AppConfig: a style resource plus two
            // pairs keyed at 0.0 and 1.0.
            themeConfig = new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null);
        }
        // Inflating through a clone wrapped in the theme's style makes the layout and the
        // attribute lookup below use that theme.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(context, themeConfig.styleRes));
        TypedValue typedValue = new TypedValue();
        // A non-zero isLightStatusBar value turns night mode on; for example, a resolved value of
        // 0 passes false.
        AttributeResolver.resolve(localInflater, R.attr.isLightStatusBar, typedValue, true);
        BindingAdapters.setNightMode(this, typedValue.data != 0);
        int unset = EqEditBinding.UNSET;
        DataBinderMapperImpl dataBinderMapperImpl = d_2.a;
        this.binding = (EqEditBinding) h_2.X(localInflater, 2131492941, container, false, null);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
        j6.i.e(store, "store");
        j6.i.e(extras, "defaultCreationExtras");
        IncludedLayouts includedLayouts = new IncludedLayouts(store, factory, extras);
        // The key is the default-key prefix followed by the canonical class name, so this returns
        // the same instance a default ViewModelProvider lookup would give.
        kotlin.reflect.KClass modelClass = q.a(EqEditViewModel.class);
        String canonicalName = AndroidCompatUtils.getCanonicalClassName(modelClass);
        if (canonicalName != null) {
            EqEditViewModel model = (EqEditViewModel) includedLayouts.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            this.viewModel = model;
            // The callback refers to this fragment; onDestroyView replaces it, so the view model
            // stops referring to the fragment once its view is gone.
            model.disconnectCallback = new ActionRunner(8, this);
            EqEditBinding eqEditBinding = this.binding;
            j6.i.b(eqEditBinding);
            model.eqController.getClass();
            model.presetController.attach();
            IncludedLayouts stateHolder = model.stateHolder;
            stateHolder.getClass();
            // owner is set here and cleared in onDestroyView, which keeps it tied to the view's
            // lifetime.
            stateHolder.owner = this;
            EQGraphLayoutBinding graphLayoutBinding = eqEditBinding.graphBinding;
            EQGraphContainer graphContainer = graphLayoutBinding.container;
            LiveData bands = model.equalizerService.bandLevels;
            EQGraphGridView eqGraphGrid = graphLayoutBinding.gridView;
            j6.i.d(eqGraphGrid, "eqGraphGrid");
            EQGraphRegionView eqGraphRegion = graphLayoutBinding.regionView;
            j6.i.d(eqGraphRegion, "eqGraphRegion");
            View[] views = {graphLayoutBinding.topHandle, graphLayoutBinding.bottomHandle, graphLayoutBinding.leftHandle, graphLayoutBinding.rightHandle, graphLayoutBinding.centerHandle};
            ScanEqCallback callback = new ScanEqCallback(model, 1);
            graphContainer.getClass();
            j6.i.e(bands, "bands");
            // Grid, region, handles and band callback are stored on the container before the band
            // observer is registered.
            graphContainer.gridView = eqGraphGrid;
            graphContainer.regionView = eqGraphRegion;
            graphContainer.handles = views;
            graphContainer.bandController = callback;
            ViewModelFunctionReference updateBandsRef = new ViewModelFunctionReference(1, graphContainer, EQGraphContainer.class, "onUpdateBands", "onUpdateBands(Lcom/dalratix/hs/hpctrl/services/eq/data/EQBands;)V", 0, 21);
            // Registered with the view lifecycle owner, so the band updates end when the view is
            // destroyed and are registered again on the next onCreateView.
            bands.observe(getViewLifecycleOwner(), new PropertyObserver(3, updateBandsRef));
            EqEditBinding eqEditBinding2 = this.binding;
            j6.i.b(eqEditBinding2);
            eqEditBinding2.h0(getViewLifecycleOwner());
            EqEditBinding eqEditBinding3 = this.binding;
            j6.i.b(eqEditBinding3);
            EqEditViewModel boundViewModel = this.viewModel;
            if (boundViewModel != null) {
                EqEditFragmentBindingImpl impl = (EqEditFragmentBindingImpl) eqEditBinding3;
                impl.viewModel = boundViewModel;
                synchronized (impl) {
                    // The dirty bit is set under the binding's lock, because it is shared with the
                    // binding's own update code.
                    impl.dirtyFlags |= 4L;
                }
                impl.G(8);
                impl.d0();
                EqEditBinding eqEditBinding4 = this.binding;
                j6.i.b(eqEditBinding4);
                View root = eqEditBinding4.h;
                j6.i.d(root, "getRoot(...)");
                return root;
            }
            j6.i.i("viewModel");
            throw null;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroyView() {
        // The view model outlives the view: only the owner link, the disconnect callback and the
        // binding are reset here.
        super.onDestroyView();
        EqEditViewModel eqEditViewModel = this.viewModel;
        if (eqEditViewModel != null) {
            eqEditViewModel.eqController.getClass();
            eqEditViewModel.presetController.getClass();
            eqEditViewModel.stateHolder.owner = null;
            eqEditViewModel.disconnectCallback = new UnitProvider();
            this.binding = null;
            return;
        }
        j6.i.i("viewModel");
        throw null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The inflater returned to the fragment is wrapped in j with this fragment.
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        EqEditViewModel eqEditViewModel = this.viewModel;
        if (eqEditViewModel != null) {
            EqualizerViewModel equalizerViewModel = eqEditViewModel.eqController;
            equalizerViewModel.stop();
            eqEditViewModel.presetController.stop();
            eqEditViewModel.stateHolder.getClass();
            LiveData enabledLive = equalizerViewModel.visibleLiveData;
            ViewModelFunctionReference enabled = new ViewModelFunctionReference(1, eqEditViewModel, EqEditViewModel.class, "onEqEnabled", "onEqEnabled(Ljava/lang/Boolean;)V", 0, 9);
            enabledLive.removeObserver(new ObserverWrapper(13, enabled));
            LiveData connectedLive = eqEditViewModel.targetDeviceService.connectedFlag;
            ViewModelFunctionReference connected = new ViewModelFunctionReference(1, eqEditViewModel, EqEditViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 10);
            connectedLive.removeObserver(new ObserverWrapper(13, connected));
            return;
        }
        j6.i.i("viewModel");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        EqEditViewModel eqEditViewModel = this.viewModel;
        if (eqEditViewModel != null) {
            EqualizerViewModel equalizerViewModel = eqEditViewModel.eqController;
            equalizerViewModel.start();
            eqEditViewModel.presetController.start();
            eqEditViewModel.stateHolder.getClass();
            LiveData enabledLive = equalizerViewModel.visibleLiveData;
            ViewModelFunctionReference enabled = new ViewModelFunctionReference(1, eqEditViewModel, EqEditViewModel.class, "onEqEnabled", "onEqEnabled(Ljava/lang/Boolean;)V", 0, 7);
            // observeForever stays active regardless of lifecycle state until removed, so each
            // onResume registration depends on the matching removal in onPause.
            enabledLive.observeForever(new ObserverWrapper(13, enabled));
            LiveData connectedLive = eqEditViewModel.targetDeviceService.connectedFlag;
            ViewModelFunctionReference connected = new ViewModelFunctionReference(1, eqEditViewModel, EqEditViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 8);
            connectedLive.observeForever(new ObserverWrapper(13, connected));
            return;
        }
        j6.i.i("viewModel");
        throw null;
    }
}
