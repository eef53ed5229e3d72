package firmware;

import analytics.DeviceServiceSolver;

import app.device.control.DeviceController;
import app.observer.FirmwareUpdater;
import app.observer.StateObserver;

import kotlin.Unit;

import runtime.FunctionReference;

/**
 * A merged bound method reference; the kind picks the method: 0 and 1 the firmware updater's
 * onConnectionStateChange and onPropertyServiceResumed, 4 and 5 the device controller's resumed
 * handler, 15 and 16 the property service's plugin-updated and target-resumed handlers (the bodies
 * StateObserver runs for them).
 */
public final class PropertyMethodReference extends FunctionReference {
    public final int kind;

    public PropertyMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                ((FirmwareUpdater) this.receiver).onConnectionStateChange((Boolean) arg);
                return Unit.INSTANCE;
            case 1:
                ((FirmwareUpdater) this.receiver).onPropertyServiceResumed((Boolean) arg);
                return Unit.INSTANCE;
            case 4:
            case 5:
                DeviceController.onConnectedChanged((DeviceController) this.receiver, (Boolean) arg);
                return Unit.INSTANCE;
            case 15:
                return new StateObserver(1, this.receiver, DeviceServiceSolver.class, getName(), getSignature(), 0, 20).invoke(arg);
            default:
                return new StateObserver(1, this.receiver, DeviceServiceSolver.class, getName(), getSignature(), 0, 19).invoke(arg);
        }
    }
}
