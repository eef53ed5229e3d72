/*
 * Holds the touch-function screen's state: a checked holder for the voice assistant, and two
 * selection holders whose button ids map to a single-tap Boolean and a BoolPolicy. applyState
 * copies a reported TouchFunction into these holders and dispatches it with the device
 * information. submitTouchFunction reads the holders back through the same maps, builds a
 * TouchFunction, writes its ButtonPattern to the operation-pattern store and dispatches it. The
 * fragment installs and removes the callbacks on propertyHolder and touchFunctionState around its
 * view's lifetime.
 */
package com.dalratix.hs.hpctrl.ui.settings.touchfunction;

import kotlin.Pair;

import X5.h_2;
import X5.u_2;

import actions.ActionRunner;

import android.app.Application;

import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import app.settings.CheckedStateHolder;
import com.dalratix.hs.hpctrl.R;

import app.connection.state.ConnectionStateMonitor;

import app.device.model.ModelInformation;

import handlers.CallbackPair;

import j6.i;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import listeners.NullFirmwareListener;

import data.types.ButtonPattern;

import app.property.binding.OperationPatternProperty;

import analytics.DeviceServiceSolver;

import session.SessionManager;

import state.ConnectivityStateHolder;

import touch.ModelCallback;
import touch.StaticCallbacks;

import app.touch.BoolPolicy;
import app.touch.TouchFunction;

public final class SettingTouchFunctionViewModel extends a_2 {
    public final ConnectionStateMonitor targetDeviceService;
    public final DeviceServiceSolver hpepPropertyService;
    /**
     * Starts with the INITIAL listener; the fragment swaps in its own while its view exists and a
     * DETACHED one afterwards.
     */
    public final ActionRunner propertyHolder;
    public final String deviceModel;
    public final int deviceType;
    /**
     * Created with the INITIAL handlers; both applyState and submitTouchFunction dispatch through
     * it to whichever handlers are installed at the time.
     */
    public final CallbackPair touchFunctionState;
    public final CheckedStateHolder connectionState;
    public final ConnectivityStateHolder selectedFirstOption;
    public final ConnectivityStateHolder selectedSecondOption;
    /** The same values under the names the touch-function binding reads them by. */
    public final int titleVisibility;
    public final String title;
    public final CheckedStateHolder switchState;
    public final ConnectivityStateHolder leftItem;
    public final ConnectivityStateHolder rightItem;
    /**
     * Maps button id to single-tap Boolean; applyState reads it value-to-id and
     * submitTouchFunction reads it id-to-value, so both directions agree only while each value has
     * one id.
     */
    public final Object firstOptionMap;
    /**
     * Maps button id to BoolPolicy and is read in both directions like firstOptionMap.
     */
    public final Object secondOptionMap;

    public SettingTouchFunctionViewModel(Application application, ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService) {
        super();
        i.e(targetDeviceService, "targetDeviceService");
        i.e(hpepPropertyService, "hpepPropertyService");
        this.targetDeviceService = targetDeviceService;
        this.hpepPropertyService = hpepPropertyService;
        ActionRunner actionRunner = new ActionRunner();
        actionRunner.listener = NullFirmwareListener.INITIAL;
        this.propertyHolder = actionRunner;
        // Model and device type are read from the session once, at construction, so a later
        // session change is not reflected in this instance.
        this.deviceModel = (String) SessionManager.getSession().getFirst();
        this.deviceType = SessionManager.getDeviceType();
        CallbackPair callbackPair = new CallbackPair(17, false);
        callbackPair.primaryHandler = StaticCallbacks.INITIAL_PRIMARY;
        callbackPair.secondaryHandler = StaticCallbacks.INITIAL_SECONDARY;
        this.touchFunctionState = callbackPair;
        // Each holder gets a callback into this model with its own index (0, 1, 2).
        this.connectionState = new CheckedStateHolder(new ModelCallback(this, 0));
        this.selectedFirstOption = new ConnectivityStateHolder(7, new ModelCallback(this, 1));
        this.selectedSecondOption = new ConnectivityStateHolder(7, new ModelCallback(this, 2));
        this.titleVisibility = this.deviceType;
        this.title = this.deviceModel;
        this.switchState = this.connectionState;
        this.leftItem = this.selectedFirstOption;
        this.rightItem = this.selectedSecondOption;
        // For example, single_tap_btn_off maps to FALSE, so a device reporting single tap disabled
        // selects that button.
        this.firstOptionMap = u_2.U(new Pair(Integer.valueOf(R.id.single_tap_btn_on), Boolean.TRUE), new Pair(Integer.valueOf(R.id.single_tap_btn_off), Boolean.FALSE));
        this.secondOptionMap = u_2.U(new Pair(Integer.valueOf(R.id.single_tap_operation_btn_a), BoolPolicy.A), new Pair(Integer.valueOf(R.id.single_tap_operation_btn_b), BoolPolicy.B));
    }

    /**
     * A null report changes nothing; otherwise the checked state, both selections and, when device
     * information exists, a dispatch follow in that order.
     */
    public static final void applyState(SettingTouchFunctionViewModel model, TouchFunction touchFunction) {
        if (touchFunction == null) {
            model.getClass();
            return;
        }
        ((D_2) model.connectionState.checked).setValue(Boolean.valueOf(touchFunction.voiceAssistantEnabled));
        // Each group is enabled before the device's value is shown in it (a shown value is not
        // sent back; submitTouchFunction reads these same selections).
        model.selectedFirstOption.setSilent(true);
        ConnectivityStateHolder connectivityStateHolder = model.selectedFirstOption;
        Object obj = model.firstOptionMap;
        // Select the button whose mapped value matches the reported state.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Keeps only entries whose Boolean equals singleTapEnabled; with singleTapEnabled true
        // only the single_tap_btn_on entry remains, and its id is the single list element passed
        // to h_2.Z.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            if (((Boolean) entry.getValue()).booleanValue() == touchFunction.singleTapEnabled) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((Number) ((Map.Entry) it.next()).getKey()).intValue()));
        }
        connectivityStateHolder.setSelection((Integer) h_2.Z(arrayList));
        model.selectedSecondOption.setSilent(true);
        ConnectivityStateHolder connectivityStateHolder2 = model.selectedSecondOption;
        Object obj2 = model.secondOptionMap;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) obj2).entrySet()) {
            // BoolPolicy values are compared by reference, so a reported value matches only if it
            // is the same instance stored in the map.
            if (entry2.getValue() == touchFunction.operationPattern) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap2.size());
        Iterator it2 = linkedHashMap2.entrySet().iterator();
        while (it2.hasNext()) {
            arrayList2.add(Integer.valueOf(((Number) ((Map.Entry) it2.next()).getKey()).intValue()));
        }
        connectivityStateHolder2.setSelection((Integer) h_2.Z(arrayList2));
        // Without device information the holders are still updated but nothing is dispatched.
        ModelInformation deviceInfo = model.targetDeviceService.getDeviceInfo();
        if (deviceInfo != null) {
            model.touchFunctionState.dispatch(touchFunction, deviceInfo);
        }
    }

    /**
     * Stops without effect when device information is missing, the checked value is null, or a
     * selected id has no entry in its map, for example when no button is selected yet and the
     * lookup key is null.
     */
    public final void submitTouchFunction() {
        ModelInformation deviceInfo = this.targetDeviceService.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        Boolean bool = (Boolean) ((D_2) this.connectionState.checked).getValue();
        if (bool != null) {
            boolean voiceAssistantEnabled = bool;
            Boolean bool2 = (Boolean) ((Map) this.firstOptionMap).get(((D_2) this.selectedFirstOption.checkedId).getValue());
            if (bool2 != null) {
                boolean singleTapEnabled = bool2;
                BoolPolicy boolPolicy = (BoolPolicy) ((Map) this.secondOptionMap).get(((D_2) this.selectedSecondOption.checkedId).getValue());
                if (boolPolicy == null) {
                    return;
                }
                TouchFunction touchFunction = new TouchFunction(voiceAssistantEnabled, singleTapEnabled, boolPolicy);
                OperationPatternProperty operationPatternProperty = this.hpepPropertyService.channelSelectorStore;
                if (operationPatternProperty != null) {
                    // The store's source receives the ButtonPattern derived for this device before
                    // refreshSelectedValue runs, so the refresh sees the new value.
                    ButtonPattern findKeyByValue = touchFunction.findKeyByValue(deviceInfo);
                    operationPatternProperty.source.setValue(findKeyByValue);
                    operationPatternProperty.refreshSelectedValue();
                }
                // The dispatch happens even when no property store exists, so installed handlers
                // still receive the new setting.
                this.touchFunctionState.dispatch(touchFunction, deviceInfo);
            }
        }
    }
}
