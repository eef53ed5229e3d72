/*
 * Runs the click action of one sound-field button. The index picks a SoundField mode, which is
 * persisted through the owner's repository, written to the owner's property when there is one, and
 * passed to a TaskRunnable posted on the main looper with code 11. SoundModeViewModel's
 * sound-field constructor creates three of these, with indexes 0 to 2.
 */
package app.dashboard;

import android.os.Handler;
import android.os.Looper;

import app.observer.TaskRunnable;
import app.property.binding.BaseProperty;

import app.ui2.DashboardViewModelCallback;

import data.types.SoundField;

import lang.Unit;

public final class SoundModeAction implements function.Supplier {
    /**
     * 0 selects Cinema and 1 selects Music; any other value selects OFF.
     */
    public final int index;
    public final SoundModeViewModel owner;

    public SoundModeAction(SoundModeViewModel soundModeViewModel, int i) {
        this.index = i;
        this.owner = soundModeViewModel;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                SoundField mode = SoundField.Cinema;
                // Requires an owner whose modeHolder is a DashboardViewModelCallback; an owner
                // from the switch constructor holds an Enum there, and the cast fails.
                SoundModeViewModel viewModel = this.owner;
                ((DashboardViewModelCallback) viewModel.modeHolder).selectAndPersist(mode);
                BaseProperty property = viewModel.property;
                if (property != null) {
                    property.setValue(mode);
                }
                // Code 11 matches what onStateChanged posts for the sound-field variant.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(viewModel, 11, mode));
                return Unit.INSTANCE;
            }
            case 1: {
                SoundField mode = SoundField.Music;
                SoundModeViewModel viewModel = this.owner;
                ((DashboardViewModelCallback) viewModel.modeHolder).selectAndPersist(mode);
                BaseProperty property = viewModel.property;
                if (property != null) {
                    property.setValue(mode);
                }
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(viewModel, 11, mode));
                return Unit.INSTANCE;
            }
            default: {
                SoundField mode = SoundField.OFF;
                SoundModeViewModel viewModel = this.owner;
                ((DashboardViewModelCallback) viewModel.modeHolder).selectAndPersist(mode);
                BaseProperty property = viewModel.property;
                if (property != null) {
                    property.setValue(mode);
                }
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(viewModel, 11, mode));
                return Unit.INSTANCE;
            }
        }
    }
}
