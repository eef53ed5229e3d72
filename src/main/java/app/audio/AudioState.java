package app.audio;

import androidx.lifecycle.MutableLiveData;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the published voice audio values, as its kind 12 sets them. Only that kind, which nothing in the app constructs, uses this.
 */
public final class AudioState {
    public final MutableLiveData<Object> gainLive = new MutableLiveData<>();
    public final MutableLiveData<Object> modeLive = new MutableLiveData<>();
    public final MutableLiveData<Object> levelLive = new MutableLiveData<>();
}
