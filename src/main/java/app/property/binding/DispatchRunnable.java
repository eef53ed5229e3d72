/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a kind and a
 * target object, and run switches on kind, casts target to the type that kind expects and performs
 * one short action on it. A wrong pairing of kind and target fails with ClassCastException only
 * when run executes, not at construction. Each kind from 0 to 25 has its own branch, and every
 * other value falls to the default branch, which expects a CarouselLayoutManager.
 * DelayedSetProperty posts kind 0 to re-enable itself, and kind 19 is served by
 * persistMarkedValues.
 */
package app.property.binding;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.I_2;
import androidx.lifecycle.v_2;

import app.backpress.ActivityHost;
import app.backpress.DeviceSelectType;
import app.bluetooth.DeviceInfo;
import app.bluetooth2.BluetoothLink;
import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.callbacks.FontHelper;
import app.callbacks.ProfileCallback;
import app.checks.Intrinsics;
import app.client.HiltViewModelFactoryHelper;
import app.compat.ContextHelper;
import app.compat2.AndroidCompatUtils;
import app.earbud.AppComponents;
import app.connectivity.ConnectivityStateHolder;
import app.consumers.ListenerRegistry;
import app.coroutines.CoroutineRunner;
import app.discovery.ConnectTimeoutResult;
import app.discovery.DiscoveryStore;
import app.discovery.NoPluginResult;
import app.drag.DragHelper;
import app.dropdown.DropdownIconController;
import app.dropdown.IconDelegate;
import app.emoji.FontMetadataLoader;
import app.enable.BluetoothEnableRequest;
import app.enable.BluetoothEnabler;
import app.enable.EnableBluetoothTask;
import app.events.ConnectionEvent;
import concurrency.TaskExecutor;
import app.fonts.FontResult;
import app.livedata.ObservableValue;
import app.loading.LoadCallback;
import app.metadata.KeyValueStore;
import app.metadata.MetadataWriter;
import app.profile.ProfileInstallReporter;
import app.result.StatusResult;
import app.scheduler.WorkScheduler;
import app.session.SessionContext;
import app.sheet.SettleTracker;
import app.state.ResultHolder;
import app.tracing.TraceHelper;
import app.typeface.TypefaceFactory;
import app.upgrade3.UpgradeTaskRunner;
import app.watchdog.ConnectionWatchdog;

import com.google.android.gms.internal.measurement.K1;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import app.sheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;
import com.dalratix.hs.hpctrl.services.device.DeviceConnectionManager;
import com.dalratix.hs.hpctrl.ui.MainActivity;
import com.dalratix.hs.hpctrl.ui.connect.scan.ScanDeviceViewModel;
import com.dalratix.hs.hpctrl.ui.splash.SplashFragmentViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingViewModel;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by kind 19: copies the key-value entries held in field b of the R1_2 target and writes
     * them through the session's writer, but only when that reference is marked.
     */
    private final void persistMarkedValues() {
        KeyValueStore store;
        Map<String, Object> map = null;
        R1_2 metadataHolder = (R1_2) this.target;
        ((AtomicReference) metadataHolder.c).set(null);
        synchronized (metadataHolder) {
            if (((AtomicMarkableReference) metadataHolder.b).isMarked()) {
                store = (KeyValueStore) ((AtomicMarkableReference) metadataHolder.b).getReference();
                synchronized (store) {
                    // The snapshot is taken under the store's own lock and copied, so later
                    // changes to entries do not reach the map being written.
                    map = Collections.unmodifiableMap(new HashMap(store.entries));
                }
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) metadataHolder.b;
                // The mark is cleared but the same store is kept, so a second run before anything
                // marks it again writes nothing.
                atomicMarkableReference.set((KeyValueStore) atomicMarkableReference.getReference(), false);
            }
        }
        // The write happens outside both locks, passing the session id, the snapshot and field a.
        if (map != null) {
            SessionContext session = (SessionContext) metadataHolder.d;
            ((MetadataWriter) session.writer).write((String) session.sessionId, map, metadataHolder.a);
        }
    }

    @Override
    public final void run() {
        // Stays null; case 24 compares it with CONNECTED when no DeviceInfo is known, and that
        // comparison counts as not connected.
        ConnectionState connectionState = null;
        switch (this.kind) {
            case 0:
                ((DelayedSetProperty) this.target).enabledData.j(Boolean.TRUE);
                return;
            case 1:
                View view = (View) this.target;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 2:
                try {
                    // A value below the default 0 gives the thread a higher priority; a failure to
                    // set it is swallowed so the wrapped runnable still runs.
                    android.os.Process.setThreadPriority(-1);
                } catch (Throwable th) {
                }
                ((Runnable) this.target).run();
                return;
            case 3:
                SettleTracker tracker = (SettleTracker) this.target;
                // Reset on every run, whichever branch is taken.
                tracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // When there is no drag helper or it has stopped settling, r is applied with the
                // target state only if field h is 2; otherwise the run ends with no change.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(tracker.targetState);
                        return;
                    }
                    return;
                }
                // While the drag helper is still settling, settleTo is called again with the same
                // target state.
                tracker.settleTo(tracker.targetState);
                return;
            case 4:
                ((IconDelegate) this.target).applyState(true);
                return;
            case 5:
                DropdownIconController controller = (DropdownIconController) this.target;
                // Both the checked state and popupDirty follow whether the popup is showing at
                // this moment.
                boolean propertyConsumer = controller.textView.isPopupShowing();
                controller.setChecked(propertyConsumer);
                controller.popupDirty = propertyConsumer;
                return;
            case 6:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 7:
                ((ScanDeviceViewModel) this.target).reportScanResult();
                return;
            case 8:
                WorkScheduler scheduler = (WorkScheduler) this.target;
                // getClass() only makes a null target fail here with NullPointerException.
                scheduler.getClass();
                ((TaskExecutor) scheduler.taskExecutor).execute(new ProfileCallback(12, scheduler));
                return;
            case 9:
                ((AppComponents) this.target).presetCache.k(null);
                return;
            case 10:
                ((ConnectivityStateHolder) this.target).refresh();
                return;
            case 11:
                I_2 processOwner = (I_2) this.target;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                int counter = processOwner.o;
                v_2 lifecycleRegistry = processOwner.s;
                // ON_PAUSE is dispatched only when field o is 0, and that also sets p; ON_STOP
                // follows only when n is 0 and p is already set, after which q is set.
                if (counter == 0) {
                    processOwner.p = true;
                    lifecycleRegistry.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (processOwner.n == 0 && processOwner.p) {
                    lifecycleRegistry.e(androidx.lifecycle.m_2.ON_STOP);
                    processOwner.q = true;
                    return;
                }
                return;
            case 12:
                // The link is held weakly; if it has been collected, the timeout does nothing.
                BluetoothLink link = (BluetoothLink) ((WeakReference) ((ConnectionWatchdog) this.target).linkRef).get();
                if (link != null) {
                    link.setState(ConnectionState.DISCONNECTED);
                    K1 k1 = link.callbacks;
                    BluetoothStatus bluetoothStatus = BluetoothStatus.CONNECTION_FAILED;
                    ListenerRegistry registry = (ListenerRegistry) ((K1) k1.p).p;
                    Device device = (Device) k1.o;
                    registry.getClass();
                    // Listeners hear a CONNECTION_FAILED event for the device with code 2, after
                    // the state is already DISCONNECTED and before the link is closed.
                    registry.dispatch(new ConnectionEvent(device, 2, bluetoothStatus));
                    link.close();
                    return;
                }
                return;
            case 13:
                ((ResultHolder) this.target).result.j(null);
                return;
            case 14:
                ((FragmentActivity) this.target).invalidateOptionsMenu();
                return;
            case 15:
                DeviceSelectType tmp_DeviceSelectType = (DeviceSelectType) this.target;
                Runnable runnable2 = tmp_DeviceSelectType.pendingRunnable;
                // The pending runnable runs once and is then cleared; if it throws, the field
                // keeps it.
                if (runnable2 != null) {
                    runnable2.run();
                    tmp_DeviceSelectType.pendingRunnable = null;
                    return;
                }
                return;
            case 16:
                ActivityHost.runDeferred((ActivityHost) this.target);
                return;
            case 17:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 18:
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                synchronized (loader.lock) {
                    // With no callback registered there is no one to notify, so nothing is
                    // fetched.
                    if (loader.callback == null) {
                        return;
                    }
                }

                try {
                    FontResult fontInfo = loader.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result code, 2 included, ends up in the catch below and is
                    // reported through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    androidx.emoji2.text.MetadataRepo metadataRepoLoader;
                    try {
                        int apiLevel = TraceHelper.apiLevel;
                        // Both trace sections are closed in finally blocks, so an exception while
                        // building still leaves the trace balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontHelper fontHelper = loader.fontHelper;
                        fontHelper.getClass();
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(loader.context, new FontResult[]{ fontInfo }, 0);
                        MappedByteBuffer byteBuffer = HiltViewModelFactoryHelper.mapReadOnly(loader.context, fontInfo.uri);
                        // A missing typeface or an unmappable file is treated as a failure, not as
                        // an empty repository.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepoLoader = androidx.emoji2.text.MetadataRepo.create(typeface, byteBuffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // The callback is read again under the lock because it may have changed during
                    // the fetch; if it was cleared, the loaded repository is dropped.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepoLoader);
                        }
                    }
                    // cleanUp runs on both the success and the failure path.
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
                return;
            case 19:
                persistMarkedValues();
                return;
            case 20:
                SplashFragmentViewModel tmp_SplashFragmentViewModel = (SplashFragmentViewModel) this.target;
                tmp_SplashFragmentViewModel.ready = true;
                tmp_SplashFragmentViewModel.updateStatusText();
                return;
            case 21:
                FirmwareDownloadingViewModel tmp_FirmwareDownloadingViewModel = (FirmwareDownloadingViewModel) this.target;
                tmp_FirmwareDownloadingViewModel.downloadState.b(2131296327);
                return;
            case 22:
                ((UpgradeTaskRunner) this.target).start();
                return;
            case 23:
                ProfileInstallReporter profileInstallReporter = BluetoothEnableRequest.reporter;
                BluetoothEnabler enabler = (BluetoothEnabler) this.target;
                MainActivity mainActivity = (MainActivity) enabler;
                mainActivity.getClass();
                Object systemService = mainActivity.getSystemService("bluetooth");
                // A system service that is not a BluetoothManager is treated like a missing
                // adapter, which leads to asking the user.
                BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                BluetoothAdapter bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                // Only ask the user when Bluetooth is off or missing
                boolean enabled = bluetoothAdapter == null || !bluetoothAdapter.isEnabled()
                        ? ((Boolean) CoroutineRunner.runBlocking(new EnableBluetoothTask(enabler, null))).booleanValue() : true;
                // pending is cleared before the result is published, both when the user was asked
                // and when Bluetooth was already on.
                BluetoothEnableRequest.pending = null;
                BluetoothEnableRequest.result.k(enabled);
                return;
            case 24:
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) this.target;
                deviceConnectionManager.getClass();
                Log.w(AndroidCompatUtils.getClassDisplayName(deviceConnectionManager), "timed out.");
                ObservableValue observableValue = deviceConnectionManager.connectionLiveData;
                DeviceInfo deviceInfo;
                StatusResult statusResult;
                // The DeviceInfo comes from the payload of the live data's current StatusResult; a
                // missing holder, result or payload all leave it null.
                if (observableValue != null && (statusResult = (StatusResult) observableValue.value) != null) {
                    deviceInfo = (DeviceInfo) statusResult.payload;
                } else {
                    deviceInfo = null;
                }
                // Example: with no DeviceInfo the state compared is null, which differs from
                // CONNECTED, so the result is ConnectTimeoutResult(null).
                if ((deviceInfo != null ? deviceInfo.state : connectionState) != ConnectionState.CONNECTED) {
                    deviceConnectionManager.complete(new ConnectTimeoutResult(deviceInfo));
                } else if (deviceConnectionManager.propertyService.canResume()) {
                    deviceConnectionManager.complete(new ConnectResult.ResumeTimeout(deviceInfo));
                } else {
                    deviceConnectionManager.complete(new NoPluginResult(deviceInfo));
                }
                return;
            case 25:
                DiscoveryStore discoveryStore = (DiscoveryStore) this.target;
                Log.w(AndroidCompatUtils.getClassDisplayName(discoveryStore), "timed out.");
                // The timeout is logged, then flushToRepository is called with no other checks.
                discoveryStore.flushToRepository();
                return;
            default:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
        }
    }
}
