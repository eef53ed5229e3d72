package appcompat;

import android.content.DialogInterface;

/**
 * The parts of androidx.appcompat.app.AlertController.AlertParams (the builder's private P) that the
 * code sets: message = mMessage, positiveButtonText = mPositiveButtonText, positiveButtonListener =
 * mPositiveButtonListener, cancelable = mCancelable. {@link dialogs.AlertDialogBuilder#create} hands
 * them to the real builder.
 */
public final class AlertParams {
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public boolean cancelable = true;
}
