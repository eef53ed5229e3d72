package touch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.binding.BaseTouchFunctionBinding;

import com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The touch-function screen's callbacks into its fragment. Kind 0 is the settings-leave listener's source: it
 * hands out the fragment. Kind 1 is the second handler of the touch-function state: it shows the two columns of
 * the function table that the first handler built (inflation.InflaterCallback) in the screen's table, while the
 * screen's view exists.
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
    public Object invoke(Object columns, Object model) {
        BaseTouchFunctionBinding binding = ((SettingTouchFunctionFragment) fragment).binding;
        if (binding != null && columns instanceof Pair) {
            show(binding.mDeviceList.leftPanel, (List) ((Pair) columns).getFirst());
            show(binding.mDeviceList.rightPanel, (List) ((Pair) columns).getSecond());
        }
        return Unit.INSTANCE;
    }

    private static void show(LinearLayout column, List cells) {
        column.removeAllViews();
        for (Object cell : cells) {
            column.addView((View) cell);
        }
    }
}
