/*
 * Acts as a two-argument callback whose behaviour is chosen by kind. Kind 0 stores the scan
 * results on a ScanDeviceViewModel and then posts a delayed follow-up task to the main thread. Any
 * other kind handles an equalizer gain change: it logs the frequency for analytics when it matches
 * a known band, then sends a SetGainEvent on the EventBus carrying the frequency's position among
 * the current band frequencies.
 */
package app.navigation;

import commands.SetGainEvent;

import W5.o_2;

import X5.g_2;
import X5.h_2;
import X5.q;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.a_2;

import app.property.binding.DispatchRunnable;

import com.dalratix.hs.hpctrl.ui.connect.scan.ScanDeviceViewModel;
import com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel;

import errors.IllegalStateSignal;

import events.EventBus;

import i6.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.analytics2.AnalyticsLogger;
import app.analytics2.EqBand;

import equalizer.BandLevels;

import app.compat2.AndroidCompatUtils;

import app.music.features.FeaturesViewModel;

public final class ScanEqCallback implements p_2, functions.GainCallback {
    public final int kind;
    /**
     * Must be a ScanDeviceViewModel for kind 0 and an EqEditViewModel otherwise, or the casts in i
     * throw ClassCastException.
     */
    public final androidx.lifecycle.ViewModel viewModel;

    public ScanEqCallback(androidx.lifecycle.ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                Map r = (Map) obj1;
                List d = (List) obj2;
                ArrayList v = h_2.W(h_2.l0(r.values()));
                ScanDeviceViewModel vm = (ScanDeviceViewModel) this.viewModel;
                vm.savedCandidates = v;
                vm.discoveredDevices = d;
                // The task is posted only after both fields are set, and it runs 1500 ms later on
                // the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(7, vm), 1500L);
                return o_2.a;
            }
            default: {
                // obj1 carries the gain and obj2 the frequency in Hz, both as boxed Integers.
                int gain = ((Integer) obj1).intValue();
                int hz = ((Integer) obj2).intValue();
                EqBand band;
                EqBand[] values = new EqBand[]{EqBand.F60, EqBand.F150, EqBand.F1K, EqBand.F6K, EqBand.F12K};
                int i = 0;
                // Searches the five analytics bands in order; band stays null for an unlisted
                // frequency such as 250 Hz, and then no analytics event is logged.
                for (int length = 5; ; ) {
                    if (i < length) {
                        band = values[i];
                    } else {
                        band = null;
                        break;
                    }

                    if (band.frequency == hz) {
                        break;
                    }
                    i++;
                }
                EqEditViewModel vm2 = (EqEditViewModel) this.viewModel;
                if (band != null) {
                    AnalyticsLogger l = vm2.analyticsEventService;
                    String str;
                    switch (band.ordinal()) {
                        case 0:
                            str = "eq_60";
                            break;
                        case 1:
                            str = "eq_150";
                            break;
                        case 2:
                            str = "eq_1k";
                            break;
                        case 3:
                            str = "eq_6k";
                            break;
                        case 4:
                            str = "eq_12k";
                            break;
                        default:
                            throw new IllegalStateSignal(0);
                    }
                    l.logEvent("eq_edit", str, null);
                }
                // The gain is applied whether or not an analytics band matched.
                FeaturesViewModel vm3 = vm2.equalizerService;
                BandLevels levelSet = (BandLevels) vm3.bandLevels.getValue();
                Integer[] bands;
                List list;
                if (levelSet != null && (bands = levelSet.getFrequencies()) != null) {
                    if (bands.length != 0) {
                        // The sort runs on a copy, so the array returned by getFrequencies keeps
                        // its order. For example, {1000, 60, 150} becomes [60, 150, 1000].
                        bands = Arrays.copyOf(bands, bands.length);
                        if (bands.length > 1) {
                            Arrays.sort(bands);
                        }
                    }
                    list = g_2.k0(bands);
                } else {
                    list = q.n;
                }
                // With sorted frequencies, the index is the band number, so 150 Hz gives band 1. A
                // result of -1 sends no event and only logs a warning.
                int band2 = list.indexOf(hz);
                if (band2 >= 0) {
                    SetGainEvent event11 = new SetGainEvent(band2, gain);
                    EventBus.getInstance().send(null, event11);
                } else {
                    Log.w(AndroidCompatUtils.getClassDisplayName(vm3), "setGain: No band for " + hz + "Hz");
                }
                return o_2.a;
            }
        }
    }
}
