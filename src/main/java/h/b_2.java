package h;

import android.content.DialogInterface;

/**
 * R8 name of AppCompat's AlertController.AlertParams, as far as the code fills it: f = mMessage,
 * g = mPositiveButtonText, h = mPositiveButtonListener, i = mCancelable (N.h_2 applies them).
 */
public class b_2 {
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public boolean i = true;
}
