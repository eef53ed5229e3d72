/*
 * Routes one observed value to a handler chosen by caseId, acting on the receiver held by the
 * FunctionReference; each call returns Unit.INSTANCE whichever branch ran. Each branch casts the
 * receiver and the value to the type it expects, so a caseId paired with the wrong receiver fails
 * with ClassCastException. Boolean branches compare through Intrinsics.areEqual against
 * Boolean.TRUE, so a null value takes the same path as false. Several ids share one behaviour,
 * such as 26 to 28, 13 and 14, or 0 and 2, so separate observers can reach the same handler.
 */
package app.observer;

import kotlin.Unit;

import app.device.control.DeviceController;
import app.property.binding.MixerStore;
import app.property.binding.OperationPatternProperty;
import app.property.binding.SoundFieldProperty;
import app.property.binding.VoicePromptProperty;
import app.lifecycle.LifecycleEvent;
import analytics.DeviceServiceSolver;
import analytics.TimeoutWaiter;
import app.state.InformationState;
import app.upgrade.UpgradeViewModel;
import app.result.StatusResult;
import app.functional.BlockFunction;

import com.dalratix.hs.hpctrl.ui.MainActivityViewModel;
import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;

import runtime.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import data.types.SoundField3d;

/**
 * Function reference that forwards an observed value to one of several handlers,
 * selected by {@code caseId}.
 */
public class StateObserver extends FunctionReference implements BlockFunction {
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 falls to the default branch, which
     * treats the value as the dashboard's connected flag.
     */
    public final int caseId;

    /**
     * The first six arguments go unchanged to FunctionReference, which keeps the receiver that
     * invoke later casts per branch; caseId only picks the branch.
     */
    public StateObserver(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseId) {
            // Reached for every id without its own case; the value, possibly null, goes to
            // DashboardViewModel.onConnectedChanged.
            default: {
                final Boolean b = (Boolean)o;
                DashboardViewModel.onConnectedChanged((DashboardViewModel)this.receiver, b);
                break;
            }
            // Ids 26 to 28 all pass the Boolean straight to
            // MainActivityViewModel.onUpdateModelChanged.
            case 28: {
                final Boolean b2 = (Boolean)o;
                MainActivityViewModel.onUpdateModelChanged((MainActivityViewModel)this.receiver, b2);
                break;
            }
            case 27: {
                final Boolean b3 = (Boolean)o;
                MainActivityViewModel.onUpdateModelChanged((MainActivityViewModel)this.receiver, b3);
                break;
            }
            case 26: {
                final Boolean b4 = (Boolean)o;
                MainActivityViewModel.onUpdateModelChanged((MainActivityViewModel)this.receiver, b4);
                break;
            }
            case 25: {
                // Failures are not handled here.
                break;
            }
            // Ids 22 and 24 forward the StatusResult to UpgradeViewModel.handleUpgradeEvent.
            case 24: {
                final StatusResult statusResult = (StatusResult)o;
                UpgradeViewModel.handleUpgradeEvent((UpgradeViewModel)this.receiver, statusResult);
                break;
            }
            case 23: {
                // Failures are not handled here.
                break;
            }
            case 22: {
                final StatusResult statusResult2 = (StatusResult)o;
                UpgradeViewModel.handleUpgradeEvent((UpgradeViewModel)this.receiver, statusResult2);
                break;
            }
            // Ids 17, 18 and 21 hand the InformationState to DeviceServiceSolver.store.
            case 21: {
                DeviceServiceSolver.store((DeviceServiceSolver)this.receiver, (InformationState)o);
                break;
            }
            // Ignores the observed value and checks the solver instead. The firmware store is
            // bound only when solvedState does not currently hold TRUE, with null counting as not
            // solved, and isTargetReady passes. Case 15 does the same.
            case 20: {
                final DeviceServiceSolver deviceServiceSolver = (DeviceServiceSolver)this.receiver;
                if (!Intrinsics.areEqual(deviceServiceSolver.solvedState.d(), Boolean.TRUE) && deviceServiceSolver.isTargetReady()) {
                    deviceServiceSolver.bindFirmwareStore();
                    break;
                }
                break;
            }
            // TRUE binds the firmware store if the target is ready and otherwise does nothing.
            // False or null releases the stores with no readiness check. Case 16 matches.
            case 19: {
                final Boolean b5 = (Boolean)o;
                final DeviceServiceSolver deviceServiceSolver2 = (DeviceServiceSolver)this.receiver;
                if (Intrinsics.areEqual(b5, Boolean.TRUE)) {
                    if (deviceServiceSolver2.isTargetReady()) {
                        deviceServiceSolver2.bindFirmwareStore();
                        break;
                    }
                    break;
                }
                else {
                    deviceServiceSolver2.releaseStores();
                    break;
                }
            }
            case 18: {
                DeviceServiceSolver.store((DeviceServiceSolver)this.receiver, (InformationState)o);
                break;
            }
            case 17: {
                DeviceServiceSolver.store((DeviceServiceSolver)this.receiver, (InformationState)o);
                break;
            }
            case 16: {
                final Boolean b6 = (Boolean)o;
                final DeviceServiceSolver deviceServiceSolver3 = (DeviceServiceSolver)this.receiver;
                if (Intrinsics.areEqual(b6, Boolean.TRUE)) {
                    if (deviceServiceSolver3.isTargetReady()) {
                        deviceServiceSolver3.bindFirmwareStore();
                        break;
                    }
                    break;
                }
                else {
                    deviceServiceSolver3.releaseStores();
                    break;
                }
            }
            case 15: {
                final DeviceServiceSolver deviceServiceSolver4 = (DeviceServiceSolver)this.receiver;
                if (!Intrinsics.areEqual(deviceServiceSolver4.solvedState.d(), Boolean.TRUE) && deviceServiceSolver4.isTargetReady()) {
                    deviceServiceSolver4.bindFirmwareStore();
                    break;
                }
                break;
            }
            // Delivers only while timedOut is set. The flag is cleared before result is written
            // and the lock signalled, so another value that arrives before the flag is set again
            // is dropped. Case 13 matches.
            case 14: {
                final TimeoutWaiter timeoutWaiter = (TimeoutWaiter)this.receiver;
                if (timeoutWaiter.timedOut) {
                    timeoutWaiter.timedOut = false;
                    timeoutWaiter.result = o;
                    timeoutWaiter.lock.signal();
                    break;
                }
                break;
            }
            case 13: {
                final TimeoutWaiter timeoutWaiter2 = (TimeoutWaiter)this.receiver;
                if (timeoutWaiter2.timedOut) {
                    timeoutWaiter2.timedOut = false;
                    timeoutWaiter2.result = o;
                    timeoutWaiter2.lock.signal();
                    break;
                }
                break;
            }
            // Ids 11 and 12 ignore the value and make the voice prompt property refresh itself.
            case 12: {
                ((VoicePromptProperty)this.receiver).refreshValue();
                break;
            }
            case 11: {
                ((VoicePromptProperty)this.receiver).refreshValue();
                break;
            }
            // Ids 9 and 10 ignore the value and refresh the operation pattern's selected value.
            case 10: {
                ((OperationPatternProperty)this.receiver).refreshSelectedValue();
                break;
            }
            case 9: {
                ((OperationPatternProperty)this.receiver).refreshSelectedValue();
                break;
            }
            // Enabled means a non-null sound field other than the first enum constant. Null or
            // ordinal 0 posts false; ordinal 2 posts true. Case 7 matches.
            case 8: {
                final SoundField3d value = (SoundField3d)o;
                ((SoundFieldProperty)this.receiver).enabledData.j(value != null && value.ordinal() != 0);
                break;
            }
            case 7: {
                final SoundField3d value2 = (SoundField3d)o;
                ((SoundFieldProperty)this.receiver).enabledData.j(value2 != null && value2.ordinal() != 0);
                break;
            }
            // Only LifecycleEvent.Resumed sets resumed; every other event, or null, clears it.
            case 6: {
                final LifecycleEvent lifecycleState = (LifecycleEvent)o;
                ((MixerStore)this.receiver).resumed = lifecycleState == LifecycleEvent.Resumed;
                break;
            }
            // Ids 4 and 5 pass the connected flag to DeviceController.onConnectedChanged.
            case 5: {
                DeviceController.onConnectedChanged((DeviceController)this.receiver, (Boolean)o);
                break;
            }
            case 4: {
                DeviceController.onConnectedChanged((DeviceController)this.receiver, (Boolean)o);
                break;
            }
            // On TRUE both readiness flags are set before onTargetResumed runs, so that call
            // already sees them; false or null changes nothing. Case 1 matches.
            case 3: {
                final Boolean b7 = (Boolean)o;
                final FirmwareUpdater firmwareUpdater = (FirmwareUpdater)this.receiver;
                if (Intrinsics.areEqual(b7, Boolean.TRUE)) {
                    firmwareUpdater.connectionReady = true;
                    firmwareUpdater.propertyReady = true;
                    firmwareUpdater.onTargetResumed();
                    break;
                }
                break;
            }
            // On false or null, an updater that is not Idle is moved to Idle and nothing more
            // happens. An updater that is already Idle instead has its property service value
            // cleared by posting null. Example: state Idle with value false leads to the null
            // post. TRUE is ignored. Case 0 matches.
            case 2: {
                final Boolean b8 = (Boolean)o;
                final FirmwareUpdater firmwareUpdater2 = (FirmwareUpdater)this.receiver;
                if (!Intrinsics.areEqual(b8, Boolean.TRUE)) {
                    if (firmwareUpdater2.state != FirmwareState.Idle) {
                        firmwareUpdater2.setState(FirmwareState.Idle);
                        break;
                    }
                    firmwareUpdater2.propertyServiceLiveData.j(null);
                    break;
                }
                break;
            }
            case 1: {
                final Boolean b9 = (Boolean)o;
                final FirmwareUpdater firmwareUpdater3 = (FirmwareUpdater)this.receiver;
                if (Intrinsics.areEqual(b9, Boolean.TRUE)) {
                    firmwareUpdater3.connectionReady = true;
                    firmwareUpdater3.propertyReady = true;
                    firmwareUpdater3.onTargetResumed();
                    break;
                }
                break;
            }
            case 0: {
                final Boolean b10 = (Boolean)o;
                final FirmwareUpdater firmwareUpdater4 = (FirmwareUpdater)this.receiver;
                if (!Intrinsics.areEqual(b10, Boolean.TRUE)) {
                    if (firmwareUpdater4.state != FirmwareState.Idle) {
                        firmwareUpdater4.setState(FirmwareState.Idle);
                        break;
                    }
                    firmwareUpdater4.propertyServiceLiveData.j(null);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
