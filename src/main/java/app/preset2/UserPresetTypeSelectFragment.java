/*
 * Shows a dialog for picking a user preset type. onCreateView inflates the binding and sets up the
 * view model with a CallbackHandler. When the parent is an EqEditFragment, it registers a result
 * listener for REQUEST_KEY on that fragment's child manager. Unlike the name dialog, it reads no
 * arguments and keeps no saved state.
 */
package app.preset2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PresetTypeBindingImpl;
import app.firmware.CallbackHandler;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.eq.EqEditFragment;
import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetTypeSelectViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class UserPresetTypeSelectFragment extends HiltDialogFragment {
    private EqUserPresetTypeSelectViewModel viewModel;
    private PresetTypeBindingImpl binding;
    private final static String REQUEST_KEY = "request_key_of_user_preset_type";

    /**
     * The framework needs a public no-argument constructor to recreate the fragment after process
     * death or a configuration change.
     */
    public UserPresetTypeSelectFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransparentDialog);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = PresetTypeBindingImpl.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(EqUserPresetTypeSelectViewModel.class);
        viewModel.setup(new CallbackHandler(11, this));

        var parent = getParentFragment();
        var eqEditFragment = parent instanceof EqEditFragment frag ? frag : null;
        if (eqEditFragment != null) {
            // This returns the same parent again, so the listener is registered on the
            // EqEditFragment's child manager, with 1 as its second argument.
            var eqEditParent = getParentFragment();
            if (eqEditParent != null)
                eqEditParent.getChildFragmentManager().setFragmentResultListener(
                        REQUEST_KEY, eqEditParent.getViewLifecycleOwner(),
                        new PresetResultListener(eqEditFragment, 1));
        }

        // Back presses cannot dismiss the dialog.
        setCancelable(false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view from being held while the fragment lives
        // on.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        var dialog = this.getDialog();
        if (dialog != null) {
            // Touches outside the dialog do not dismiss it either.
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
