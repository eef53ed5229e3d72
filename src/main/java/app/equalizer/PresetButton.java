package app.equalizer;

import com.dalratix.hs.hpctrl.R;
import kotlin.Pair;
import app.compat2.AndroidCompatUtils;
import androidx.lifecycle.D_2;
import config.AppConfig;
import app.eq.EqSetting;
import app.functional.BlockFunction;
import app.property.PropertyValue;
import session.SessionManager;
import app.theme.ThemeConfig;
import app.unit.UnitProvider;

public final class PresetButton extends PropertyValue {
    public EqSetting preset;
    public final BlockFunction callback;
    /** label, primaryColor and secondaryColor under the names the EQ controller sets them by: the preset's name and its icon. */
    public final D_2 name;
    public final D_2 presetIndex;
    public final D_2 selectedIndex;

    public PresetButton(BlockFunction callback) {
        // The empty label and both zeros are the same for every button. Buttons differ only in
        // their callback and in the preset set on them later.
        super("", resolveColor(), 0, 0, new UnitProvider());
        this.callback = callback;
        this.name = this.label;
        this.presetIndex = this.primaryColor;
        this.selectedIndex = this.secondaryColor;
    }

    // Uses the active config's theme, or a default gradient theme when none is set
    private static int resolveColor() {
        AppConfig[] configs = AppConfig.configs;
        AppConfig config = SessionManager.currentConfig();
        Integer color = (config != null ? config.theme
                : new ThemeConfig(2131952453,
                new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null)).attrValue(R.attr.presetButtonColor);
        // A theme without the attribute yields 0 and skips getColorCompat.
        return color != null ? AndroidCompatUtils.getColorCompat(color.intValue()) : 0;
    }

    @Override
    public final void onSelect() {
        // A slot with no preset, whether never filled or cleared by updateSlots, ignores
        // selection.
        EqSetting preset = this.preset;
        if (preset != null) {
            callback.invoke(preset);
        }
    }
}
