/*
 * Creates ViewModels for ViewModelProvider from a requested class and its CreationExtras, and
 * supports only the extras form of create. Each call checks the view-model key, runs saved-state
 * handle creation, builds 37 ComponentProviders over the app component, and puts them into a map
 * keyed by fully qualified class name. The ViewModel comes from the provider found under the
 * requested class's name, and a Closeable that runs CloseableSet.closeAll is attached to it before
 * it is returned. The map is rebuilt on every call; the only state kept between calls is the
 * component given to the constructor.
 */
package app.viewmodel;

import W1.m_2;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di2.AppComponent;
import app.di2.ComponentProvider;
import app.di2.ProviderHolder;
import app.profile.MediaControl;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Objects;

import m2.u0_2;

/**
 * Implements both the factory and the requery callback, so one instance can serve a
 * ViewModelProvider for creation and for cached lookups.
 */
public final class HiltViewModelFactory extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {
    /**
     * Set once by the constructor; each create call reads its appComponent field and casts it to
     * AppComponent, so that field must hold an AppComponent by the time a ViewModel is requested.
     */
    public final MediaControl component;

    public HiltViewModelFactory(MediaControl mediaControl) {
        this.component = mediaControl;
    }

    /**
     * Does nothing, so a ViewModel taken from the store's cache is returned unchanged.
     */
    @Override
    public final void onRequery(ViewModel viewModel) {
    }

    /**
     * Always throws. A named class, with a non-null canonical name, gets
     * UnsupportedOperationException pointing to the extras overload. A local or anonymous class,
     * with a null canonical name, gets IllegalArgumentException.
     */
    @Override
    public final ViewModel create(Class cls) {
        if (cls.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Walks through key check, provider setup, map build with duplicate detection, lookup,
     * provider call and closeable attachment, in that order; any failure before the lookup throws
     * before a ViewModel exists.
     */
    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        CreationExtras.Key viewModelKey = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;
        // Only the key's presence is checked; its string value is not used later, and the lookup
        // relies on the class name alone.
        if ((String) extras.get(viewModelKey) == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        // The returned handle is not kept, but the call still applies the library's checks on the
        // extras before any provider is built.
        SavedStateHandleSupport.createSavedStateHandle(extras);
        // A new set is made for each ViewModel; its closeAll is what the Closeable attached near
        // the end runs.
        CloseableSet closeableSet = new CloseableSet();
        AppComponent appComponent = (AppComponent) component.appComponent;
        // Provider n + 1 gets index n, from 0 through 36, all over the same app component. Further
        // down, provider n + 1 is paired with the (n + 1)th class name, so adding a ViewModel
        // needs a new field, a provider, a builder entry in the same position and every 37 below
        // changed to match.
        ProviderHolder holder = new ProviderHolder();
        holder.provider1 = new ComponentProvider(appComponent, 0, 1);
        holder.provider2 = new ComponentProvider(appComponent, 1, 1);
        holder.provider3 = new ComponentProvider(appComponent, 2, 1);
        holder.provider4 = new ComponentProvider(appComponent, 3, 1);
        holder.provider5 = new ComponentProvider(appComponent, 4, 1);
        holder.provider6 = new ComponentProvider(appComponent, 5, 1);
        holder.provider7 = new ComponentProvider(appComponent, 6, 1);
        holder.provider8 = new ComponentProvider(appComponent, 7, 1);
        holder.provider9 = new ComponentProvider(appComponent, 8, 1);
        holder.provider10 = new ComponentProvider(appComponent, 9, 1);
        holder.provider11 = new ComponentProvider(appComponent, 10, 1);
        holder.provider12 = new ComponentProvider(appComponent, 11, 1);
        holder.provider13 = new ComponentProvider(appComponent, 12, 1);
        holder.provider14 = new ComponentProvider(appComponent, 13, 1);
        holder.provider15 = new ComponentProvider(appComponent, 14, 1);
        holder.provider16 = new ComponentProvider(appComponent, 15, 1);
        holder.provider17 = new ComponentProvider(appComponent, 16, 1);
        holder.provider18 = new ComponentProvider(appComponent, 17, 1);
        holder.provider19 = new ComponentProvider(appComponent, 18, 1);
        holder.provider20 = new ComponentProvider(appComponent, 19, 1);
        holder.provider21 = new ComponentProvider(appComponent, 20, 1);
        holder.provider22 = new ComponentProvider(appComponent, 21, 1);
        holder.provider23 = new ComponentProvider(appComponent, 22, 1);
        holder.provider24 = new ComponentProvider(appComponent, 23, 1);
        holder.provider25 = new ComponentProvider(appComponent, 24, 1);
        holder.provider26 = new ComponentProvider(appComponent, 25, 1);
        holder.provider27 = new ComponentProvider(appComponent, 26, 1);
        holder.provider28 = new ComponentProvider(appComponent, 27, 1);
        holder.provider29 = new ComponentProvider(appComponent, 28, 1);
        holder.provider30 = new ComponentProvider(appComponent, 29, 1);
        holder.provider31 = new ComponentProvider(appComponent, 30, 1);
        holder.provider32 = new ComponentProvider(appComponent, 31, 1);
        holder.provider33 = new ComponentProvider(appComponent, 32, 1);
        holder.provider34 = new ComponentProvider(appComponent, 33, 1);
        holder.provider35 = new ComponentProvider(appComponent, 34, 1);
        holder.provider36 = new ComponentProvider(appComponent, 35, 1);
        holder.provider37 = new ComponentProvider(appComponent, 36, 1);
        // The holder is passed with ViewModelMapEntryPoint.class and the result is cast back to
        // ProviderHolder; the provider fields of that result are the values put into the map.
        ProviderHolder a = (ProviderHolder) (ViewModelMapEntryPoint) h1.f_2.k(holder, ViewModelMapEntryPoint.class);
        a.getClass();
        // The 37 here, the 37 * 2 array length and the 37 builder.h calls must agree.
        h1.f_2.f("expectedSize", 37);
        F2.b_2 builder = new F2.b_2();
        // Keys and values are stored flat: pair i has its key at 2i and its value at 2i + 1, so 37
        // pairs take 74 slots. builder.a counts the pairs added so far.
        builder.b = new Object[37 * 2];
        builder.a = 0;
        // Each key is a fully qualified class name, the same form Class.getName() yields at the
        // lookup below, so a misspelled key leaves that class unresolvable.
        builder.h("com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel", a.provider1);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.autopowerofftime.AutoPowerOffTimeSelectViewModel", a.provider2);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceViewModel", a.provider3);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.failed.ConnectFailedViewModel", a.provider4);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideViewModel", a.provider5);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.lost.ConnectLostViewModel", a.provider6);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.connectivity.ConnectivityAttentionViewModel", a.provider7);
        builder.h("com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel", a.provider8);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.failed.DeviceUnsupportedViewModel", a.provider9);
        builder.h("com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel", a.provider10);
        builder.h("com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetNameSelectViewModel", a.provider11);
        builder.h("com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetTypeSelectViewModel", a.provider12);
        builder.h("com.dalratix.hs.hpctrl.ui.firmware.FirmwareAvailableAlertViewModel", a.provider13);
        builder.h("com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingViewModel", a.provider14);
        builder.h("com.dalratix.hs.hpctrl.ui.firmware.FirmwareNoUpdateAlertViewModel", a.provider15);
        builder.h("com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel", a.provider16);
        builder.h("com.dalratix.hs.hpctrl.ui.firmware.FirmwareUpToDateAlertViewModel", a.provider17);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.information.InformationViewModel", a.provider18);
        builder.h("com.dalratix.hs.hpctrl.ui.MainActivityViewModel", a.provider19);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.scan.ScanDeviceViewModel", a.provider20);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceOptionViewModel", a.provider21);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceViewModel", a.provider22);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityViewModel", a.provider23);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsViewModel", a.provider24);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel", a.provider25);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseViewModel", a.provider26);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyViewModel", a.provider27);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionViewModel", a.provider28);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayViewModel", a.provider29);
        builder.h("com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel", a.provider30);
        builder.h("com.dalratix.hs.hpctrl.ui.splash.SplashFragmentViewModel", a.provider31);
        builder.h("com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedViewModel", a.provider32);
        builder.h("com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryViewModel", a.provider33);
        builder.h("com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel", a.provider34);
        builder.h("com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeSucceededViewModel", a.provider35);
        builder.h("com.dalratix.hs.hpctrl.ui.agreement.UserAgreementViewModel", a.provider36);
        builder.h("com.dalratix.hs.hpctrl.ui.connect.failed.WiredDeviceAttentionViewModel", a.provider37);
        // A non-null builder.c records a duplicate found while adding, and the exception it
        // produces is thrown before any table is built.
        W1.e_2 duplicate = (W1.e_2) builder.c;
        if (duplicate != null) {
            throw duplicate.a();
        }
        int size = builder.a;
        Object[] entries = (Object[]) builder.b;
        m_2 map;
        // An empty builder uses the shared m_2.t and a single pair needs no hash table; with 37
        // pairs the general path below runs.
        if (size == 0) {
            map = m_2.t;
        } else {
            Object hashTable = null;
            if (size == 1) {
                Objects.requireNonNull(entries[0]);
                Objects.requireNonNull(entries[1]);
                map = new m_2(null, entries, 1);
            } else {
                // Receives the pair count and the pair capacity, which is half the array length:
                // 74 >> 1 gives 37.
                u0_2.i(size, entries.length >> 1);
                // The probe loops below keep buckets in range by masking with tableSize - 1, which
                // wraps correctly only when tableSize is a power of two.
                int tableSize = W1.f_2.h(size);
                if (size == 1) {
                    Objects.requireNonNull(entries[0]);
                    Objects.requireNonNull(entries[1]);
                } else {
                    // Open-addressing table of key offsets; its element width depends on the table size.
                    int mask = tableSize - 1;
                    Object table;
                    // Each slot holds the even offset of a key in entries. A byte table reads 255
                    // as empty, so offsets must stay below 255, a short table reads 65535 as
                    // empty, and an int table uses -1 directly.
                    if (tableSize <= 128) {
                        byte[] byteTable = new byte[tableSize];
                        // Filling with -1 marks every slot empty; masked with 0xff it reads back
                        // as 255.
                        Arrays.fill(byteTable, (byte) -1);
                        int inIndex = 0;
                        int outIndex = 0;
                        // inIndex walks the input pairs and outIndex counts the distinct keys
                        // kept. Pairs are compacted in place, so after a duplicate each later pair
                        // moves left to slot outPos.
                        while (inIndex < size) {
                            int inPos = inIndex * 2;
                            int outPos = outIndex * 2;
                            Object key = entries[inPos];
                            Objects.requireNonNull(key);
                            // inPos is always even, so inPos ^ 1 is the next slot, the value: 6 ^
                            // 1 = 7.
                            Object value = entries[inPos ^ 1];
                            Objects.requireNonNull(value);
                            // Probing is linear. A collision adds one to bucket and re-masks it,
                            // so with a mask of 63 a probe from bucket 63 wraps to 64 & 63 = 0.
                            int bucket = u0_2.d0(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int keyPos = byteTable[bucket] & 0xff;
                                // An empty slot means the key is new, so the slot records where
                                // the key will sit after compaction.
                                if (keyPos == 255) {
                                    byteTable[bucket] = (byte) outPos;
                                    // The copy is needed only once a duplicate has been merged;
                                    // until then outIndex equals inIndex and the pair is already
                                    // in place.
                                    if (outIndex < inIndex) {
                                        entries[outPos] = key;
                                        entries[outPos ^ 1] = value;
                                    }
                                    outIndex++;
                                } else {
                                    // A different key in the slot means continue probing. The same
                                    // key means a duplicate: the later value overwrites the
                                    // earlier one, a W1.e_2 record of key, new value and previous
                                    // value is kept, and outIndex does not advance.
                                    if (!key.equals(entries[keyPos])) {
                                        bucket++;
                                        continue;
                                    }
                                    int valuePos = keyPos ^ 1;
                                    Object previousValue = entries[valuePos];
                                    Objects.requireNonNull(previousValue);
                                    hashTable = new W1.e_2(key, value, previousValue);
                                    entries[valuePos] = value;
                                }
                                // inIndex advances once per input pair, whether the pair was kept
                                // or merged.
                                inIndex++;
                                break;
                            }
                        }
                        // With every key distinct, the table alone is the result. Otherwise a
                        // three-element array carries the table, the distinct-key count and the
                        // last duplicate record, and it is unpacked further down.
                        if (outIndex == size) {
                            hashTable = byteTable;
                        } else {
                            table = new Object[]{byteTable, outIndex, hashTable};
                            hashTable = table;
                        }
                    } else if (tableSize <= 32768) {
                        // Same steps as the byte table, with 16-bit slots and 65535 as the empty
                        // marker.
                        short[] shortTable = new short[tableSize];
                        table = shortTable;
                        Arrays.fill(shortTable, (short) -1);
                        int inIndex = 0;
                        int outIndex = 0;
                        while (inIndex < size) {
                            int inPos = inIndex * 2;
                            int outPos = outIndex * 2;
                            Object key = entries[inPos];
                            Objects.requireNonNull(key);
                            Object value = entries[inPos ^ 1];
                            Objects.requireNonNull(value);
                            int bucket = u0_2.d0(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int keyPos = shortTable[bucket] & 0xffff;
                                if (keyPos == 65535) {
                                    shortTable[bucket] = (short) outPos;
                                    if (outIndex < inIndex) {
                                        entries[outPos] = key;
                                        entries[outPos ^ 1] = value;
                                    }
                                    outIndex++;
                                } else {
                                    if (!key.equals(entries[keyPos])) {
                                        bucket++;
                                        continue;
                                    }
                                    int valuePos = keyPos ^ 1;
                                    Object previousValue = entries[valuePos];
                                    Objects.requireNonNull(previousValue);
                                    hashTable = new W1.e_2(key, value, previousValue);
                                    entries[valuePos] = value;
                                }
                                inIndex++;
                                break;
                            }
                        }
                        if (outIndex != size) {
                            hashTable = new Object[]{table, outIndex, hashTable};
                        } else {
                            hashTable = table;
                        }
                    } else {
                        // Same steps again with int slots. -1 is compared directly, since no
                        // unsigned masking is needed.
                        int[] intTable = new int[tableSize];
                        table = intTable;
                        Arrays.fill(intTable, -1);
                        int outIndex = 0;
                        int inIndex = 0;
                        while (inIndex < size) {
                            int inPos = inIndex * 2;
                            int outPos = outIndex * 2;
                            Object key = entries[inPos];
                            Objects.requireNonNull(key);
                            Object value = entries[inPos ^ 1];
                            Objects.requireNonNull(value);
                            int bucket = u0_2.d0(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int keyPos = intTable[bucket];
                                if (keyPos == -1) {
                                    intTable[bucket] = outPos;
                                    if (outIndex < inIndex) {
                                        entries[outPos] = key;
                                        entries[outPos ^ 1] = value;
                                    }
                                    outIndex++;
                                } else {
                                    if (!key.equals(entries[keyPos])) {
                                        bucket++;
                                        continue;
                                    }
                                    int valuePos = keyPos ^ 1;
                                    Object previousValue = entries[valuePos];
                                    Objects.requireNonNull(previousValue);
                                    hashTable = new W1.e_2(key, value, previousValue);
                                    entries[valuePos] = value;
                                }
                                inIndex++;
                                break;
                            }
                        }
                        if (outIndex != size) {
                            hashTable = new Object[]{table, outIndex, hashTable};
                        } else {
                            hashTable = table;
                        }
                    }
                }
                // Duplicate keys were found: keep the shrunk table, remember the duplicate and trim the entries.
                if (hashTable instanceof Object[]) {
                    // Unpacking stores the duplicate record in builder.c, so the check after the
                    // build throws. It also trims entries to the distinct pairs: 37 pairs with one
                    // duplicate leave size 36 and 72 slots.
                    Object[] result = (Object[]) hashTable;
                    builder.c = (W1.e_2) result[2];
                    hashTable = result[0];
                    size = (Integer) result[1];
                    entries = Arrays.copyOf(entries, size * 2);
                }
                // The map keeps the table, the compacted entries and the distinct count together,
                // and the lookup below reads them.
                map = new m_2(hashTable, entries, size);
            }
        }
        // Any duplicate class name stops creation here with the exception built from its record,
        // rather than letting the later provider win.
        W1.e_2 duplicateAfterBuild = (W1.e_2) builder.c;
        if (duplicateAfterBuild != null) {
            throw duplicateAfterBuild.a();
        }
        // The class's getName() is the key. The value found is cast to V5.a_2, and its get()
        // produces the ViewModel instance.
        V5.a_2 viewModelProvider = (V5.a_2) map.get(cls.getName());
        // A class with no entry among the 37 names, including any name misspelled above, fails
        // with IllegalStateException.
        if (viewModelProvider == null) {
            String message = "Expected the @HiltViewModel-annotated class '" + cls.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.";
            throw new IllegalStateException(message);
        }
        ViewModel viewModel = (ViewModel) viewModelProvider.get();
        // The lambda defers closeAll, so the main-thread requirement applies when the closeable is
        // run, not here.
        Closeable closeable = closeableSet::closeAll;
        viewModel.getClass();
        // If the wrapper's d flag is set, the closeable goes straight to p0.a_2.a. Otherwise it is
        // added to impl.c while holding impl.a, so adds from several threads do not race.
        p0.a_2 impl = new p0.a_2(viewModel);
        if (impl != null) {
            if (impl.d) {
                p0.a_2.a(closeable);
            } else {
                synchronized (impl.a) {
                    impl.c.add(closeable);
                }
            }
        }
        // The ViewModel is returned after the closeable has been attached or handed off.
        return viewModel;
    }
}
