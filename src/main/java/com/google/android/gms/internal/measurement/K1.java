package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.D_2;

import app.bluetooth.DeviceInfo;
import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;
import app.ipc.RemoteServiceConnection;
import app.livedata.ObservableValue;
import app.publish.Publisher;
import app.result.StatusResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import events.StatusEvent;

import java.util.Objects;
import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * An R8-merged class under its shrunken name: the constructor (and, for the lambda group, the int kind) picks
 * the role, and o / p hold what that role keeps.
 * <ul>
 * <li>{@code K1(Activity)}: androidx.core.splashscreen.SplashScreen.Impl. s() = install (hands on to
 * SplashScreen.installSplashScreen, which picks the Impl for the running API level itself), F(condition) =
 * setKeepOnScreenCondition. o = the activity, p = the installed SplashScreen.</li>
 * <li>Hilt's DefaultViewModelFactories.InternalFactoryFactory (what the activity entry point hands back):
 * o = keySet, p = viewModelComponentBuilder.</li>
 * <li>{@code K1(Function1 callback)}: the state of a settings switch. p = the checked value (a
 * MutableLiveData) the switch shows, o = the callback; x(button, checked) is the checked-change callback: a
 * value that differs from the stored one is stored and passed to the callback.</li>
 * <li>{@code K1(publications)} (ContentInfoCompat's publication manager): the GAIA transport manager. o = the
 * current RFCOMM client, p = the Publisher (CONNECTION) its clients' state changes and errors are posted
 * through.</li>
 * <li>kind 27, {@code K1(transportManager, device, 27, flag)}: the listener of one RFCOMM client
 * (DeviceEventListener). p = the transport manager, o = the device; state changes and errors go to the
 * transport manager, which posts them as StatusEvent 1 and 2.</li>
 * <li>kind 19, {@code K1(deviceInfo, 19, observableValue)}: the result listener of a connection request:
 * IN_PROGRESS and ALREADY_CONNECTED post an in-progress and a success result for the device, any other
 * status a failed result with the status as reason.</li>
 * <li>kind 21, {@code K1(connection, 21, source)}: play-core's OnCompleteListener that drops a completed
 * task source from its service connection's pending sources, under the connection's lock.</li>
 * <li>holders read by field: o / p (e.g. a receiver, a context and a connection request).</li>
 * <li>a Flow: g(collector) = collect, handing on to the upstream Flow held in o.</li>
 * </ul>
 */
public class K1 implements DeviceEventListener, OnCompleteListener, Consumer, Flow {
    static final int KIND_SPLASH = -1;
    static final int KIND_CHECKED = -2;
    static final int KIND_TRANSPORT = -3;

    public final int kind;
    public Object o;
    public Object p;
    public final boolean flag;

    /** SplashScreen.Impl for the activity; s() installs it. */
    public K1(Activity activity) {
        this.kind = KIND_SPLASH;
        this.flag = false;
        this.o = activity;
    }

    /** A switch's state: the checked value in p, the callback told of the user's changes in o. */
    public K1(Function1 callback) {
        this.kind = KIND_CHECKED;
        this.flag = false;
        this.o = callback;
        this.p = new D_2();
    }

    /**
     * The transport manager: no client yet, and the connection publisher for its clients' events. The
     * publication manager handed in is not kept (nothing here reads it back).
     */
    public K1(Object publications) {
        this.kind = KIND_TRANSPORT;
        this.flag = false;
        this.p = new Publisher(4);
    }

    /** Kinds 19 and 21: first and second are the values the kind's body works on. */
    public K1(Object first, int kind, Object second) {
        this.kind = kind;
        this.flag = false;
        this.o = first;
        this.p = second;
    }

    /** Kind 27: owner (the transport manager) in p, value (the device) in o. */
    public K1(Object owner, Object value, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.p = owner;
        this.o = value;
    }

    /** SplashScreen.Impl.install. */
    public void s() {
        this.p = SplashScreen.installSplashScreen((Activity) this.o);
    }

    /** SplashScreen.Impl.setKeepOnScreenCondition. */
    public void F(SplashScreen.KeepOnScreenCondition condition) {
        ((SplashScreen) this.p).setKeepOnScreenCondition(condition);
    }

    /** The switch was turned: a new value is stored and handed to the callback. */
    public void x(CompoundButton button, boolean checked) {
        D_2 checkedData = (D_2) this.p;
        if (Objects.equals(checkedData.getValue(), Boolean.valueOf(checked))) {
            return;
        }
        checkedData.setValue(Boolean.valueOf(checked));
        ((Function1) this.o).invoke(Boolean.valueOf(checked));
    }

    @Override
    public void onStateChanged(Device device, ConnectionState state) {
        if (this.kind == KIND_TRANSPORT) {
            ((Publisher) this.p).post(new StatusEvent(device, 1, state));
            return;
        }
        ((DeviceEventListener) this.p).onStateChanged((Device) this.o, state);
    }

    @Override
    public void onError(Device device, BluetoothStatus status) {
        if (this.kind == KIND_TRANSPORT) {
            ((Publisher) this.p).post(new StatusEvent(device, 2, status));
            return;
        }
        ((DeviceEventListener) this.p).onError((Device) this.o, status);
    }

    /** Kind 19: the outcome of the connection request for the device in o, posted to the value in p. */
    @Override
    public void accept(Object status) {
        DeviceInfo deviceInfo = (DeviceInfo) this.o;
        ObservableValue result = (ObservableValue) this.p;
        if (status == BluetoothStatus.IN_PROGRESS) {
            result.postValue(StatusResult.inProgress(deviceInfo));
        } else if (status == BluetoothStatus.ALREADY_CONNECTED) {
            result.postValue(StatusResult.success(deviceInfo));
        } else {
            result.postValue(new StatusResult(deviceInfo, status));
        }
    }

    /** Kind 21: the completed source leaves the connection's pending sources. */
    @Override
    public void onComplete(Task task) {
        RemoteServiceConnection connection = (RemoteServiceConnection) this.o;
        synchronized (connection.lock) {
            connection.pendingSources.remove(this.p);
        }
    }

    /** Flow.collect: the upstream flow in o is collected into collector. */
    public Object g(FlowCollector collector, Continuation continuation) {
        return ((Flow) this.o).collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return g(collector, continuation);
    }
}
