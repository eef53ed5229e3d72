package dialogs;

/** The renamer's name for androidx.fragment.app.DialogFragment (as {@link androidx.fragment.app.t_2}). */
public class BaseDialogFragment extends androidx.fragment.app.t_2 {
    public BaseDialogFragment() {
    }
}
