package androidx.fragment.app;

/** androidx.fragment.app.Fragment under its shrunken name (the library's names are kept). */
public class F_2 extends Fragment {
    public F_2() {
    }
}
