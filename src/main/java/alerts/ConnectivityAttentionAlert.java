/*
 * Builds the connection-priority note: onCreateView makes a fresh view model, points its
 * attentionState callback at dismiss, inflates the data-binding layout with that model and returns
 * its root. onDestroyView drops the binding, so it is null between views.
 */
package alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.ConnectivityAttentionBinding;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.settings.connectivity.ConnectivityAttentionViewModel;

import kotlin.Unit;

/**
 * The note shown before the connection priority changes (layout alert_property_connectivity_attention);
 * its OK button closes it.
 */
public final class ConnectivityAttentionAlert extends DialogFragment {
    public ConnectivityAttentionViewModel viewModel;
    public ConnectivityAttentionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConnectivityAttentionViewModel model = new ConnectivityAttentionViewModel(requireActivity().getApplication());
        // The view model invokes this callback to close the dialog; it returns Unit as a Kotlin
        // Function0 must.
        model.attentionState = () -> {
            dismiss();
            return Unit.INSTANCE;
        };
        this.viewModel = model;
        ConnectivityAttentionBinding inflated = DataBindingUtil.inflate(inflater, R.layout.alert_property_connectivity_attention, container, false);
        inflated.viewModel = model;
        // Binding to the view's lifecycle stops LiveData updates once the view is destroyed.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding keeps the destroyed view hierarchy from being held.
        this.binding = null;
    }
}
