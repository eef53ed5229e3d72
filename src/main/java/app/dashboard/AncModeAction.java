/*
 * Runs the click action of one noise-control button. The index picks an AdvancedAnc mode, which is
 * persisted through the owner's repository, written to the owner's property when there is one, and
 * passed to a TaskRunnable posted on the main looper. SoundModeViewModel's noise-control
 * constructor creates three of these, with indexes 0, 1 and 2.
 */
package app.dashboard;

import android.os.Handler;
import android.os.Looper;

import app.observer.TaskRunnable;
import app.property.binding.BaseProperty;
import app.ui2.DashboardViewModelCallback;

import data.types.AdvancedAnc;

import function.Supplier;

import lang.Unit;

public final class AncModeAction implements Supplier {
    /**
     * 0 selects ANC and 1 selects OFF; 2 or any other value selects HearThrough.
     */
    public final int index;
    public final SoundModeViewModel owner;

    public AncModeAction(SoundModeViewModel soundModeViewModel, int i) {
        this.index = i;
        this.owner = soundModeViewModel;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                AdvancedAnc mode = AdvancedAnc.ANC;
                // The owner's modeHolder must be a DashboardViewModelCallback, as the
                // repository-taking constructors set it; an owner from the switch constructor
                // holds an Enum there, and the cast fails.
                SoundModeViewModel viewModel = this.owner;
                ((DashboardViewModelCallback) viewModel.modeHolder).selectAndPersist(mode);
                BaseProperty property = viewModel.property;
                if (property != null) {
                    property.setValue(mode);
                }
                // Code 10 is the same code the owner's onStateChanged posts for noise-control
                // modes, so a tap and a reported change reach the main thread the same way.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(viewModel, 10, mode));
                return Unit.INSTANCE;
            }
            case 1: {
                AdvancedAnc mode = AdvancedAnc.OFF;
                SoundModeViewModel viewModel = this.owner;
                ((DashboardViewModelCallback) viewModel.modeHolder).selectAndPersist(mode);
                BaseProperty property = viewModel.property;
                if (property != null) {
                    property.setValue(mode);
                }
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(viewModel, 10, mode));
                return Unit.INSTANCE;
            }
            default: {
                AdvancedAnc mode = AdvancedAnc.HearThrough;
                SoundModeViewModel viewModel = this.owner;
                ((DashboardViewModelCallback) viewModel.modeHolder).selectAndPersist(mode);
                BaseProperty property = viewModel.property;
                if (property != null) {
                    property.setValue(mode);
                }
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(viewModel, 10, mode));
                return Unit.INSTANCE;
            }
        }
    }
}
