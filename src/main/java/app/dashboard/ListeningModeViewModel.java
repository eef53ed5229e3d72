/*
 * Backs the listening-mode picker. The constructor builds eight labelled buttons, each tied to a
 * ListeningModeAction with its own index, plus a map from each SoundField3d value to its button. A
 * tap goes through selectMode, which persists the mode, writes it to the bound property if there
 * is one, and posts a main-thread task with code 12. A change reported through onStateChanged
 * posts the same kind of task. All buttons share one color taken from the current app config's
 * theme.
 */
package app.dashboard;

import com.dalratix.hs.hpctrl.R;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.D_2;

import app.compat2.AndroidCompatUtils;
import session.SessionManager;
import app.observer.TaskRunnable;
import app.property.binding.BaseProperty;
import app.ui2.DashboardViewModelCallback;

import kotlin.collections.MapsKt;

import config.AppConfig;

import data.types.SoundField3d;

import kotlin.Pair;

import app.theme.ThemeConfig;

import viewmodel.PropertyViewModel;

import app.property.PropertyValue;
import collection.MapUtils;

public final class ListeningModeViewModel extends PropertyViewModel {
    public final D_2 titleLive;
    /**
     * Receives every selected mode through selectAndPersist before the property is updated.
     */
    public final DashboardViewModelCallback modeRepository;
    public final PropertyValue offButton;
    /**
     * Maps each of the eight SoundField3d values to its button; the pairs follow the same order as
     * the action indexes 0 to 7.
     */
    public final Object modeMap;
    public final PropertyValue cinemaButton;
    public final PropertyValue dramaButton;
    public final PropertyValue musicVideoButton;
    public final PropertyValue concertHallButton;
    public final PropertyValue outdoorLiveButton;
    public final PropertyValue audioRoomButton;
    public final PropertyValue bgmButton;
    /** The eight buttons in order, under the names the property list binding reads them by. */
    public final PropertyValue firstValue;
    public final PropertyValue secondValue;
    public final PropertyValue thirdValue;
    public final PropertyValue fourthValue;
    public final PropertyValue fifthValue;
    public final PropertyValue sixthValue;
    public final PropertyValue seventhValue;
    public final PropertyValue eighthValue;

    public ListeningModeViewModel(BaseProperty baseProperty, DashboardViewModelCallback modeRepository) {
        super(baseProperty);
        this.modeRepository = modeRepository;
        AppConfig[] configs = AppConfig.ALL;
        AppConfig appConfig = SessionManager.currentConfig();
        // With no current config, a default ThemeConfig is built only to look up the attribute; if
        // the attribute is not found, the color stays 0.
        Integer attrColor = (appConfig != null ? appConfig.theme
                : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null)).attrValue(R.attr.presetButtonColor);
        int colorCompat = attrColor != null ? AndroidCompatUtils.getColorCompat(attrColor.intValue()) : 0;
        // The title starts as an empty string.
        this.titleLive = new D_2("");
        // Each button takes its label, the shared color, two resource ids and the action whose
        // index matches its position, so this first button sends OFF.
        this.offButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886233), colorCompat, 2131165392, 2131165391, new ListeningModeAction(this, 0));
        this.cinemaButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886229), colorCompat, 2131165384, 2131165384, new ListeningModeAction(this, 1));
        this.dramaButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886231), colorCompat, 2131165388, 2131165388, new ListeningModeAction(this, 2));
        this.musicVideoButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886232), colorCompat, 2131165394, 2131165394, new ListeningModeAction(this, 3));
        this.concertHallButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886230), colorCompat, 2131165387, 2131165387, new ListeningModeAction(this, 4));
        this.outdoorLiveButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886234), colorCompat, 2131165393, 2131165393, new ListeningModeAction(this, 5));
        this.audioRoomButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886227), colorCompat, 2131165382, 2131165382, new ListeningModeAction(this, 6));
        this.bgmButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886228), colorCompat, 2131165383, 2131165383, new ListeningModeAction(this, 7));
        this.firstValue = this.offButton;
        this.secondValue = this.cinemaButton;
        this.thirdValue = this.dramaButton;
        this.fourthValue = this.musicVideoButton;
        this.fifthValue = this.concertHallButton;
        this.sixthValue = this.outdoorLiveButton;
        this.seventhValue = this.audioRoomButton;
        this.eighthValue = this.bgmButton;
        this.modeMap = MapUtils.mapOf(new Pair(SoundField3d.OFF, this.offButton), new Pair(SoundField3d.Cinema, this.cinemaButton), new Pair(SoundField3d.Drama, this.dramaButton), new Pair(SoundField3d.MusicVideo, this.musicVideoButton), new Pair(SoundField3d.ConcertHall, this.concertHallButton), new Pair(SoundField3d.OutdoorLive, this.outdoorLiveButton), new Pair(SoundField3d.AudioRoom, this.audioRoomButton), new Pair(SoundField3d.BGM, this.bgmButton));
    }

    @Override
    public final void onStateChanged(Object state) {
        // The cast requires state to be a SoundField3d and fails on the calling thread before
        // anything is posted; the posted work runs later on the main looper.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 12, (SoundField3d) state));
    }

    public final void selectMode(SoundField3d mode) {
        // Order matters: the mode is persisted first, then written to the property, then the task
        // is posted, which runs later on the main thread and so after both writes.
        this.modeRepository.selectAndPersist(mode);
        BaseProperty baseProperty = this.property;
        // With no property bound, the mode is still persisted and the task is still posted.
        if (baseProperty != null) {
            baseProperty.setValue(mode);
        }
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 12, mode));
    }
}
