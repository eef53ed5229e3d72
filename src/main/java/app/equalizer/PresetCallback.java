/*
 * Adapts the equalizer controller's actions to the single-argument BlockFunction shape, with
 * caseIndex choosing the action. Case 0 receives an array of settings and flags each of the
 * controller's eight slots as selected or not. Every other index, 1 through 8 as initSlots assigns
 * them, treats the value as a single setting and forwards it to selectPreset. All cases return
 * Unit.INSTANCE.
 */
package app.equalizer;

import androidx.lifecycle.D_2;

import app.common.Unit;
import app.eq.EqSetting;
import app.functional.BlockFunction;

import kotlin.jvm.internal.Intrinsics;

public final class PresetCallback implements BlockFunction {
    /**
     * 0 is used by EqualizerController.updatePresets, and 1 to 8 by the eight slots built in
     * initSlots.
     */
    public final int caseIndex;
    public final EqualizerController controller;

    public PresetCallback(EqualizerController controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                {
                    // Mark each slot as selected when its preset is among the given ones
                    EqSetting[] settings = (EqSetting[]) value;
                    // The slots are read at call time, so slots rebuilt by a later initSlots are
                    // the ones flagged.
                    PresetButton[] buttons = new PresetButton[8];
                    EqualizerController controller = this.controller;
                    buttons[0] = controller.slot1;
                    buttons[1] = controller.slot2;
                    buttons[2] = controller.slot3;
                    buttons[3] = controller.slot4;
                    buttons[4] = controller.slot5;
                    buttons[5] = controller.slot6;
                    buttons[6] = controller.slot7;
                    buttons[7] = controller.slot8;
                    for (int index = 0; index < 8; index++) {
                        PresetButton button = buttons[index];
                        EqSetting matched = null;
                        if (settings != null) {
                            // Matching is by kind, not identity. With settings of kinds A and C
                            // and slots holding A, B and C, the flags come out true, false and
                            // true.
                            for (EqSetting setting : settings) {
                                if (button != null) {
                                    EqSetting preset = button.preset;
                                    if (preset != null && setting.kind.equals(preset.kind)) {
                                        matched = setting;
                                        break;
                                    }
                                }
                            }
                        }
                        // A null settings array finds no match, so each existing slot is flagged
                        // unselected. A slot with no preset is flagged the same way.
                        if (button != null) {
                            D_2 selected = button.selected;
                            // A null selected holder is skipped, leaving that slot's flag
                            // unchanged.
                            if (selected != null) {
                                selected.k(matched != null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EqSetting setting = (EqSetting) value;
                    // A null value throws here before selectPreset runs.
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    EqSetting setting = (EqSetting) value;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    EqSetting setting = (EqSetting) value;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    EqSetting setting = (EqSetting) value;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    EqSetting setting = (EqSetting) value;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    EqSetting setting = (EqSetting) value;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    EqSetting setting = (EqSetting) value;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
            // Catches case 8, the last slot, along with any index outside 0 to 7. Every one of
            // them acts like the slot cases.
            default:
                {
                    EqSetting setting = (EqSetting) value;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    controller.selectPreset(setting);
                    return Unit.INSTANCE;
                }
        }
    }
}
