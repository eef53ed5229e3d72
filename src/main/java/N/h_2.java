package N;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import h.b_2;

/**
 * R8 name of AppCompat's AlertDialog.Builder: o = the builder's AlertParams (its P), e = create(),
 * which hands the filled parameters to the builder first.
 */
public class h_2 extends AlertDialog.Builder {
    public final b_2 o = new b_2();

    public h_2(Context context) {
        super(context);
    }

    public AlertDialog e() {
        if (o.f != null) {
            setMessage(o.f);
        }
        if (o.g != null) {
            setPositiveButton(o.g, o.h);
        }
        setCancelable(o.i);
        return create();
    }
}
