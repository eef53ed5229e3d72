/*
 * Runs one of many unrelated small jobs, picked by taskId, on the target object with the payload
 * as its argument. Each branch casts target and payload to the types it needs, so an id paired
 * with the wrong objects fails with ClassCastException when run. Some branches schedule more work.
 * The upgrade-result branch posts an id 28 instance of this class to the main looper after 5000
 * ms, and the UUID branch posts a task of another class the same way. Branches share only the
 * local s, which the mode branches use for their label text.
 */
package app.observer;

import app.consumers.DeviceListCollector;

import app.icon.IconViewModel;

import app.icon.IconRequest;

import app.icon.IconManager;

import app.collections.CollectionUtilsKt;

import events.EventSource;

import app.color.FontTarget;

import app.firmware.CallbackHandler;

import app.firmware.FirmwareSource;

import app.bluetooth3.Device;

import app.bluetooth3.DeviceDescriptor;

import app.sink.DeviceEventSink;

import app.dashboard.ListeningModeViewModel;

import app.dashboard.SoundModeViewModel;

import app.dashboard.RfcommClientSession;

import app.property.PropertyValue;

import app.property.binding.DelayedSetProperty;

import app.analytics2.AnalyticsLogger;

import app.compat2.AndroidCompatUtils;

import app.logging.LogUtils;

import app.upgrade.AbortedState;

import app.upgrade.UpgradeEvent;

import app.upgrade.UpgradeSucceededEvent;

import app.upgrade3.UpgradeTaskRunner;

import status.PermissionHolder;

import app.release.ReleaseGuard;

import app.prefs.SettingWriter;

import app.functional.BlockFunction;

import app.startup.ServiceInit;

import app.launch.ServiceLauncher;

import app.bus.EventBus;

import app.lazy.LazyProvider;

import app.lazy.ProviderSet;

import app.provider.Provider;

import app.provider.ProviderListener;

import app.vendor.VendorRegistry;

import app.thread.ThreadConfig;

import app.thread.ResultCallback;

import app.status.UuidReceiver;

import androidx.core.app.ActivityCompat;

import callbacks.ProfileCallback;

import app.bluetooth2.RfcommClient;

import app.rfcomm.RfcommHolder;

import app.rfcomm.ReadThread;

import app.bluetooth2.ConnectivityStateHolder;

import app.buffer.StreamReader;

import app.bytes.ByteUtils;

import app.di.Dependencies;

import app.util.ArrayUtilsKt;

import app.loader.IconLoader;

import app.event.EventPriority;

import plugin2.Plugin;

import plugin2.Channel;

import gaia.packet.GaiaPacket;

import app.binding.DashboardBinding;

import app.binding.SettingMainBaseBinding;

import app.profile.ConfigProvider;

import data.types.AdvancedAnc;

import data.types.GamingMode;

import data.types.SoundField;

import data.types.SoundField3d;

import data.types.Version;

import com.dalratix.hs.hpctrl.HpConApp;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;

import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;

import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel;

import androidx.lifecycle.A_2;

import androidx.lifecycle.D_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.app.job.JobParameters;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.StrictMode;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskId},
 * on a target object with an optional payload.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Ids 0 to 28 have their own cases; any other value requests
     * permissions through the default branch.
     */
    public final int taskId;
    /**
     * Receiver of the job; its type depends on taskId and ranges from view models and bindings to
     * a Consumer or a Callable.
     */
    public final Object target;
    /**
     * Argument for the job, cast per branch. Branch 13 reads only this field and ignores target.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, id, payload, unlike the field order; branch 27 builds
     * its delayed instance this way.
     */
    public TaskRunnable(final Object target, final int taskId, final Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Stays null unless one of the mode branches 10 to 12 finds text for a selected entry, so
        // their label is cleared when nothing is selected.
        String s = null;
        switch (this.taskId) {
            // Empties the stored granted-permissions array, then asks MainActivity for the
            // permissions in payload under request code 1.
            default:
                PermissionHolder.grantedPermissions = new String[0];
                ActivityCompat.requestPermissions((MainActivity) this.target, (String[]) this.payload, 1);
                break;
            // Posted by branch 27 when uploadJob was ON. The mode is reapplied and a reset
            // scheduled only if the upgrade-mode property exists; the upgrade runner then finishes
            // the flow either way.
            case 28: {
                final UpgradeProcessingViewModel upgradeProcessingViewModel = (UpgradeProcessingViewModel) this.target;
                final DelayedSetProperty upgradeMode = upgradeProcessingViewModel.hpepPropertyService.upgradeMode;
                if (upgradeMode != null) {
                    upgradeMode.applyAndScheduleReset(GamingMode.ON);
                }
                ((UpgradeTaskRunner) this.payload).run();
                break;
            }
            // Records the upgrade outcome in analytics, then finishes the flow through an
            // UpgradeTaskRunner, either at once or after a delay.
            case 27: {
                final UpgradeProcessingViewModel runnable = (UpgradeProcessingViewModel) this.target;
                final AnalyticsLogger analyticsEventService = runnable.analyticsEventService;
                final FirmwareAvailableInformation firmwareInfo = runnable.firmwareInfo;
                Version availableVersion;
                // Without firmware information the version is null, and every outcome below still
                // accepts it.
                if (firmwareInfo != null) {
                    availableVersion = firmwareInfo.availableVersion;
                }
                else {
                    availableVersion = null;
                }
                final UpgradeEvent upgradeEvent = (UpgradeEvent) this.payload;
                // Success logs a firmware_update_result event, and an AbortedState logs an error
                // with its reason. Any other event, null included, logs a warning and an error
                // with no reason.
                if (upgradeEvent instanceof UpgradeSucceededEvent) {
                    if (availableVersion == null) {
                        Log.w(LogUtils.tagOf(analyticsEventService), "No FirmwareVersion.");
                    }
                    // The version text and the resolved model each pass through valueOrNa, which
                    // receives null when no version or model is known.
                    final String valueOrNa = AnalyticsLogger.valueOrNa(availableVersion != null ? availableVersion.toString() : null);
                    final String valueOrNa2 = AnalyticsLogger.valueOrNa(analyticsEventService.resolveModel(null));
                    final FirebaseAnalytics analytics = analyticsEventService.analytics;
                    // With no analytics instance the success event is not sent, although the
                    // missing-version warning above may still be logged.
                    if (analytics != null) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("category", "success");
                        // The version goes under the parameter name ConfigProvider gives for index
                        // 1, beside the fixed category and model keys.
                        final String paramName = ConfigProvider.getParamName(1);
                        bundle.putString(paramName, valueOrNa);
                        bundle.putString("model", valueOrNa2);
                        analytics.logEvent("firmware_update_result", bundle);
                    }
                }
                else if (upgradeEvent instanceof AbortedState) {
                    AnalyticsLogger.logUpgradeError(analyticsEventService, availableVersion, ((AbortedState) upgradeEvent).reason);
                }
                else {
                    Log.w(LogUtils.tagOf(analyticsEventService), "No UpgradeResult.");
                    AnalyticsLogger.logUpgradeError(analyticsEventService, availableVersion, null);
                }
                // The runner is built for every outcome, so the flow finishes whether or not the
                // upgrade succeeded.
                final UpgradeTaskRunner upgradeTaskRunner = new UpgradeTaskRunner(upgradeEvent, runnable);
                // uploadJob is read and then cleared, so a later run of this branch finds null and
                // finishes at once.
                final GamingMode gamingMode = runnable.uploadJob;
                runnable.uploadJob = null;
                if (gamingMode == GamingMode.ON) {
                    // Give the device time before restoring the mode and finishing.
                    final Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new TaskRunnable(runnable, 28, upgradeTaskRunner), 5000L);
                }
                else {
                    // Any mode other than ON, including null, runs the runner immediately on the
                    // current thread.
                    upgradeTaskRunner.run();
                }
                break;
            }
            // Wraps the payload callback in a CallbackHandler with id 20 and starts the
            // application's services with it.
            case 26: {
                final HpConApp instance = (HpConApp) this.target;
                final BlockFunction blockFunction = (BlockFunction) this.payload;
                final CallbackHandler callbackHandler = new CallbackHandler(20, blockFunction);
                instance.initializeServices(callbackHandler);
                break;
            }
            case 25: {
                final IconLoader iconLoader = (IconLoader) this.target;
                final CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                try {
                    final IconViewModel viewModel = iconLoader.viewModel;
                    // The view model's request factory yields a HIGHEST-priority request, which is
                    // enqueued on the shared IconManager dispatcher with argument 1.
                    final IconRequest request = ((IconRequest) viewModel.requestFactory).withPriority(EventPriority.HIGHEST);
                    IconManager.getInstance().dispatcher.enqueue(request, 1);
                }
                catch (final Exception ex) {
                    // Failures are ignored; the latch is released regardless.
                }
                countDownLatch.countDown();
                break;
            }
            // Routes an incoming byte packet. Mode 0 hands the whole array to the plugin as a
            // GaiaPacket; any other mode dispatches by vendor id.
            case 24: {
                final Dependencies dependencies = (Dependencies) ((ProfileCallback) this.target).target;
                final int mode = dependencies.mode;
                final byte[] array = (byte[]) this.payload;
                if (mode == 0) {
                    final Plugin plugin = (Plugin) dependencies.plugin;
                    plugin.onReceivePacket(new GaiaPacket(array));
                }
                else {
                    final VendorRegistry vendors = (VendorRegistry) dependencies.vendors;
                    // The vendor id is an unsigned 16-bit value read from offset 0, so it lies in
                    // 0 to 65535, and it selects a Channel from the registry's concurrent map.
                    final int vendorId = ByteUtils.readUint16(0, array);
                    final Channel channel = (Channel) ((ConcurrentHashMap) vendors.store).get(vendorId);
                    // Packets for an unregistered vendor are logged with the id in hex and
                    // dropped.
                    if (channel == null) {
                        Log.w("VendorHandler",
                                "[handleData] vendor(" + ByteUtils.toHexString(vendorId)
                                + ") is unknown, use addVendor(int, Vendor) to add a vendor.");
                    }
                    else {
                        channel.handleData(array);
                    }
                }
                break;
            }
            // Stores Boolean.FALSE under the key given in payload.
            case 23:
                ((SettingWriter) this.target).put((String) this.payload, Boolean.FALSE);
                break;
            // The finally block releases the guard even when the payload throws; the exception
            // still leaves run after the release.
            case 22: {
                final Runnable invokedSources = (Runnable) this.payload;
                final ReleaseGuard releaseGuard = (ReleaseGuard) this.target;
                try {
                    invokedSources.run();
                }
                finally {
                    releaseGuard.release();
                }
                break;
            }
            // Connects over RFCOMM with the device's cached service UUIDs when there are any.
            // Otherwise it starts an SDP query and waits for the answer.
            case 21: {
                final RfcommClientSession rfcommClientSession = (RfcommClientSession) this.target;
                final BluetoothDevice bluetoothDevice = (BluetoothDevice) rfcommClientSession.state;
                bluetoothDevice.getAddress();
                final ParcelUuid[] uuids = bluetoothDevice.getUuids();
                if (uuids != null) {
                    rfcommClientSession.connectToUuids(uuids);
                    break;
                }
                Log.i("UuidFetcher", "[fetchUuidAndConnect] No UUIDs found, starting procedure to fetch UUIDs with SDP.");
                bluetoothDevice.getAddress();
                rfcommClientSession.active = true;
                final Context context = (Context) this.payload;
                final BluetoothAdapter bluetoothAdapter = ArrayUtilsKt.getBluetoothAdapter(context);
                // Discovery is cancelled only when an adapter is available; a null adapter skips
                // the call.
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.cancelDiscovery();
                }
                final ProfileCallback profileCallback = new ProfileCallback(18, rfcommClientSession);
                final UuidReceiver uuidReceiver = new UuidReceiver(profileCallback, bluetoothDevice);
                // The receiver for the UUID broadcast is registered on the payload context before
                // the SDP query starts, so it is in place for the query's result.
                context.registerReceiver(uuidReceiver, new IntentFilter("android.bluetooth.device.action.UUID"));
                bluetoothDevice.fetchUuidsWithSdp();
                // After 5000 ms a follow-up task receives the session, device, context and
                // receiver, whether or not UUIDs have arrived by then.
                EventBus.getHandler().postDelayed(new app.transport.TaskRunnable(rfcommClientSession, bluetoothDevice, context, uuidReceiver, 3), 5000L);
                break;
            }
            // Runs the callable on the current thread and passes its result to onResult. Any
            // Exception goes to onError, including one thrown by onResult itself, because that
            // call sits inside the try.
            case 20: {
                final Callable callable = (Callable) this.target;
                final ResultCallback resultCallback = (ResultCallback) ((VendorRegistry) this.payload).store;
                try {
                    resultCallback.onResult(callable.call());
                }
                catch (final Exception ex2) {
                    resultCallback.onError(ex2);
                }
                break;
            }
            // Sets the thread priority, and the StrictMode policy when one is configured, on the
            // current thread before running the payload; both settings stay on the thread
            // afterwards.
            case 19: {
                final ThreadConfig threadConfig = (ThreadConfig) this.target;
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy policy = threadConfig.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.payload).run();
                break;
            }
            // Collects the adapter's bonded devices through DeviceListCollector. A null or empty
            // set yields an empty list, and start runs with the list either way.
            case 18: {
                final VendorRegistry vendorRegistry = (VendorRegistry) this.target;
                final Set bondedDevices = ((BluetoothAdapter) this.payload).getBondedDevices();
                ArrayList list;
                if (bondedDevices != null && !bondedDevices.isEmpty()) {
                    list = new ArrayList();
                    bondedDevices.forEach(new DeviceListCollector(list, 4));
                }
                else {
                    list = new ArrayList();
                }
                ((ServiceInit) ((ProfileCallback) vendorRegistry.store).target).start(list);
                break;
            }
            // Under the set's lock, a provider that arrives before collected exists waits in
            // pending. Once collected exists, the provider is resolved at once with get and its
            // value is added.
            case 17: {
                final ProviderSet set = (ProviderSet) this.target;
                final Provider listener = (Provider) this.payload;
                synchronized (set) {
                    if (set.collected == null) {
                        set.pending.add(listener);
                    }
                    else {
                        set.collected.add(listener.get());
                    }
                }
                break;
            }
            // Allows one provide call: the UNINITIALIZED check runs before locking, and a second
            // call throws IllegalStateException. Under the lock the listener is taken and cleared
            // while the value is stored, and the listener is notified only after the lock is
            // released.
            case 16: {
                final LazyProvider lazyProvider = (LazyProvider) this.target;
                final Provider value = (Provider) this.payload;
                if (lazyProvider.value != LazyProvider.UNINITIALIZED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final ProviderListener listener2;
                synchronized (lazyProvider) {
                    listener2 = lazyProvider.listener;
                    lazyProvider.listener = null;
                    lazyProvider.value = value;
                }
                listener2.onProvided(value);
                break;
            }
            // Scrolls the settings view vertically to the view model's selectedIndex as the y
            // offset.
            case 15:
                ((SettingMainBaseBinding) this.target).scrollView.scrollTo(0, ((SettingMainViewModel) this.payload).selectedIndex);
                break;
            // The client is held weakly; once it has been collected, this branch does nothing.
            case 14: {
                final RfcommClient rfcommClient = (RfcommClient) ((WeakReference) ((RfcommHolder) this.target).reference).get();
                if (rfcommClient != null) {
                    final Device device = rfcommClient.device;
                    rfcommClient.ensureOpen();
                    Log.i("RfcommClient", "[onSocketConnected] Successful connection to device: ".concat(device.name));
                    rfcommClient.ensureOpen();
                    // Any existing connection is closed and cleared before a new one is built
                    // around the payload socket and the client's reader.
                    final ConnectivityStateHolder connection = rfcommClient.connection;
                    if (connection != null) {
                        connection.close();
                        rfcommClient.connection = null;
                    }
                    final StreamReader reader = rfcommClient.reader;
                    final ConnectivityStateHolder newConnection = new ConnectivityStateHolder((BluetoothSocket) this.payload, rfcommClient, reader);
                    rfcommClient.connection = newConnection;
                    // A socket that is not connected fails the client with code 1 and starts no
                    // threads. Otherwise the read and write threads each start when present.
                    if (!((BluetoothSocket) newConnection.socket).isConnected()) {
                        Log.w("Communicator", "[start] BluetoothSocket is not connected.");
                        rfcommClient.fail(1);
                    }
                    else {
                        final Thread communicatorThread = (ReadThread) newConnection.readThread;
                        if (communicatorThread != null) {
                            communicatorThread.start();
                        }
                        final Thread communicatorThread2 = (RfcommHolder) newConnection.writeThread;
                        if (communicatorThread2 != null) {
                            communicatorThread2.start();
                        }
                    }
                }
                break;
            }
            // Launches a ServiceInit built with argument 0 through the EventBus initializer, using
            // the application context; branch 8 launches one built with argument 1 through the
            // target launcher.
            case 13: {
                final ServiceInit serviceInit = new ServiceInit(null, 0);
                EventBus.getInitializer().launch(((Application) this.payload).getApplicationContext(), serviceInit);
                break;
            }
            // Marks as selected only the map entry whose key is the same object as the payload,
            // then rebuilds the title from the selected entries in map order.
            case 12: {
                final ListeningModeViewModel listeningModeViewModel = (ListeningModeViewModel) this.target;
                for (final Map.Entry entry : (Set<Map.Entry>) ((Map) listeningModeViewModel.modeMap).entrySet()) {
                    ((PropertyValue) entry.getValue()).selectedData.j(entry.getKey() == (SoundField3d) this.payload);
                }
                final Object modeMap = listeningModeViewModel.modeMap;
                final LinkedHashMap t1 = new LinkedHashMap();
                for (final Map.Entry entry2 : (Set<Map.Entry>) ((Map) modeMap).entrySet()) {
                    // Each entry's selected flag is read back from selectedData after the loop
                    // above wrote it.
                    if (Intrinsics.areEqual(((PropertyValue) entry2.getValue()).selectedData.d(), Boolean.TRUE)) {
                        t1.put(entry2.getKey(), entry2.getValue());
                    }
                }
                final Collection values = t1.values();
                final D_2 titleLive = listeningModeViewModel.titleLive;
                // The title is the first selected entry's valueData text, or null when no entry is
                // selected or it has no valueData. Example: a payload that is not in the map
                // clears every flag and posts null.
                final PropertyValue propertyValue = (PropertyValue) CollectionUtilsKt.firstOrNull((Iterable) values);
                if (propertyValue != null) {
                    final A_2 valueData = propertyValue.valueData;
                    if (valueData != null) {
                        s = (String) valueData.d();
                    }
                }
                titleLive.j(s);
                break;
            }
            // Applies the branch 12 selection rule to the sound mode choices, with a SoundField
            // payload, and writes the result to labelLive.
            case 11: {
                final SoundModeViewModel soundModeViewModel = (SoundModeViewModel) this.target;
                for (final Map.Entry entry3 : (Set<Map.Entry>) ((Map) soundModeViewModel.modeChoices).entrySet()) {
                    ((PropertyValue) entry3.getValue()).selectedData.j(entry3.getKey() == (SoundField) this.payload);
                }
                final Object modeChoices = soundModeViewModel.modeChoices;
                final LinkedHashMap t2 = new LinkedHashMap();
                for (final Map.Entry entry4 : (Set<Map.Entry>) ((Map) modeChoices).entrySet()) {
                    if (Intrinsics.areEqual(((PropertyValue) entry4.getValue()).selectedData.d(), Boolean.TRUE)) {
                        t2.put(entry4.getKey(), entry4.getValue());
                    }
                }
                final Collection values2 = t2.values();
                final D_2 labelLive = soundModeViewModel.labelLive;
                final PropertyValue propertyValue2 = (PropertyValue) CollectionUtilsKt.firstOrNull((Iterable) values2);
                if (propertyValue2 != null) {
                    final A_2 valueData2 = propertyValue2.valueData;
                    if (valueData2 != null) {
                        s = (String) valueData2.d();
                    }
                }
                labelLive.j(s);
                break;
            }
            // Applies the same rule with an AdvancedAnc payload. This branch and branch 11 both
            // read modeChoices, so an entry is selected only when the payload is one of that map's
            // keys.
            case 10: {
                final SoundModeViewModel soundModeViewModel2 = (SoundModeViewModel) this.target;
                for (final Map.Entry entry5 : (Set<Map.Entry>) ((Map) soundModeViewModel2.modeChoices).entrySet()) {
                    ((PropertyValue) entry5.getValue()).selectedData.j(entry5.getKey() == (AdvancedAnc) this.payload);
                }
                final Object choices = soundModeViewModel2.modeChoices;
                final LinkedHashMap t3 = new LinkedHashMap();
                for (final Map.Entry entry6 : (Set<Map.Entry>) ((Map) choices).entrySet()) {
                    if (Intrinsics.areEqual(((PropertyValue) entry6.getValue()).selectedData.d(), Boolean.TRUE)) {
                        t3.put(entry6.getKey(), entry6.getValue());
                    }
                }
                final Collection values3 = t3.values();
                final D_2 labelLive2 = soundModeViewModel2.labelLive;
                final PropertyValue propertyValue3 = (PropertyValue) CollectionUtilsKt.firstOrNull((Iterable) values3);
                if (propertyValue3 != null) {
                    final A_2 valueData3 = propertyValue3.valueData;
                    if (valueData3 != null) {
                        s = (String) valueData3.d();
                    }
                }
                labelLive2.j(s);
                break;
            }
            // Scrolls the dashboard vertically to the view model's retryCount as the y offset.
            case 9:
                ((DashboardBinding) this.target).scrollView.scrollTo(0, ((DashboardViewModel) this.payload).retryCount);
                break;
            case 8: {
                final Application application2 = (Application) this.payload;
                final Context applicationContext2 = application2.getApplicationContext();
                final ServiceInit serviceInit2 = new ServiceInit(null, 1);
                ((ServiceLauncher) this.target).launch(applicationContext2, serviceInit2);
                break;
            }
            // Tells JobScheduler the job is done and should not be rescheduled.
            case 7:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                break;
            // Branches 4 to 6 forward a list, an event or a device descriptor to the
            // DeviceEventSink that owns the firmware source.
            case 6:
                ((DeviceEventSink) ((FirmwareSource) this.target).owner).onList((ArrayList) this.payload);
                break;
            case 5:
                ((DeviceEventSink) ((FirmwareSource) this.target).owner).onEvent((Enum) this.payload);
                break;
            case 4:
                ((DeviceEventSink) ((FirmwareSource) this.target).owner).onDevice((DeviceDescriptor) this.payload);
                break;
            // Attaches the firmware source to the payload context.
            case 3:
                ((FirmwareSource) this.target).attachInternal((Context) this.payload);
                break;
            // Applies the payload typeface to the font target.
            case 2:
                ((FontTarget) this.target).apply((Typeface) this.payload);
                break;
            // Passes the payload EventSource to the target Consumer.
            case 1:
                ((Consumer) this.target).accept((EventSource) this.payload);
                break;
            // The updater moves to Idle before the firmware information from payload, possibly
            // null, is posted to its live data.
            case 0: {
                final FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.target;
                firmwareUpdater.setState(FirmwareState.Idle);
                firmwareUpdater.propertyServiceLiveData.j((FirmwareAvailableInformation) this.payload);
                break;
            }
        }
    }
}
