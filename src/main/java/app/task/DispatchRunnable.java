package app.task;

import app.livedata.MutableLiveData;

import app.music.features.FeaturesViewModel;

/**
 * Hands a value to a view model on the main looper. Kind 1 publishes the EQ presets array to
 * FeaturesViewModel.userSets.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public DispatchRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                MutableLiveData userSets = ((FeaturesViewModel) this.target).userSets;
                userSets.setValue(this.value);
                return;
        }
    }
}
