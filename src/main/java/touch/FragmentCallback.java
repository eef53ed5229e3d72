package touch;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The touch-function screen's callbacks into its fragment. Kind 0 is the settings-leave listener's source: it
 * hands out the fragment. Kind 1 is the second handler of the touch-function catalog (nothing dispatches to it
 * yet, so it does nothing).
 */
public final class FragmentCallback implements Function0, Function2 {
    public final Fragment fragment;
    public final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fragment;
    }

    @Override
    public Object invoke(Object value, Object context) {
        return Unit.INSTANCE;
    }
}
