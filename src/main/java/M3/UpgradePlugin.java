package M3;

import android.util.Log;

import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;
import app.result.StatusResult;
import app.upgrade2.CommitAction;
import app.upgrade2.MalformedMessageException;
import app.upgrade2.UpgradeStage;

import errors.GaiaError;

import events.RepositorySubscriber;

import java.util.Arrays;
import java.util.zip.CRC32;

import repository.ServiceContext;

import scheduling.TaskRegistry;

import session.ConnectionContext;

import subscribers.ValueReceiver;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;
import upgrade.RequestType;

/**
 * The upgrade feature: sends a firmware image to the device. The plugin takes the device into
 * upgrade mode (UPGRADE_CONNECT) and then exchanges upgrade messages with it (an opcode, a 16-bit
 * length and the data), sent in UPGRADE_CONTROL commands and received in UPGRADE_DATA
 * notifications: sync, start, the image in the pieces the device asks for, validation, the
 * device's request to confirm the transfer (it then reboots; the plugin resumes once the link is
 * back), the request to confirm the commit, and completion. A byte[] request starts an upgrade
 * with that image, a CommitAction answers the pending confirmation (ABORT and CANCEL abort).
 * <p>
 * The UPGRADE subscribers get each state, the progress and the confirmations as a
 * ConfirmationRequest ({@link ValueReceiver#onStateUpdate}), the progress in bytes
 * ({@link ValueReceiver#onProgress}) and the abort reason ({@link ValueReceiver#onAbort}); the
 * upgrade repository gets the same as a StatusResult in its upgradeStatus.
 */
public final class UpgradePlugin extends V3Plugin {
    public static final int UPGRADE_CONNECT = 0x00;
    public static final int UPGRADE_DISCONNECT = 0x01;
    public static final int UPGRADE_CONTROL = 0x02;
    public static final int NOTIFICATION_UPGRADE_DATA = 0x00;

    // upgrade messages from the app
    public static final int START_REQ = 0x01;
    public static final int DATA = 0x04;
    public static final int ABORT_REQ = 0x07;
    public static final int TRANSFER_COMPLETE_RES = 0x0C;
    public static final int IN_PROGRESS_RES = 0x0D;
    public static final int COMMIT_CFM = 0x10;
    public static final int SYNC_REQ = 0x13;
    public static final int START_DATA_REQ = 0x15;
    public static final int IS_VALIDATION_DONE_REQ = 0x16;
    public static final int ERROR_WARN_RES = 0x1F;
    // upgrade messages from the device
    public static final int START_CFM = 0x02;
    public static final int DATA_BYTES_REQ = 0x03;
    public static final int ABORT_CFM = 0x08;
    public static final int TRANSFER_COMPLETE_IND = 0x0B;
    public static final int COMMIT_REQ = 0x0F;
    public static final int ERROR_WARN_IND = 0x11;
    public static final int COMPLETE_IND = 0x12;
    public static final int SYNC_CFM = 0x14;
    public static final int IS_VALIDATION_DONE_CFM = 0x17;

    /**
     * Origins of an abort (see AbortReason; the case numbers AnalyticsLogger.logUpgradeError reads):
     * an error the device reported, a command the device refused, the user.
     */
    public static final int ABORT_DEVICE_ERROR = 3;
    public static final int ABORT_GAIA_ERROR = 6;
    public static final int ABORT_USER = 0;

    /** Confirmation kinds (ConfirmationRequest.data). */
    public static final int CONFIRM_TRANSFER_COMPLETE = 1;
    public static final int CONFIRM_COMMIT = 2;

    /** The most image bytes one DATA message carries. */
    public static final int MAX_DATA = 240;

    public volatile RequestType upgradeState;
    public volatile byte[] image;
    public volatile int sent;
    /** Where the device resumes the upgrade (first byte of SYNC_CFM). */
    public volatile UpgradeStage resumePoint = UpgradeStage.START;
    /** The confirmation the device waits for, 0 when none. */
    public volatile int pendingConfirmation;

    public UpgradePlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.UPGRADE, connection, manager);
    }

    /** The upgrade message with an opcode and data. */
    public static byte[] message(int opcode, byte... data) {
        byte[] message = new byte[3 + data.length];
        message[0] = (byte) opcode;
        message[1] = (byte) (data.length >> 8);
        message[2] = (byte) data.length;
        System.arraycopy(data, 0, message, 3, data.length);
        return message;
    }

    /** The id of an image the device compares on sync: its CRC-32, high byte first. */
    public static byte[] fileId(byte[] image) {
        CRC32 crc = new CRC32();
        crc.update(image);
        long value = crc.getValue();
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public boolean isActive() {
        RequestType state = upgradeState;
        return state != null && Arrays.asList(RequestType.activeTypes).contains(state);
    }

    @Override
    public boolean handleRequest(Object request) {
        if (request instanceof byte[]) {
            start((byte[]) request);
            return true;
        }
        if (request instanceof CommitAction) {
            confirm((CommitAction) request);
            return true;
        }
        return false;
    }

    /**
     * Starts sending the image.
     */
    public void start(byte[] image) {
        if (isActive()) {
            Log.w("UpgradePlugin", "[start] an upgrade is already running.");
            return;
        }
        this.image = image;
        this.sent = 0;
        this.pendingConfirmation = 0;
        setState(RequestType.INITIALISATION);
        sendCommand(UPGRADE_CONNECT);
    }

    /**
     * Answers the confirmation the device waits for.
     */
    public void confirm(CommitAction action) {
        if (action == CommitAction.ABORT || action == CommitAction.CANCEL) {
            abort();
            return;
        }
        int confirmation = pendingConfirmation;
        pendingConfirmation = 0;
        if (confirmation == CONFIRM_TRANSFER_COMPLETE) {
            sendControl(TRANSFER_COMPLETE_RES, (byte) 0);
            // the device reboots into the new image; the upgrade resumes once it is back
            setState(RequestType.REBOOT);
        } else if (confirmation == CONFIRM_COMMIT) {
            sendControl(COMMIT_CFM, (byte) 0);
        } else {
            Log.w("UpgradePlugin", "[confirm] nothing to confirm: " + action);
        }
    }

    public void abort() {
        if (!isActive()) {
            return;
        }
        setState(RequestType.ABORTING);
        sendControl(ABORT_REQ);
    }

    private void sendControl(int opcode, byte... data) {
        sendCommand(UPGRADE_CONTROL, message(opcode, data));
    }

    @Override
    public void onStart() {
        // back after the reboot, or after the link was lost: take up the upgrade again
        if (isActive() && image != null) {
            setState(RequestType.RECONNECTING);
            sendCommand(UPGRADE_CONNECT);
        }
    }

    @Override
    public void onStop() {
        pendingConfirmation = 0;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        if (command == UPGRADE_CONNECT && image != null) {
            sendControl(SYNC_REQ, fileId(image));
        }
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        if (notification != NOTIFICATION_UPGRADE_DATA) {
            return;
        }
        if (payload.length < 3) {
            Log.w("UpgradePlugin", new MalformedMessageException(payload).toString());
            return;
        }
        int opcode = payload[0] & 0xFF;
        int length = readShort(payload, 1);
        byte[] data = Arrays.copyOfRange(payload, 3, Math.min(payload.length, 3 + Math.max(0, length)));
        onUpgradeMessage(opcode, data);
    }

    /** The stage with this code, START for an unknown one. */
    public static UpgradeStage stageOf(int code) {
        for (UpgradeStage stage : UpgradeStage.VALUES) {
            if (stage.code == code) {
                return stage;
            }
        }
        return UpgradeStage.START;
    }

    public void onUpgradeMessage(int opcode, byte[] data) {
        switch (opcode) {
            case SYNC_CFM:
                resumePoint = stageOf(readByte(data, 0));
                sendControl(START_REQ);
                break;
            case START_CFM:
                if (readByte(data, 0) != 0) {
                    end(new AbortReason(ABORT_DEVICE_ERROR, new GaiaError("start", readByte(data, 0), null)));
                } else if (resumePoint == UpgradeStage.POST_REBOOT) {
                    setState(RequestType.VERIFICATION);
                    sendControl(IN_PROGRESS_RES, (byte) 0);
                } else {
                    setState(RequestType.UPLOAD);
                    sendControl(START_DATA_REQ);
                }
                break;
            case DATA_BYTES_REQ:
                sendData(readInt(data, 0), readInt(data, 4));
                break;
            case IS_VALIDATION_DONE_CFM: {
                int delay = Math.max(0, readShort(data, 0));
                TaskRegistry.getInstance().schedule(() -> sendControl(IS_VALIDATION_DONE_REQ), delay);
                break;
            }
            case TRANSFER_COMPLETE_IND:
                requestConfirmation(CONFIRM_TRANSFER_COMPLETE, RequestType.VALIDATION);
                break;
            case COMMIT_REQ:
                requestConfirmation(CONFIRM_COMMIT, RequestType.VERIFICATION);
                break;
            case COMPLETE_IND:
                setState(RequestType.COMPLETE);
                sendCommand(UPGRADE_DISCONNECT);
                image = null;
                break;
            case ABORT_CFM:
                end(new AbortReason(ABORT_USER));
                break;
            case ERROR_WARN_IND: {
                int code = readShort(data, 0);
                sendControl(ERROR_WARN_RES, data.length >= 2 ? Arrays.copyOf(data, 2) : new byte[] {0, 0});
                end(new AbortReason(ABORT_DEVICE_ERROR, new GaiaError("warning", code, null)));
                break;
            }
            default:
                Log.w("UpgradePlugin", "[onUpgradeMessage] unexpected opcode " + opcode);
                break;
        }
    }

    /**
     * Sends count bytes of the image from offset on, in DATA messages; the last byte of the image
     * goes with the last flag set, after which the plugin asks whether validation is done.
     */
    public void sendData(int count, int offset) {
        byte[] file = image;
        if (file == null || count < 0 || offset < 0 || offset > file.length) {
            end(new AbortReason(ABORT_DEVICE_ERROR, "bad data request"));
            return;
        }
        int end = Math.min(file.length, offset + count);
        int position = offset;
        do {
            int size = Math.min(MAX_DATA, end - position);
            boolean last = position + size >= file.length;
            byte[] data = new byte[1 + size];
            data[0] = (byte) (last ? 1 : 0);
            System.arraycopy(file, position, data, 1, size);
            sendControl(DATA, data);
            position += size;
            sent = position;
            publishProgress(position, file.length);
            if (last) {
                setState(RequestType.VALIDATION);
                sendControl(IS_VALIDATION_DONE_REQ);
                return;
            }
        } while (position < end);
    }

    private static int readInt(byte[] data, int offset) {
        int high = readShort(data, offset);
        int low = readShort(data, offset + 2);
        return high < 0 || low < 0 ? -1 : high << 16 | low;
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        Log.w("UpgradePlugin", "[onError] command=" + command + ", error=" + error);
        if (isActive() && command != UPGRADE_DISCONNECT) {
            end(new AbortReason(ABORT_GAIA_ERROR, error));
        }
    }

    private void end(AbortReason reason) {
        upgradeState = RequestType.ABORTED;
        pendingConfirmation = 0;
        image = null;
        sendCommand(UPGRADE_DISCONNECT);
        publishUpgrade(ConfirmationRequest.ofState(RequestType.ABORTED), new StatusResult((Object) null, (Object) reason));
        publish(subscriber -> {
            if (subscriber instanceof ValueReceiver) {
                ((ValueReceiver) subscriber).onAbort(reason);
            }
        });
    }

    private void setState(RequestType state) {
        upgradeState = state;
        ConfirmationRequest report = ConfirmationRequest.ofState(state);
        publishUpgrade(report, state == RequestType.COMPLETE ? StatusResult.success(report) : StatusResult.inProgress(report));
    }

    private void requestConfirmation(int confirmation, RequestType state) {
        pendingConfirmation = confirmation;
        upgradeState = state;
        ConfirmationRequest report = new ConfirmationRequest(ConfirmationRequest.STAGE_CONFIRMATION, state, 0.0, confirmation,
                confirmation, new CommitAction[] {CommitAction.CONFIRM, CommitAction.ABORT});
        publishUpgrade(report, StatusResult.inProgress(report));
    }

    private void publishProgress(int done, int total) {
        double percent = total > 0 ? done * 100.0 / total : 100.0;
        ConfirmationRequest report = new ConfirmationRequest(ConfirmationRequest.STAGE_PROGRESS, RequestType.UPLOAD, percent, 0, null, null);
        publishUpgrade(report, StatusResult.inProgress(report));
        publish(subscriber -> {
            if (subscriber instanceof ValueReceiver) {
                ((ValueReceiver) subscriber).onProgress(done, total);
            }
        });
    }

    private void publishUpgrade(ConfirmationRequest report, StatusResult status) {
        publish(subscriber -> {
            if (subscriber instanceof ValueReceiver) {
                ((ValueReceiver) subscriber).onStateUpdate(report);
            } else if (subscriber instanceof RepositorySubscriber
                    && ((RepositorySubscriber) subscriber).owner instanceof ServiceContext) {
                ((ServiceContext) ((RepositorySubscriber) subscriber).owner).upgradeStatus.postValue(status);
            }
        });
    }
}
