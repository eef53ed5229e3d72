package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.device.model.ModelInformation;
import app.touch.Action;
import app.touch.GroupItems;
import app.touch.ItemPair;
import app.touch.SettingsGroups;
import app.touch.TouchFunction;

import com.dalratix.hs.hpctrl.R;

import data.types.ButtonPattern;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The first handler of the touch-function state (kind 21), holding the screen's themed inflater: from the
 * device's touch function and the connected model it builds the cells of the function table, the model's
 * gesture table (touchFunctionDetails) read in the button pattern that the touch function stands for. Each row
 * of the table gives a cell to each column: the actions and the gesture that triggers them in that pattern
 * (a gesture list holds one gesture per pattern, by the pattern's code; none where the pattern leaves the
 * action out). It returns the two columns (a Pair of lists of views) for the second handler to show.
 */
public final class InflaterCallback implements Function2 {
    private static final int[] ACTIONS = {R.string.touch_action_power, R.string.touch_action_play,
            R.string.touch_action_pause, R.string.touch_action_rewind, R.string.touch_action_forward,
            R.string.touch_action_quieter, R.string.touch_action_louder, R.string.touch_action_phone_pick_up,
            R.string.touch_action_phone_hang_up, R.string.touch_action_call_reject,
            R.string.touch_action_voice_assistant, R.string.touch_action_gaming_mode,
            R.string.touch_action_ambient_sound, R.string.touch_action_pairing};
    private static final int[] GESTURES = {R.string.touch_gesture_tap_l, R.string.touch_gesture_tap_l2,
            R.string.touch_gesture_tap_l3, R.string.touch_gesture_tap_r, R.string.touch_gesture_tap_r2,
            R.string.touch_gesture_tap_r3, R.string.touch_gesture_hold_l, R.string.touch_gesture_hold_r,
            R.string.touch_gesture_hold_lr_3s, R.string.touch_gesture_hold_lr_7s};

    public final int kind;
    public final LayoutInflater inflater;

    public InflaterCallback(int kind, LayoutInflater inflater) {
        this.kind = kind;
        this.inflater = inflater;
    }

    @Override
    public Object invoke(Object value, Object model) {
        ButtonPattern pattern = ((TouchFunction) value).findKeyByValue((ModelInformation) model);
        List<View> first = new ArrayList<>();
        List<View> second = new ArrayList<>();
        if (pattern == null) {
            return new Pair(first, second);
        }
        for (Object group : ((ModelInformation) model).touchFunctionDetails.groups) {
            for (Object row : new SettingsGroups((List) group).groups) {
                List items = ((GroupItems) row).items;
                first.add(cell(items.size() > 0 ? (ItemPair) items.get(0) : null, pattern));
                second.add(cell(items.size() > 1 ? (ItemPair) items.get(1) : null, pattern));
            }
        }
        return new Pair(first, second);
    }

    /** A cell: the actions joined by "/" and the gesture of the pattern; empty where there is none. */
    private View cell(ItemPair item, ButtonPattern pattern) {
        View cell = inflater.inflate(R.layout.setting_item_touch_function_cell, null, false);
        Object gesture = item != null && pattern.code < item.values.size() ? item.values.get(pattern.code) : null;
        if (gesture != null) {
            StringBuilder actions = new StringBuilder();
            for (Object action : item.labels) {
                if (actions.length() > 0) {
                    actions.append('/');
                }
                actions.append(inflater.getContext().getString(ACTIONS[((Action) action).ordinal()]));
            }
            ((TextView) cell.findViewById(R.id.touchCellAction)).setText(actions);
            ((TextView) cell.findViewById(R.id.touchCellGesture)).setText(GESTURES[((Enum) gesture).ordinal()]);
        }
        return cell;
    }
}
