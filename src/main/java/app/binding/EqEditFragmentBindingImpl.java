/*
 * Binds the EQ edit screen. The view model supplies the title text, its visibility and the
 * equalizer controller handed to the nested preset binding, while two click callbacks handle the
 * icon and save buttons. The graph and preset layouts are included bindings. This binding forwards
 * pending work, dirty checks, invalidation and the lifecycle owner to them, so they refresh in the
 * same pass. Bit 8 comes from invalidateAll and joins bit 4 in the mask for view model fields,
 * while the nested bindings report through bits 1 and 2.
 */
package app.binding;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.eq.EqEditFragment;
import com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel;

import app.analytics2.AnalyticsLogger;
import app.analytics2.AnalyticsPage;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.compat2.AndroidCompatUtils;
import app.preset2.UserPresetTypeSelectFragment;
import app.unit.UnitProvider;
import databinding.ViewDataBinding;
import app.equalizer.EqualizerController;
import kotlin.jvm.functions.Function0;
import app.profile.ConfigProvider;
import internal.Intrinsics;
import functions.Supplier;

public final class EqEditFragmentBindingImpl extends EqEditBinding implements ClickHandler {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;
    public final EnumClickListener mCallback39;
    public final EnumClickListener mCallback40;
    public final TextView titleText;

    static {
        // Eleven view slots; the container in slot 2 includes the graph and preset layouts, whose
        // bindings go into slots 5 and 6.
        IncludedLayouts layoutIncludes = new IncludedLayouts(11);
        includedLayouts = layoutIncludes;
        layoutIncludes.setIncludes(2, new String[]{"eq_graph", "eq_preset"}, new int[]{5, 6}, new int[]{2131492930, 2131492931});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // Slots 7 to 10 are resolved by id through this map.
        sparseIntArray.put(R.id.topContainer, 7);
        sViewIdMap.put(R.id.editNote, 8);
        sViewIdMap.put(R.id.separatorView, 9);
        sViewIdMap.put(R.id.subtitleText, 10);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        int titleVisibility;
        EqualizerController equalizerController;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EqEditViewModel eqEditViewModel = this.viewModel;
        // Mask 12 covers bits 4 and 8, so a change reported by a nested binding (bits 1 or 2)
        // leaves the title and preset item untouched.
        long viewModelFlags = flags & 12;
        if (viewModelFlags == 0 || eqEditViewModel == null) {
            equalizerController = null;
            title = null;
            titleVisibility = 0;
        } else {
            titleVisibility = eqEditViewModel.deviceCode;
            equalizerController = eqEditViewModel.presetController;
            title = eqEditViewModel.deviceModel;
        }
        // The listeners never change, so only a full invalidate wires them; the constructor's
        // invalidateAll does that once.
        if ((flags & 8) != 0) {
            this.iconButton.setOnClickListener(this.mCallback39);
            this.saveButton.setOnClickListener(this.mCallback40);
        }
        if (viewModelFlags != 0) {
            // With no view model the preset binding receives a null item.
            this.presetBinding.setItem(equalizerController);
            this.titleText.setVisibility(titleVisibility);
            a_2.Z(this.titleText, title);
        }
        // Nested bindings are flushed on every pass, even when this binding had nothing of its own
        // to update.
        this.graphBinding.executePendingBindings();
        this.presetBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock; the nested checks run outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.graphBinding.hasPendingBindings()) {
            return true;
        }
        if (this.presetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Invalidating the nested bindings too makes a full refresh redraw the graph and preset
        // rows as well.
        this.graphBinding.invalidateAll();
        this.presetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 is the icon button and source 2 the save button, matching the ids given to the
        // two callbacks in the constructor.
        if (sourceId != 1) {
            if (sourceId == 2) {
                EqEditViewModel eqEditViewModel = this.viewModel;
                if (eqEditViewModel != null) {
                    presenter.IncludedLayouts stateHolder = eqEditViewModel.stateHolder;
                    if (stateHolder != null) {
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) stateHolder.analyticsLogger;
                        analyticsLogger.getClass();
                        // Action, label and model each pass through valueOrNa before they go into
                        // the bundle.
                        String action = AnalyticsLogger.valueOrNa("save");
                        AnalyticsPage page = AnalyticsPage.Dashboard;
                        String label = AnalyticsLogger.valueOrNa("preset");
                        String model = AnalyticsLogger.valueOrNa(analyticsLogger.resolveModel(null));
                        FirebaseAnalytics firebaseAnalytics = analyticsLogger.analytics;
                        // Without an analytics instance the event is skipped, but the save dialog
                        // still opens.
                        if (firebaseAnalytics != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category", "select");
                            // The action and label keys come from ConfigProvider.getParamName,
                            // while category and model use fixed keys.
                            String actionKey = ConfigProvider.getParamName(1);
                            Intrinsics.checkNotNullParameter(actionKey, "key");
                            bundle.putString(actionKey, action);
                            String labelKey = ConfigProvider.getParamName(2);
                            Intrinsics.checkNotNullParameter(labelKey, "key");
                            bundle.putString(labelKey, label);
                            bundle.putString("model", model);
                            firebaseAnalytics.logEvent("eq_preset", bundle);
                        }
                        Fragment fragment = (EqEditFragment) stateHolder.owner;
                        // With no owner fragment only a warning is logged; an existing dialog
                        // under the same tag prevents a second one from opening.
                        if (fragment == null) {
                            Log.w(AndroidCompatUtils.getClassDisplayName(stateHolder), "startSaveUserPreset : No parent fragment.");
                        } else if (fragment.getChildFragmentManager().findFragmentByTag("UserPresetTypeSelectAlert") == null) {
                            new UserPresetTypeSelectFragment().show(fragment.getChildFragmentManager(), "UserPresetTypeSelectAlert");
                        }
                    }
                }
            }
        } else {
            EqEditViewModel eqEditViewModel2 = this.viewModel;
            if (eqEditViewModel2 != null) {
                i6.a_2 supplier = eqEditViewModel2.disconnectCallback;
                // The stored callback is replaced before the old one runs, so a later tap calls
                // the UnitProvider instead of the original callback again.
                eqEditViewModel2.disconnectCallback = new UnitProvider();
                supplier.get();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Local field 0 is the graph binding and marks bit 1; local field 1 is the preset binding
        // and marks bit 2; only field id 0 counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ItemBindingBase changedPreset = (ItemBindingBase) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        EQGraphLayoutBinding changedGraph = (EQGraphLayoutBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets observers in the nested layouts follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.graphBinding.setLifecycleOwner(lifecycleOwner);
        this.presetBinding.setLifecycleOwner(lifecycleOwner);
    }

    public EqEditFragmentBindingImpl(View view) {
        this(view, ViewDataBinding.a0(view, 11, includedLayouts, sViewIdMap));
    }

    private EqEditFragmentBindingImpl(View view, Object[] objArr) {
        super(null, view, (AppCompatImageButton) objArr[1], (EQGraphLayoutBinding) objArr[5], (ItemBindingBase) objArr[6], (AppCompatButton) objArr[3]);
        this.dirtyFlags = -1L;
        TextView subtitleView = (TextView) objArr[10];
        View separatorView = (View) objArr[9];
        ConstraintLayout topContainer = (ConstraintLayout) objArr[7];
        TextView noteView = (TextView) objArr[8];
        this.iconButton.setTag(null);
        EQGraphLayoutBinding eQGraphLayoutBinding = this.graphBinding;
        // setContainedBinding is called only for includes that were found.
        if (eQGraphLayoutBinding != null) {
            setContainedBinding(eQGraphLayoutBinding);
        }
        ItemBindingBase itemBindingBase = this.presetBinding;
        if (itemBindingBase != null) {
            setContainedBinding(itemBindingBase);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[2]).setTag(null);
        TextView textView = (TextView) objArr[4];
        this.titleText = textView;
        textView.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the sourceId values that onClick branches on.
        this.mCallback39 = new EnumClickListener(this, 1);
        this.mCallback40 = new EnumClickListener(this, 2);
        invalidateAll();
    }
}
