/*
 * Callback for the user-preset naming dialog. It always dismisses the dialog. When it gets a
 * non-null name, it also posts a fragment result under "request_key_of_user_preset_name" carrying
 * the stored slot index and that name. A null argument sends no result, so the reader never sees a
 * missing name.
 */
package app.preset2;

import session.SessionManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.binding.BindingAdapters;

public final class PresetNameCallback implements Function1 {
    public final UserPresetNameSelectFragment fragment;
    /**
     * Preset slot number passed through unchanged; the result reader saves slots 1 and 2 to
     * storage.
     */
    public final int index;

    public PresetNameCallback(UserPresetNameSelectFragment userPresetNameSelectFragment, int i) {
        this.fragment = userPresetNameSelectFragment;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        UserPresetNameSelectFragment userPresetNameSelectFragment = this.fragment;
        userPresetNameSelectFragment.dismiss();
        if (str != null) {
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair("param_key_index_of_user_preset_name", Integer.valueOf(this.index));
            pairArr[1] = new Pair("param_key_name_of_user_preset_name", str);
            SessionManager.setFragmentResult(userPresetNameSelectFragment, "request_key_of_user_preset_name", BindingAdapters.mapOf(pairArr));
        }
        return Unit.INSTANCE;
    }
}
