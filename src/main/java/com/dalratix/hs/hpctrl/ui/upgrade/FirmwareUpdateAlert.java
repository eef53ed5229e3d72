/*
 * Shows the firmware upgrade flow as a full-screen, non-cancelable dialog whose body is a
 * navigation host loaded with the firmware upgrade graph. When its view is created, it applies the
 * upgrade theme, drops the dialog title and hands itself to a parent fragment that implements
 * UpgradeListener. It also registers an enabled back callback on the dialog's dispatcher, scoped
 * to the view lifecycle. handleBackPressed, reached through dispatchBackPressed, looks through the
 * nav host at its first child and, when that is the release-note screen, cancels that screen's
 * view model. The binding is only valid between onCreateView and onDestroyView.
 */
package com.dalratix.hs.hpctrl.ui.upgrade;

import app.firmware.CallbackHandler;


import collections.CollectionUtilsKt;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel;

import app.compat2.AndroidCompatUtils;

import jvm.Intrinsics;

import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import app.binding.LinearLayoutBaseBinding;

import kotlin.enums.EnumEntries;

import app.client.HiltViewModelFactoryHelper;

import dialogs.BaseDialogFragment;
import kotlin.Unit;
import app.backpress.OnBackPressedCallback;

public final class FirmwareUpdateAlert extends BaseDialogFragment{

    /**
     * Contract for a parent fragment that wants this dialog. Its setup method receives the dialog
     * during onCreateView, before the back callback and the navigation graph are installed.
     */
    public interface UpgradeListener {
        void setup(FirmwareUpdateAlert dialogFragment);
        void onFirmwareUpgradeResult(ExitCode code);
    }

    private static final String TAG = "FirmwareUpdateAlert";
    private static final String REQUEST_KEY = "request_key_of_update_alert";
    private static final String RESULT_KEY = "result_key_of_update_alert";
    public static final FirmwareUpdateAlertCompanion Companion = new FirmwareUpdateAlertCompanion();
    
    /**
     * Non-null only from onCreateView until onDestroyView. getBinding fails its checkNotNull when
     * called outside that window.
     */
    private LinearLayoutBaseBinding _binding;

    private LinearLayoutBaseBinding getBinding() {
        LinearLayoutBaseBinding t = _binding;
        Intrinsics.checkNotNull(t);
        return t;
    }

    // Entry point used by the back-press callback handler.
    public static Unit dispatchBackPressed(FirmwareUpdateAlert alert, OnBackPressedCallback callback) {
        return handleBackPressed(alert, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, because DialogFragment applies
        // it when it creates the dialog.
        setStyle(STYLE_NORMAL, R.style.Cc_AppTheme_Upgrade);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        _binding = LinearLayoutBaseBinding.inflate(inflater, container, false);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        Fragment fragment = getParentFragment();
        // A parent that is missing or does not implement UpgradeListener becomes null here, so
        // setup is simply skipped.
        if (!(fragment instanceof UpgradeListener)) {fragment = null;}
        UpgradeListener listener = (UpgradeListener) fragment;
        if (listener != null) {
            listener.setup(this);
        }

        // With cancel disabled, back presses and outside touches cannot dismiss the dialog on
        // their own. Back handling is left to the callback registered below.
        setCancelable(false);

        ComponentDialog componentDialog = null;
        Dialog dialog2 = this.getDialog();
        if (dialog2 instanceof ComponentDialog) {
            componentDialog = (ComponentDialog) dialog2;
        }
        if (componentDialog != null) {
            OnBackPressedDispatcher dispatcher = componentDialog.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Created enabled. When a view lifecycle owner exists, the dispatcher drops the
                // callback once the view is destroyed; otherwise it stays registered with no
                // owner.
                U_2 backCallback = new U_2(true, new CallbackHandler(18, this));
                if (viewLifecycleOwner != null) {
                    dispatcher.addCallback(viewLifecycleOwner, backCallback);
                } else {
                    dispatcher.addCallback(backCallback);
                }
            }
        }

        // The nav host is expected to be the first child fragment. If it is absent or of another
        // type, no graph is set and the dialog shows only the bare layout.
        Object containerFragment = CollectionUtilsKt.getOrNull(0, getChildFragmentManager().getFragments());
        NavHostFragment fragmentContainerView = containerFragment instanceof NavHostFragment ? (NavHostFragment) containerFragment : null;
        if (fragmentContainerView != null) {
            NavController navController = fragmentContainerView.getNavController();
            if (navController != null) {
                NavInflater navInflater = navController.getNavInflater();
                // The graph is inflated from resources and set without start arguments, so the
                // first screen is whatever the graph declares as its start destination.
                navController.setGraph(navInflater.inflate(R.xml.firmware_upgrade_graph), (Bundle)null);
            }
        }
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");

        return view;
    }

    /**
     * Walks dialog, then nav host, then the nav host's first child. Only a
     * FirmwareReleaseNoteFragment there triggers a cancel on its view model. Any missing link
     * along the way leaves the method with nothing but the log line. It never dismisses the dialog
     * itself.
     */
    private static final Unit handleBackPressed(FirmwareUpdateAlert this_,  OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        
        FirmwareReleaseNoteFragment firmwareReleaseNoteFragment = null;
        Object fragment = CollectionUtilsKt.getOrNull(0, this_.getChildFragmentManager().getFragments());
        NavHostFragment fragmentContainerView = fragment instanceof NavHostFragment ? (NavHostFragment)fragment : null;
        if (fragmentContainerView != null) {
            FragmentManager childFragmentManager = fragmentContainerView.getChildFragmentManager();
            List<Fragment> childFragments = childFragmentManager != null ? childFragmentManager.getFragments() : null;
            Fragment fragment2 = childFragments != null ? (Fragment) CollectionUtilsKt.getOrNull(0, childFragments) : null;
            firmwareReleaseNoteFragment = (fragment2 instanceof FirmwareReleaseNoteFragment) ? (FirmwareReleaseNoteFragment)fragment2 : null;
            if (firmwareReleaseNoteFragment != null) {
                FirmwareReleaseNoteViewModel model = firmwareReleaseNoteFragment.viewModel;
                model.cancel();
            }
        }
        
        // Logs under the callback's class display name as tag, with an empty message.
        Log.i(AndroidCompatUtils.getClassDisplayName(callback), "");
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the dialog does not hold views after its view is destroyed. A
        // new one is inflated on the next onCreateView.
        _binding = null;
    }

    /**
     * Outcome of an upgrade run, with stable raw integers: Canceled 0, Failed 1, Succeeded 2.
     * ENTRIES is built once from values() in declaration order.
     */
    public enum ExitCode {
        Canceled(0),
        Failed(1),
        Succeeded(2);

        private static final EnumEntries ENTRIES = HiltViewModelFactoryHelper.enumEntries(values());
        public static final ExitCodeCompanion Companion = new ExitCodeCompanion();
        private final int rawValue;

        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        ExitCode(int i) {
            this.rawValue = i;
        }

        public final int getRawValue() {
            return this.rawValue;
        }
    }
}
