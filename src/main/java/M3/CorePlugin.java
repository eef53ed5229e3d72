package M3;

import android.util.Log;

import androidx.collection.ArrayMap;

import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;
import app.publish.Publisher.PropertyListener;
import app.receivers.FeatureReceiver;

import events.RepositorySubscriber;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import protocol.ComponentType;

import repository.FeaturesRepository;

import session.ConnectionContext;

/**
 * The core feature of GAIA v3: it asks the device which features it supports (in pages while the
 * device says more follow), starts the plugin of each supported feature through the channel,
 * registers for the feature's notifications, and reads the device information (application
 * version, serial number, variant name).
 * <p>
 * The features go to the FEATURES subscribers (the features repository gets an ArrayMap of the
 * supported components and their versions, a FeatureReceiver each component); the device
 * information goes to the DEVICE_INFORMATION subscribers as properties keyed by
 * {@link #KEY_APPLICATION_VERSION}, {@link #KEY_SERIAL_NUMBER} and {@link #KEY_VARIANT_NAME}.
 */
public final class CorePlugin extends V3Plugin {
    public static final int GET_SUPPORTED_FEATURES = 0x01;
    public static final int GET_SUPPORTED_FEATURES_NEXT = 0x02;
    public static final int GET_SERIAL_NUMBER = 0x03;
    public static final int GET_VARIANT_NAME = 0x04;
    public static final int GET_APPLICATION_VERSION = 0x05;
    public static final int REGISTER_NOTIFICATION = 0x07;
    public static final int UNREGISTER_NOTIFICATION = 0x08;

    /**
     * Keys of the device information, held as the other publishers hold them (see util.BitUtils:
     * key n is the entry with ordinal n - 1): key 1 is the GAIA version, which the version fetcher
     * publishes.
     */
    public static final int KEY_APPLICATION_VERSION = 2;
    public static final int KEY_SERIAL_NUMBER = 3;
    public static final int KEY_VARIANT_NAME = 4;

    /** Told of each supported feature; may be null. */
    public final QtilV3Channel channel;
    /** The features read so far (feature id to version), in the device's order. */
    public final Map<Integer, Integer> features = new LinkedHashMap<>();

    public CorePlugin(QtilV3Channel channel, ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.CORE, connection, manager);
        this.channel = channel;
    }

    @Override
    public void onStart() {
        synchronized (features) {
            features.clear();
        }
        sendCommand(GET_SUPPORTED_FEATURES);
    }

    @Override
    public void onStop() {
        synchronized (features) {
            features.clear();
        }
        publishFeatures(new ArrayMap<>());
    }

    /**
     * Asks the device to send the notifications of a feature.
     */
    public void registerNotification(V3Feature feature) {
        sendCommand(REGISTER_NOTIFICATION, (byte) feature.id);
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        switch (command) {
            case GET_SUPPORTED_FEATURES:
            case GET_SUPPORTED_FEATURES_NEXT:
                onFeaturesPage(payload);
                break;
            case GET_SERIAL_NUMBER:
                publishProperty(KEY_SERIAL_NUMBER, new String(payload, StandardCharsets.UTF_8));
                break;
            case GET_VARIANT_NAME:
                publishProperty(KEY_VARIANT_NAME, new String(payload, StandardCharsets.UTF_8));
                break;
            case GET_APPLICATION_VERSION:
                publishProperty(KEY_APPLICATION_VERSION, new String(payload, StandardCharsets.UTF_8));
                break;
            default:
                break;
        }
    }

    /**
     * One page of the feature list: a byte telling whether more pages follow, then a feature id
     * and its version for each feature.
     */
    public void onFeaturesPage(byte[] payload) {
        boolean more = readByte(payload, 0) == 1;
        synchronized (features) {
            for (int offset = 1; offset + 1 < payload.length; offset += 2) {
                features.put(payload[offset] & 0xFF, payload[offset + 1] & 0xFF);
            }
        }
        if (more) {
            sendCommand(GET_SUPPORTED_FEATURES_NEXT);
            return;
        }
        ArrayMap<ComponentType, Integer> supported = new ArrayMap<>();
        Map<Integer, Integer> copy;
        synchronized (features) {
            copy = new LinkedHashMap<>(features);
        }
        for (Map.Entry<Integer, Integer> entry : copy.entrySet()) {
            V3Feature feature = V3Feature.fromId(entry.getKey());
            if (feature == null || feature == V3Feature.CORE) {
                continue;
            }
            supported.put(feature.component, entry.getValue());
            if (channel != null && channel.startFeature(feature, entry.getValue())) {
                registerNotification(feature);
            }
        }
        publishFeatures(supported);
        sendCommand(GET_APPLICATION_VERSION);
        sendCommand(GET_SERIAL_NUMBER);
        sendCommand(GET_VARIANT_NAME);
    }

    public void publishFeatures(ArrayMap<ComponentType, Integer> supported) {
        publish(ComponentType.FEATURES, subscriber -> {
            if (subscriber instanceof RepositorySubscriber
                    && ((RepositorySubscriber) subscriber).owner instanceof FeaturesRepository) {
                ((FeaturesRepository) ((RepositorySubscriber) subscriber).owner).features.postValue(supported);
            } else if (subscriber instanceof FeatureReceiver) {
                for (ComponentType component : supported.keySet()) {
                    ((FeatureReceiver) subscriber).onFeature(component);
                }
            }
        });
    }

    public void publishProperty(int key, Object value) {
        publish(ComponentType.DEVICE_INFORMATION, subscriber -> {
            if (subscriber instanceof PropertyListener) {
                ((PropertyListener) subscriber).onProperty(key, value);
            }
        });
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        Log.w("CorePlugin", "[onError] command=" + command + ", error=" + error);
        switch (command) {
            case GET_SUPPORTED_FEATURES:
            case GET_SUPPORTED_FEATURES_NEXT:
                publish(ComponentType.FEATURES, subscriber -> {
                    if (subscriber instanceof FeatureReceiver) {
                        ((FeatureReceiver) subscriber).onError(error);
                    }
                });
                break;
            case GET_SERIAL_NUMBER:
                publishPropertyError(KEY_SERIAL_NUMBER, error);
                break;
            case GET_VARIANT_NAME:
                publishPropertyError(KEY_VARIANT_NAME, error);
                break;
            case GET_APPLICATION_VERSION:
                publishPropertyError(KEY_APPLICATION_VERSION, error);
                break;
            default:
                break;
        }
    }

    public void publishPropertyError(int key, ErrorCode error) {
        publish(ComponentType.DEVICE_INFORMATION, subscriber -> {
            if (subscriber instanceof PropertyListener) {
                ((PropertyListener) subscriber).onPropertyError(key, error);
            }
        });
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
    }
}
