package app.enable;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Asks the user to turn Bluetooth on and waits for the answer: the request is locked in
 * BluetoothEnableRequest.answerLock while MainActivity's launcher (PermissionContract kind 0, the
 * system's enable request) runs, until EnableResultCallback stores the answer and unlocks it. The
 * result is TRUE when the user turned Bluetooth on.
 */
public final class EnableBluetoothTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothEnabler enabler;
    public int label;

    public EnableBluetoothTask(BluetoothEnabler enabler, Continuation continuation) {
        super(2, continuation);
        this.enabler = enabler;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EnableBluetoothTask task = (EnableBluetoothTask) create((CoroutineScope) scope, (Continuation) continuation);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnableBluetoothTask(this.enabler, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Locked before asking, so an answer that comes at once still finds the lock.
                Mutex request = MutexKt.Mutex(true);
                BluetoothEnableRequest.answerLock = request;
                BluetoothEnableRequest.answer = null;
                final Object target = this.enabler;
                final MainActivity activity = (MainActivity) target;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.permissionLauncher.launch(0);
                    }
                });
                this.label = 1;
                if (request.lock(null, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        BluetoothEnableRequest.answerLock = null;
        return Boolean.valueOf(Boolean.TRUE.equals(BluetoothEnableRequest.answer));
    }
}
