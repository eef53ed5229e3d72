/*
 * 自動電源オフ時間を選ぶダイアログ. It obtains its ViewModel from the fragment's own ViewModelStore, inflates a
 * data-binding layout, and attaches the ViewModel to it. The initial choice comes from a saved
 * entry index if one is present, otherwise from the device's current property value, otherwise
 * Disable. That choice is turned into a layout resource id through the ViewModel's option map.
 * onSaveInstanceState writes the index back and onDestroyView detaches the change listener. The
 * remaining members manage a Hilt component and a wrapped Context, which must exist before the
 * layout inflater or any injection is used.
 */
package app.ui.autopoweroff;

import app.device.control.ActionRunner;

import R5.FragmentComponentManager;
import R5.FragmentContextWrapper;

import T5.GeneratedComponentManager;

import app.binding.AutoPowerOffTimeSelectBaseBinding;
import app.binding.AutoPowerOffTimeSelectBinding;

import app.device.DeviceParser;

import app.property.binding.BaseProperty;

import app.unit.UnitProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import b0.DataBindingUtil;
import b0.ViewDataBinding;

import kotlin.enums.EnumEntries;

import data.types.AutoPowerOff;

import kotlin.reflect.KClass;
import j6.Intrinsics;
import j6.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.settings.autopowerofftime.AutoPowerOffTimeSelectViewModel;

import java.util.Map;

import dagger.hilt.internal.GeneratedComponent;

/**
 * 自動電源オフ時間選択ダイアログ
 */
public final class AutoPowerOffTimeDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /** viewModel */
    public AutoPowerOffTimeSelectViewModel viewModel;
    /** binding */
    public AutoPowerOffTimeSelectBaseBinding binding;

    /**
     * The dialog theme must be set in onCreate, before the dialog is created.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AutoPowerOffTimeDialogFragment);
    }

    /**
     * Steps run in this order: get the ViewModel, inflate and bind the layout, register the
     * time-change listener, then seed the selected time.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(inflater, "inflater");
        // 自動電源オフ時間選択の viewModel を取得する
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.e(viewModelStore, "store");
        Intrinsics.e(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Provider over this fragment's store, so the ViewModel survives configuration changes as
        // long as the fragment does.
        L0.j provider = new L0.j(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.a(AutoPowerOffTimeSelectViewModel.class);
        // A null canonical name means the class is local or anonymous, and such a class cannot
        // supply a stable store key.
        String canonicalName = h1.f_2.m(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the canonical class name, so every request
        // for this class gets the same stored instance.
        this.viewModel = (AutoPowerOffTimeSelectViewModel) provider.n(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        int defaultId = AutoPowerOffTimeSelectBaseBinding.DEFAULT_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        AutoPowerOff autoPowerOff = null;
        // 自動電源オフ時間選択レイアウトを生成する
        this.binding = (AutoPowerOffTimeSelectBaseBinding) ViewDataBinding.inflateInternal(inflater, 2131492901, viewGroup, false, null);
        AutoPowerOffTimeSelectBaseBinding autoPowerOffTimeSelectBaseBinding = this.binding;
        Intrinsics.b(autoPowerOffTimeSelectBaseBinding);
        // Tying LiveData updates to the view lifecycle stops them once the view is destroyed, even
        // though the fragment and ViewModel may live on.
        autoPowerOffTimeSelectBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
        AutoPowerOffTimeSelectBaseBinding autoPowerOffTimeSelectBaseBinding2 = this.binding;
        Intrinsics.b(autoPowerOffTimeSelectBaseBinding2);
        AutoPowerOffTimeSelectViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.i("viewModel");
            throw null;
        }
        // ViewModel set
        AutoPowerOffTimeSelectBinding bindingImpl = (AutoPowerOffTimeSelectBinding) autoPowerOffTimeSelectBaseBinding2;
        bindingImpl.mViewModel = currentViewModel;
        // The dirty flag is changed under the binding's own lock, because the binding reads and
        // clears these flags when it rebinds.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.G(8);
        bindingImpl.d0();
        AutoPowerOffTimeSelectViewModel selectViewModel = this.viewModel;
        if (selectViewModel == null) {
            Intrinsics.i("viewModel");
            throw null;
        }
        // 保存済みの選択があれば復元し、なければ現在の設定値を選択する
        DeviceParser companion = AutoPowerOff.Companion;
        Integer savedIndex;
        // Bundle.getInt returns 0 when the key is missing, so any non-null bundle gives a non-null
        // index.
        if (bundle != null) {
            savedIndex = bundle.getInt("param_key_current_value_of_auto_power_off_option_alert");
        } else {
            savedIndex = null;
        }
        companion.getClass();
        if (savedIndex != null) {
            EnumEntries entries = AutoPowerOff.entries;
            // Turns the saved index back into an entry using the same entries order that
            // onSaveInstanceState used with indexOf.
            autoPowerOff = (AutoPowerOff) X5.h_2.a0(savedIndex, entries);
        }
        // The listener holds this fragment, so onDestroyView must replace it before the view goes
        // away.
        selectViewModel.timeChangeListener = new ActionRunner(14, this);
        // Fallback order: no restored entry, then the property's current value; a missing property
        // or null value gives Disable.
        if (autoPowerOff == null) {
            BaseProperty currentSetting = selectViewModel.propertyService.autoPowerOffTime;
            if (currentSetting != null) {
                autoPowerOff = (AutoPowerOff) currentSetting.valueData.d();
                if (autoPowerOff == null) {
                    autoPowerOff = AutoPowerOff.Disable;
                }
            } else {
                autoPowerOff = AutoPowerOff.Disable;
            }
        }
        // An entry that is absent from timeOptionMap gives -1, which stands for no selected
        // option.
        Integer resourceId = (Integer) ((Map) selectViewModel.timeOptionMap).get(autoPowerOff);
        int intValue;
        if (resourceId != null) {
            intValue = resourceId;
        } else {
            intValue = -1;
        }
        androidx.lifecycle.D_2 selectedTime = selectViewModel.selectedTime;
        Integer selected = (Integer) selectedTime.d();
        // Written only when the stored value is missing or different; for example, a stored 5 with
        // a computed 5 causes no write.
        if (selected == null || selected.intValue() != intValue) {
            selectedTime.j(intValue);
        }
        // Together with setCanceledOnTouchOutside(false) in onStart, this keeps the dialog from
        // closing by back press or by a tap outside it.
        setCancelable(false);
        // viewと紐づけたbindingからviewを取得して返す
        ViewDataBinding rootBinding = this.binding;
        Intrinsics.b(rootBinding);
        // The binding's root view, checked non-null before it is returned.
        View view = rootBinding.h;
        Intrinsics.d(view, "getRoot(...)");
        return view;
    }

    /**
     * The ViewModel outlives the view, so the listener holding this fragment is swapped for a
     * UnitProvider, and the binding is cleared to release the views.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onDestroyView() {
        super.onDestroyView();
        // ビューが破棄される場合はコールバックをクリアする
        AutoPowerOffTimeSelectViewModel autoPowerOffTimeSelectViewModel = this.viewModel;
        if (autoPowerOffTimeSelectViewModel == null) {
            Intrinsics.i("viewModel");
            throw null;
        }
        autoPowerOffTimeSelectViewModel.timeChangeListener = new UnitProvider();
        this.binding = null;
    }

    /**
     * Cloning the inflater with FragmentContextWrapper makes views inflated for this fragment see
     * the wrapped Context rather than the bare Activity.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Saves the position of the selected entry in AutoPowerOff.entries, for example 2 for the
     * third entry; if the selected resource id maps to no entry, nothing is saved.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.e(outState, "outState");
        AutoPowerOffTimeSelectViewModel autoPowerOffTimeSelectViewModel = this.viewModel;
        if (autoPowerOffTimeSelectViewModel == null) {
            Intrinsics.i("viewModel");
            throw null;
        }
        AutoPowerOff autoPowerOff = autoPowerOffTimeSelectViewModel.findTimeByResourceId((Integer) autoPowerOffTimeSelectViewModel.selectedTime.d());
        if (autoPowerOff != null) {
            outState.putInt("param_key_current_value_of_auto_power_off_option_alert", AutoPowerOff.entries.indexOf(autoPowerOff));
        }
        super.onSaveInstanceState(outState);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Double-checked creation of the component manager on the volatile field, so concurrent
     * callers share a single FragmentComponentManager.
     */
    @Override // T5.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * componentInjected makes injection run once, even though both onAttach overloads may run for
     * the same attach.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((GeneratedComponent) generatedComponent()).getClass();
        }
    }

    /**
     * The check rejects a second attach to a different Activity than the one the existing wrapper
     * belongs to.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.support.v4.media.session.a_2.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((GeneratedComponent) generatedComponent()).getClass();
        }
    }

    /**
     * The wrapper is created only once; contextAttached is recorded at that point from the base
     * Context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextAttached = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    /**
     * Returns null only before attach, when there is no base Context and contextAttached is false;
     * otherwise it returns the wrapper, creating it if needed.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final Context getContext() {
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * The default factory is passed through f1.a_2.q together with this fragment before any
     * ViewModel is created.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile, for the unlocked first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextAttached;
    /**
     * Lock used only for creating componentManager.
     */
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
}
