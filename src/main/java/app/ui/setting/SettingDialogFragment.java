package app.ui.setting;

import androidx.fragment.app.DialogFragment;

/**
 * A settings screen's selection dialog (androidx DialogFragment); ActionRunner kind 15 dismisses it
 * once a choice is made.
 */
public class SettingDialogFragment extends DialogFragment {
}
