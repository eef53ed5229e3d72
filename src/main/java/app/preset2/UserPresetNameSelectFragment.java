/*
 * Shows a dialog for entering a user preset name. onCreateView takes the preset index from the
 * arguments and the name from the saved state or the arguments. It passes both to the view model
 * with a PresetNameCallback. When the parent is an EqEditFragment, it also registers a result
 * listener for REQUEST_KEY with that parent. onSaveInstanceState stores the typed name so that a
 * recreated dialog shows it again. onDestroyView clears the view model and releases the binding.
 */
package app.preset2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.NameSelectBindingBase;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.eq.EqEditFragment;
import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetNameSelectViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class UserPresetNameSelectFragment extends HiltDialogFragment {

    @Nullable
    private NameSelectBindingBase binding;
    private EqUserPresetNameSelectViewModel viewModel;

    /**
     * The two bundle keys are read both from the arguments and from the saved state, so callers
     * must put the index and the initial name under them.
     */
    private final static String REQUEST_KEY = "request_key_of_user_preset_name";
    private final static String KEY_PRESET_INDEX = "param_key_index_of_user_preset_name";
    private final static String KEY_PRESET_NAME = "param_key_name_of_user_preset_name";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = NameSelectBindingBase.inflate(inflater, container, false);

        var args = getArguments();

        // Without arguments the index defaults to 0.
        var presetIndex = args != null ? args.getInt(KEY_PRESET_INDEX) : 0;
        // the saved state takes precedence over the arguments
        var state = savedInstanceState != null ? savedInstanceState : args;
        var presetName = state != null ? state.getString(KEY_PRESET_NAME) : null;
        if (presetName == null)
            presetName = "";

        // The view model is scoped to this fragment, so it survives configuration changes while
        // the dialog stays open.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(EqUserPresetNameSelectViewModel.class);
        viewModel.setup(binding, presetName, new PresetNameCallback(this, presetIndex));

        var parent = getParentFragment();
        var eqEditFragment = parent instanceof EqEditFragment frag ? frag : null;
        if (eqEditFragment != null) {
            // This is the same parent as above. The listener is therefore registered on the
            // EqEditFragment's own child manager and is tied to that fragment's view lifecycle.
            // The second argument is 0 here and 1 in the type dialog.
            var eqEditParent = getParentFragment();
            if (eqEditParent != null)
                eqEditParent.getChildFragmentManager().setFragmentResultListener(
                        REQUEST_KEY, eqEditParent.getViewLifecycleOwner(),
                        new PresetResultListener(eqEditFragment, 0));
        }

        // Back presses do not dismiss the dialog. It closes only through the view model's callback
        // path.
        setCancelable(false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearup runs while the view model and the binding are still set up. The binding is
        // nulled afterwards so the destroyed view is not kept.
        viewModel.clearup();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        var dialog = this.getDialog();
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(false);

        var window = dialog != null ? dialog.getWindow() : null;

        if (window != null)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // If the view has already been destroyed, binding is null and nothing is saved. On restore
        // the name then falls back to the one in the arguments.
        if (binding != null)
            outState.putString(KEY_PRESET_NAME, String.valueOf(binding.nameEditText.getText()));
        super.onSaveInstanceState(outState);
    }

}
