package app.publish;

import app.event.kind.EventKind;
import app.gaia.ErrorCode;
import app.publication.manager.PublicationManager;

import component.Component;

import java.util.function.Consumer;

import protocol.ComponentType;

/**
 * Publishes to the subscribers of one Component once it is registered with a PublicationManager.
 * The kind picks the Component: 0 ANC, 1 audio curation, 3 Bluetooth, 4 connection, 6 device information (the
 * GAIA core), 7 earbud fit, 11 handset service, 13 transport information (the protocol), 18 voice
 * UI and 19 the vendor channel.
 */
public final class Publisher {
    public final int kind;
    public volatile PublicationManager manager;

    public Publisher(int kind) {
        this.kind = kind;
    }

    public Component getComponent() {
        switch (kind) {
            case 0:
                return ComponentType.ANC;
            case 1:
                return ComponentType.AUDIO_CURATION;
            case 3:
                return ComponentType.BLUETOOTH;
            case 4:
                return ComponentType.CONNECTION;
            case 6:
                return ComponentType.DEVICE_INFORMATION;
            case 7:
                return ComponentType.EARBUD_FIT;
            case 11:
                return ComponentType.HANDSET_SERVICE;
            case 13:
                return ComponentType.TRANSPORT_INFORMATION;
            case 18:
                return ComponentType.VOICE_UI;
            default:
                return EventKind.HpepCommandReceived;
        }
    }

    /**
     * Hands the consumer every subscriber of this Component. Nothing happens while unregistered.
     */
    public void post(Consumer consumer) {
        PublicationManager publicationManager = this.manager;
        if (publicationManager != null) {
            publicationManager.deliver(getComponent(), consumer);
        }
    }

    /**
     * Reports that the request with the given id failed.
     */
    public void postError(int requestId, ErrorCode error) {
        post(subscriber -> {
            if (subscriber instanceof ErrorListener) {
                ((ErrorListener) subscriber).onError(requestId, error);
            }
        });
    }

    public void notifyError(int requestId, ErrorCode error) {
        postError(requestId, error);
    }

    /**
     * Reports that a property could not be read.
     */
    public void notifyPropertyError(Object property, ErrorCode error) {
        post(subscriber -> {
            if (subscriber instanceof PropertyListener) {
                ((PropertyListener) subscriber).onPropertyError(property, error);
            }
        });
    }

    /**
     * Publishes a value under a key, e.g. key 1 is the GAIA version.
     */
    public void put(int key, Object value) {
        post(subscriber -> {
            if (subscriber instanceof PropertyListener) {
                ((PropertyListener) subscriber).onProperty(key, value);
            }
        });
    }

    /**
     * Subscribers told of failed requests.
     */
    public interface ErrorListener {
        void onError(int requestId, ErrorCode error);
    }

    /**
     * Subscribers told of protocol properties.
     */
    public interface PropertyListener {
        void onProperty(int key, Object value);

        void onPropertyError(Object property, ErrorCode error);
    }
}
