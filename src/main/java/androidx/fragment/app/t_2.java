package androidx.fragment.app;

/** androidx.fragment.app.DialogFragment under its shrunken name (the library's names are kept). */
public class t_2 extends DialogFragment {
    public t_2() {
    }
}
