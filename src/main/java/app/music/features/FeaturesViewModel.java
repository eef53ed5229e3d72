/*
 * Keeps observable equalizer state: whether a device is connected, the user's EQ settings, the
 * current five-band levels and which settings match those levels. observeChanges registers
 * permanent observers on the repository's features and on the music-processing selected data, with
 * callbacks named onUpdateFeatures and onUpdateUserSets. The static update methods each take the
 * view model and a new value. Whenever they replace userSets or bandLevels, they recompute
 * activeSets afterwards, because getActiveSets reads both.
 */
package app.music.features;

import connection.EventBus;

import repository.FeaturesRepository;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.utils.ArrayUtilsKt;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import app.livedata.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.music.queue.MusicQueueState;

import app.result.OperationResult;

import equalizer.BandLevels;
import app.eq.EqSetting;
import app.eq.PresetSettings;

import config.AppConfig;

import model.FeatureEntry;
import protocol.ComponentType;

import session.SessionManager;

import app.upgrade.directions.ReleaseNoteCallbackAdapter;

import app.observer.ObserverWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FeaturesViewModel {

    public final FeaturesRepository featuresRepository;
    public final MutableLiveData isConnected;
    public final MutableLiveData userSets;
    public final MutableLiveData activeSets;
    /**
     * Maps each of the first five band frequencies to an integer level.
     */
    public final MutableLiveData bandLevels;
    public final MusicQueueState musicProcessingRepository;
    /** isConnected and activeSets under the names the application's background report reads them by. */
    public final MutableLiveData enabled;
    public final MutableLiveData presets;
    /** activeSets under the name the dashboard reads it by. */
    public final MutableLiveData selectedPresets;

    /**
     * Starts disconnected, with no settings and all five bands at level 0.
     */
    public FeaturesViewModel(FeaturesRepository featuresRepository, MusicQueueState musicProcessingRepository) {
        this.featuresRepository = featuresRepository;
        this.musicProcessingRepository = musicProcessingRepository;
        isConnected = new MutableLiveData(Boolean.FALSE);
        userSets = new MutableLiveData(null);
        activeSets = new MutableLiveData(null);
        Integer[] frequencies = BandLevels.bandFrequencies;
        ArrayList<Pair<Integer, Integer>> pairs = new ArrayList<>(5);
        // Reads only the first five entries of bandFrequencies, so that array must hold at least
        // five or indexing throws.
        for (int i = 0; i < 5; i++) {
            Integer frequency = frequencies[i].intValue();
            Integer level = 0;
            pairs.add(new Pair<>(frequency, level));
        }
        Map map = MapsKt.toMap(pairs);
        bandLevels = new MutableLiveData(new BandLevels(map));
        // These are the same objects, not copies, so a value posted to isConnected or activeSets
        // is seen through every alias.
        enabled = isConnected;
        presets = activeSets;
        selectedPresets = activeSets;
    }

    /**
     * Always refreshes the connected flag first, from whether EventBus currently has a device.
     */
    public static final void updateFeatures(FeaturesViewModel viewModel, ArrayMap arrayMap) {
        viewModel.isConnected.j(EventBus.getInstance().getDevice() != null);
        // With no map or no music-processing component, the state is reset. userSets becomes null,
        // so the following getActiveSets call returns an empty array.
        if (arrayMap == null || !arrayMap.containsKey(ComponentType.MUSIC_PROCESSING)) {
            viewModel.userSets.j(null);
            Integer[] frequencies = BandLevels.bandFrequencies;
            ArrayList<Pair<Integer, Integer>> pairs = new ArrayList<>(5);
            for (int i = 0; i < 5; i++) {
                int frequency = frequencies[i].intValue();
                pairs.add(new Pair<>(Integer.valueOf(frequency), Integer.valueOf(0)));
            }
            Map map = MapsKt.toMap(pairs);
            viewModel.bandLevels.j(new BandLevels(map));
            viewModel.activeSets.j(viewModel.getActiveSets());
            return;
        }
        AppConfig[] configs = AppConfig.ALL;
        AppConfig config = SessionManager.getCurrentConfig();
        // This branch replaces userSets but leaves bandLevels and activeSets as they were until
        // new selected data arrives.
        viewModel.userSets.j(ArrayUtilsKt.toSettings(config != null ? config.eqSettings : null));
        MusicQueueState.postEvent(5);
        MusicQueueState.postEvent(1);
        MusicQueueState.postEvent(2);
        MusicQueueState.postEvent(3);
    }

    /**
     * A null resource or null data leaves all state unchanged.
     */
    public static final void updateUserSets(FeaturesViewModel viewModel, OperationResult resource) {
        if (resource == null) {
            return;
        }
        final Set set = (Set) resource.data;
        if (set == null) {
            return;
        }
        MutableLiveData levels = viewModel.bandLevels;
        Integer[] frequencies = BandLevels.bandFrequencies;
        // The map starts with room for at least 16 entries, and its insertion order follows
        // bandFrequencies.
        int capacity = MapsKt.mapCapacity(5);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // For each frequency, the first entry in the set with that exact frequency supplies the
        // level, cast to int, and a frequency with no entry gets 0. For example, a set holding
        // only one entry with value 3.0 at the first frequency yields levels 3, 0, 0, 0, 0.
        for (int i = 0; i < 5; i++) {
            Integer frequency = frequencies[i];
            int intValue = frequency.intValue();
            Iterable<FeatureEntry> iterable = set;
            Iterator it2 = iterable.iterator();
            Object next;
            while (true) {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it2.next();
                    if (((FeatureEntry) next).frequency == intValue) {
                        break;
                    }
                }
            }
            FeatureEntry featureEntry = (FeatureEntry) next;
            linkedHashMap.put(frequency, featureEntry != null ? Integer.valueOf((int) featureEntry.value) : 0);
        }
        // bandLevels is posted before activeSets is recomputed, since getActiveSets compares
        // against the new levels.
        levels.j(new BandLevels(linkedHashMap));
        viewModel.activeSets.j(viewModel.getActiveSets());
    }

    /** observeChanges under the name the application calls it by. */
    public final void start() {
        observeChanges();
    }

    /**
     * Each call adds another forever-observer without removing earlier ones, so calling it twice
     * doubles every callback.
     */
    public final void observeChanges() {
        LiveData liveData = this.featuresRepository.features;
        liveData.observeForever(new ObserverWrapper(9, new ReleaseNoteCallbackAdapter(1, this, FeaturesViewModel.class, "onUpdateFeatures", "onUpdateFeatures(Landroidx/collection/ArrayMap;)V", 0, 13)));
        LiveData liveData2 = this.musicProcessingRepository.selectedData;
        liveData2.observeForever(new ObserverWrapper(9, new ReleaseNoteCallbackAdapter(1, this, FeaturesViewModel.class, "onUpdateUserSets", "onUpdateUserSets(Lcom/qualcomm/qti/gaiaclient/repository/Resource;)V", 0, 14)));
    }

    /**
     * Selects every user setting whose bandLevels equal the current levels, sorting matches into
     * preset and non-preset lists. With no user settings the result is empty.
     */
    public final EqSetting[] getActiveSets() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        EqSetting[] eqSettings = (EqSetting[]) userSets.getValue();
        if (eqSettings != null) {
            for (EqSetting eqSetting : eqSettings) {
                if (Intrinsics.areEqual(bandLevels.getValue(), eqSetting.bandLevels)) {
                    if (!(eqSetting.kind instanceof PresetSettings)) {
                        arrayList2.add(eqSetting);
                    } else {
                        // Preset settings are listed only when at least one band level is non-zero.
                        Integer[] values = eqSetting.bandLevels.getLevels();
                        boolean hasNonZero = false;
                        for (Integer value : values) {
                            if (value.intValue() != 0) {
                                hasNonZero = true;
                                break;
                            }
                        }
                        if (hasNonZero) {
                            arrayList.add(eqSetting);
                        }
                    }
                }
            }
        }
        // Matching presets come first, then the other matches, each in their original order. For
        // example, at all-zero levels an all-zero preset is dropped, while an all-zero custom
        // setting is returned.
        return (EqSetting[]) CollectionsKt.plus(arrayList, arrayList2).toArray(new EqSetting[0]);
    }
}
