package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import appcompat.AlertParams;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * com.google.android.material.dialog.MaterialAlertDialogBuilder whose alert parameters (the library's
 * private P) are set through the field {@code params}; create() passes them on before building.
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        AlertParams p = this.params;
        if (p.message != null) {
            setMessage(p.message);
        }
        if (p.positiveButtonText != null) {
            setPositiveButton(p.positiveButtonText, p.positiveButtonListener);
        }
        setCancelable(p.cancelable);
        return super.create();
    }
}
