package callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The fragment provider that a settings screen puts into its view model's ActionRunner while its view exists:
 * invoke hands out the screen's fragment (the runner then leaves the screen through it). R8 merged these
 * per-screen lambdas into one class; the kind only tells the screens apart.
 */
public class FragmentCallback implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
