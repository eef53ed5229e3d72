package gaia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import M3.BatteryPlugin;
import M3.CorePlugin;
import M3.EarbudFitPlugin;
import M3.f_2;
import M3.MusicProcessingPlugin;
import M3.QtilV3Channel;
import M3.UpgradePlugin;
import M3.V3Feature;

import androidx.collection.ArrayMap;

import app.battery.ComponentHolder;
import app.bluetooth3.Transport;
import app.earbud.AppComponents;
import app.frame.StatusCode;
import app.gaia.ErrorCode;
import app.upgrade2.UpgradeStage;
import app.music.queue.MusicQueueState;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.publication.manager.PublicationManager;
import app.receivers.FeatureReceiver;
import app.registry.ChannelRegistry;
import app.result.OperationResult;
import app.result.ResultStatus;
import app.result.StatusResult;
import app.upgrade2.CommitAction;
import app.earbud.state.StateHolder;

import earbud.ShadowEarbudDevice;

import event.CountEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import model.FeatureEntry;
import model.QueueItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import position.DevicePosition;

import protocol.ComponentType;

import repository.FeaturesRepository;
import repository.ServiceContext;

import session.ConnectionContext;

import subscribers.ValueReceiver;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;
import upgrade.RequestType;

/**
 * The standard GAIA v3 features: the commands the plugins build, how responses and notifications
 * reach the repositories' subscribers, how an error reply is reported, and the whole chain against
 * the stand-in earbud (feature list, battery, reading and setting the equalizer's user-set bands).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowEarbudDevice.class)
public class V3FeaturesTest {
    /**
     * Runnable::run makes every task handed to the manager run at once on the calling thread, so a
     * subscriber's value is already set when onPacketReceived returns and the asserts can follow
     * without waiting.
     */
    private final PublicationManager manager = new PublicationManager(Runnable::run);
    /**
     * The plugins built here have no link: the tests only build commands or feed responses to
     * them, and never send anything.
     */
    private final ConnectionContext noLink = new ConnectionContext(null);

    /**
     * Each int is cast to one byte, so 0xFF becomes -1 and 0x88 becomes -120; the header always
     * uses the VENDOR vendor id with the given feature's id, packet type and command.
     */
    private static CommandHeader packet(V3Feature feature, PacketType type, int command, int... payload) {
        byte[] bytes = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) {
            bytes[i] = (byte) payload[i];
        }
        return new CommandHeader(V3Feature.VENDOR, feature.id, type, command, bytes);
    }

    /**
     * Maps each selected band's frequency to its gain in dB. A TreeMap keeps the map ordered by
     * frequency, and an empty map comes back while nothing has been selected, so size checks in
     * waitFor start from 0.
     */
    private static Map<Integer, Double> gains(MusicQueueState music) {
        Map<Integer, Double> gains = new java.util.TreeMap<>();
        OperationResult selected = (OperationResult) music.selectedData.value;
        if (selected != null) {
            for (Object entry : (Set<?>) selected.data) {
                gains.put(((FeatureEntry) entry).frequency, ((FeatureEntry) entry).value);
            }
        }
        return gains;
    }

    /**
     * The f_2 service is started and connected through static calls, so it is released after every
     * test to keep one test's service out of the next.
     */
    @After
    public void release() {
        f_2.release();
    }

    @Test
    public void requestsAreBuilt() {
        MusicProcessingPlugin music = new MusicProcessingPlugin(noLink, manager);
        // vendor 0x001D, feature 5, type COMMAND, command 5, then the first and last band
        assertArrayEquals(new byte[] {0x00, 0x1D, 0x0A, 0x05, 0, 4},
                music.buildCommand(MusicProcessingPlugin.GET_USER_SET_CONFIGURATION, (byte) 0, (byte) 4).toBytes());
        // gains go in 1/60 dB, signed 16 bits: +1.5 dB = 90, -2 dB = -120
        assertArrayEquals(new byte[] {1, 2, 0x00, 0x5A, (byte) 0xFF, (byte) 0x88},
                MusicProcessingPlugin.buildGains(1, new double[] {1.5, -2.0}));
        // Byte by byte: vendor 0x001D, then feature 0 (core) with command 7, then the payload byte
        // 5, the music processing feature id.
        CorePlugin core = new CorePlugin(null, noLink, manager);
        assertArrayEquals(new byte[] {0x00, 0x1D, 0x00, 0x07, 0x05},
                core.buildCommand(CorePlugin.REGISTER_NOTIFICATION, (byte) V3Feature.MUSIC_PROCESSING.id).toBytes());
        // an upgrade message: opcode, 16-bit length, data
        assertArrayEquals(new byte[] {0x13, 0, 4, 1, 2, 3, 4}, UpgradePlugin.message(UpgradePlugin.SYNC_REQ, (byte) 1, (byte) 2, (byte) 3, (byte) 4));
    }

    @Test
    public void responsesReachTheSubscribers() {
        // Each repository receives only the publications its own subscriber handles, so the three
        // can share one manager.
        MusicQueueState music = new MusicQueueState();
        ComponentHolder battery = new ComponentHolder();
        FeaturesRepository features = new FeaturesRepository();
        manager.subscribe(music.eventHandler);
        manager.subscribe(battery.provider);
        manager.subscribe(features.subscriber);

        MusicProcessingPlugin eq = new MusicProcessingPlugin(noLink, manager);
        // Traced payload: first band 0 and last band 1, then per band a 16-bit frequency and a
        // 16-bit gain. Band 0 is 0x003C = 60 Hz with 60/60 = 1.0 dB; band 1 is 0x0096 = 150 Hz
        // with 0xFF88 = -120, i.e. -2.0 dB.
        eq.onPacketReceived(packet(V3Feature.MUSIC_PROCESSING, PacketType.RESPONSE, MusicProcessingPlugin.GET_USER_SET_CONFIGURATION,
                0, 1, 0, 60, 0, 60, 0, 150, 0xFF, 0x88), null);
        assertEquals(Map.of(60, 1.0, 150, -2.0), gains(music));
        // a newer reading of band 1 replaces the older one
        eq.onPacketReceived(packet(V3Feature.MUSIC_PROCESSING, PacketType.RESPONSE, MusicProcessingPlugin.GET_USER_SET_CONFIGURATION,
                1, 1, 0, 150, 0, 30), null);
        assertEquals(Map.of(60, 1.0, 150, 0.5), gains(music));
        // Preset ids 0, 1 and 63 come back as the off, preset and user-set kinds, in the order
        // they were sent.
        eq.onPacketReceived(packet(V3Feature.MUSIC_PROCESSING, PacketType.RESPONSE, MusicProcessingPlugin.GET_AVAILABLE_PRESETS, 0, 1, 63), null);
        List<?> presets = (List<?>) ((OperationResult) music.listData.value).data;
        assertEquals(List.of(new QueueItem(0, QueueItem.KIND_OFF), new QueueItem(1, QueueItem.KIND_PRESET),
                new QueueItem(63, QueueItem.KIND_USER_SET)), presets);

        // battery: unknown levels (0xFF) are left out
        new BatteryPlugin(noLink, manager).onPacketReceived(packet(V3Feature.BATTERY, PacketType.RESPONSE, BatteryPlugin.GET_BATTERY_LEVELS,
                1, 80, 2, 0xFF, 3, 50), null);
        assertEquals(Map.of(DevicePosition.LEFT_DEVICE, 80, DevicePosition.CHARGER_CASE, 50), battery.secondSlot.value);

        // the feature list comes in pages; the repository gets it once complete
        CorePlugin core = new CorePlugin(null, noLink, manager);
        // The first byte of this page is 1, so more pages follow and nothing is published yet. The
        // remaining bytes are id/version pairs: 0 with 1 and 5 with 2.
        core.onPacketReceived(packet(V3Feature.CORE, PacketType.RESPONSE, CorePlugin.GET_SUPPORTED_FEATURES, 1, 0, 1, 5, 2), null);
        assertTrue(((ArrayMap<?, ?>) features.features.value).isEmpty());
        // The second page begins with 0, which ends the list and lets it be published. The merged
        // map holds only music processing at version 2 and battery at version 1; the pair 0 with 1
        // from the first page does not appear in it.
        core.onPacketReceived(packet(V3Feature.CORE, PacketType.RESPONSE, CorePlugin.GET_SUPPORTED_FEATURES_NEXT, 0, 0x10, 1), null);
        ArrayMap<?, ?> supported = (ArrayMap<?, ?>) features.features.value;
        assertEquals(2, supported.size());
        assertEquals(2, supported.get(ComponentType.MUSIC_PROCESSING));
        assertEquals(1, supported.get(ComponentType.BATTERY));
    }

    @Test
    public void errorRepliesAreReported() {
        AppComponents fit = new AppComponents();
        List<ErrorCode> featureErrors = new ArrayList<>();
        manager.subscribe(fit.fitProvider);
        // Only onError matters here; feature publications are ignored so that the list records
        // errors alone.
        manager.subscribe(new FeatureReceiver() {
            @Override
            public void onFeature(ComponentType feature) {
            }

            @Override
            public void onError(ErrorCode errorCode) {
                featureErrors.add(errorCode);
            }
        });
        // An ERROR packet carries the status code's ordinal as its only byte. The fit plugin
        // reports it as a FAIL result with the matching reason in the preset cache.
        new EarbudFitPlugin(noLink, manager).onPacketReceived(packet(V3Feature.EARBUD_FIT, PacketType.ERROR, EarbudFitPlugin.SET_FIT_TEST,
                StatusCode.COMMAND_NOT_SUPPORTED.ordinal()), null);
        StatusResult result = (StatusResult) fit.presetCache.value;
        assertEquals(ResultStatus.FAIL, result.status);
        assertEquals(ErrorCode.NOT_SUPPORTED, result.reason);

        // The same kind of error on the core's feature request reaches feature receivers instead.
        // The list equality shows that exactly one error was delivered, mapped from
        // NOT_AUTHENTICATED to AUTHENTICATION.
        new CorePlugin(null, noLink, manager).onPacketReceived(packet(V3Feature.CORE, PacketType.ERROR, CorePlugin.GET_SUPPORTED_FEATURES,
                StatusCode.NOT_AUTHENTICATED.ordinal()), null);
        assertEquals(List.of(ErrorCode.AUTHENTICATION), featureErrors);
    }

    /**
     * Polls for up to 5 s of wall time, running the main looper between checks with 10 ms sleeps.
     * It never fails on its own: on timeout it simply returns, so the assertions that follow
     * report the failure. The final idle runs work posted just as the condition became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readsAndSetsTheEqualizerOfTheStandIn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Both Bluetooth permissions are granted before the service starts; without them the
        // connection run through the shadow earbud would not go ahead.
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        f_2 service = f_2.prepare(application);
        FeaturesRepository features = new FeaturesRepository();
        MusicQueueState music = new MusicQueueState();
        ComponentHolder battery = new ComponentHolder();
        // All subscriptions are made before connect so that no publication sent during connection
        // setup is missed.
        service.publicationManager.subscribe(features.subscriber);
        service.publicationManager.subscribe(music.eventHandler);
        service.publicationManager.subscribe(battery.provider);
        StateHolder earbudState = new StateHolder();
        service.publicationManager.subscribe(earbudState.eventHandler);

        f_2.connect("00:11:22:33:44:55", new Transport(UUID.fromString("00001107-d102-11e1-9b23-00025b00a5a5")));
        // The three values arrive independently after the connection, so the wait covers all of
        // them before any is checked.
        waitFor(() -> ((ArrayMap<?, ?>) features.features.value).containsKey(ComponentType.MUSIC_PROCESSING)
                && battery.secondSlot.value != null && earbudState.deviceStatus.value != null);
        // the device information (versions, serial, variant) reaches the earbud state by its keys
        assertNotNull(earbudState.deviceStatus.value);
        assertTrue(((ArrayMap<?, ?>) features.features.value).containsKey(ComponentType.GESTURE_CONFIGURATION));
        assertEquals(80, ((Map<?, ?>) battery.secondSlot.value).get(DevicePosition.LEFT_DEVICE));

        // the band count leads to reading every band
        f_2.execute(null, new CountEvent(MusicProcessingPlugin.EVENT_BAND_COUNT, 1));
        waitFor(() -> gains(music).size() == 5);
        assertEquals(Map.of(60, 0.0, 150, 0.0, 1000, 0.0, 6000, 0.0, 12000, 0.0), gains(music));

        // a set gain is stored by the device, notified, and read back
        QtilV3Channel channel = (QtilV3Channel) ((ChannelRegistry) service.gaiaManager.dependencies.registry).channels.get(V3Feature.VENDOR);
        assertNotNull(channel);
        MusicProcessingPlugin eq = (MusicProcessingPlugin) channel.plugin(V3Feature.MUSIC_PROCESSING);
        // Band index 2 is the 1000 Hz band. 3.0 dB times 60 gives the 180 that the device stores
        // in bandGains[2].
        eq.setUserSetGains(2, new double[] {3.0});
        // The 1000 Hz entry already exists from the earlier read, so unboxing it in the condition
        // never meets null while waiting for 3.0.
        waitFor(() -> gains(music).get(1000) == 3.0);
        assertEquals(Double.valueOf(3.0), gains(music).get(1000));
        assertEquals(180, ShadowEarbudDevice.lastEarbud.standard.bandGains[2]);
        assertSame(channel.core, channel.plugin(V3Feature.CORE));
    }

    /** Records what an upgrade subscriber is told. */
    static final class UpgradeRecorder implements ValueReceiver {
        /**
         * These fields are written by subscriber callbacks and read by the test's polling loop,
         * hence copy-on-write lists and volatile fields.
         */
        final List<RequestType> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        final List<Integer> confirmations = new java.util.concurrent.CopyOnWriteArrayList<>();
        volatile int done;
        volatile AbortReason abort;

        @Override
        public void onStateUpdate(ConfirmationRequest report) {
            // A report whose stage is neither state nor confirmation is ignored.
            if (report.stage == ConfirmationRequest.STAGE_STATE) {
                states.add(report.type);
            } else if (report.stage == ConfirmationRequest.STAGE_CONFIRMATION) {
                confirmations.add(report.requestId);
            }
        }

        @Override
        public void onProgress(int done, int total) {
            // Only the latest count is kept; the total is not recorded.
            this.done = done;
        }

        @Override
        public void onFlagChanged(boolean value) {
        }

        @Override
        public void onAbort(AbortReason abortReason) {
            abort = abortReason;
        }
    }

    @Test
    public void upgradesTheStandInAcrossItsReboot() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        f_2 service = f_2.prepare(application);
        FeaturesRepository features = new FeaturesRepository();
        ServiceContext upgradeRepository = new ServiceContext(new StateHolder());
        UpgradeRecorder recorder = new UpgradeRecorder();
        service.publicationManager.subscribe(features.subscriber);
        service.publicationManager.subscribe(upgradeRepository.subscriber);
        service.publicationManager.subscribe(recorder);
        f_2.connect("00:11:22:33:44:55", new Transport(UUID.fromString("00001107-d102-11e1-9b23-00025b00a5a5")));
        // The upgrade request needs the UPGRADE feature to be known, so the test waits for it to
        // be published first.
        waitFor(() -> ((ArrayMap<?, ?>) features.features.value).containsKey(ComponentType.UPGRADE));

        byte[] image = new byte[1234];
        // i * 7 wraps modulo 256 (index 40 gives 280, stored as 24), so the image is not uniform
        // and any misplaced chunk fails the array comparison below.
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7);
        }
        QtilV3Channel channel = (QtilV3Channel) ((ChannelRegistry) service.gaiaManager.dependencies.registry).channels.get(V3Feature.VENDOR);
        UpgradePlugin upgrade = (UpgradePlugin) channel.plugin(V3Feature.UPGRADE);
        f_2.request(ComponentType.UPGRADE, image);
        waitFor(() -> recorder.confirmations.contains(UpgradePlugin.CONFIRM_TRANSFER_COMPLETE));
        assertEquals(image.length, recorder.done);
        assertArrayEquals(image, ShadowEarbudDevice.lastEarbud.standard.upgradeImage.toByteArray());
        StatusResult status = (StatusResult) upgradeRepository.upgradeStatus.value;
        // The status stays IN_PROGRESS until the commit after the reboot.
        assertEquals(ResultStatus.IN_PROGRESS, status.status);

        // the transfer is confirmed, the device reboots (it drops the link) and the link comes back
        f_2.request(ComponentType.UPGRADE, CommitAction.CONFIRM);
        // The reboot drops the link, so the wait needs both the REBOOT state and the transport
        // client reporting DISCONNECTED before the reconnect.
        waitFor(() -> upgrade.upgradeState == RequestType.REBOOT
                && service.transportManager.client().getState() == app.bluetooth3.ConnectionState.DISCONNECTED);
        // The device keeps its resume point across the reboot, so after reconnecting the upgrade
        // goes on from there rather than starting over.
        assertEquals(UpgradeStage.POST_REBOOT, ShadowEarbudDevice.lastEarbud.standard.upgradeResume);
        f_2.connect("00:11:22:33:44:55", new Transport(UUID.fromString("00001107-d102-11e1-9b23-00025b00a5a5")));
        waitFor(() -> recorder.confirmations.contains(UpgradePlugin.CONFIRM_COMMIT));
        // The second confirmation answers the commit request and leads to COMPLETE.
        f_2.request(ComponentType.UPGRADE, CommitAction.CONFIRM);
        waitFor(() -> recorder.states.contains(RequestType.COMPLETE));
        // The exact ordered list shows that each state was reported once and that none was skipped
        // across the reconnection.
        assertEquals(List.of(RequestType.INITIALISATION, RequestType.UPLOAD, RequestType.VALIDATION, RequestType.REBOOT,
                RequestType.RECONNECTING, RequestType.VERIFICATION, RequestType.COMPLETE), recorder.states);
        assertTrue(ShadowEarbudDevice.lastEarbud.standard.upgradeCommitted);
        assertEquals(ResultStatus.SUCCESS, ((StatusResult) upgradeRepository.upgradeStatus.value).status);
        assertEquals(null, recorder.abort);
    }
}
