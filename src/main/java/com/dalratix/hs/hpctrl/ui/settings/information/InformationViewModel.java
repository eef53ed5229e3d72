/*
 * Holds the information screen's state: two services from the constructor, session and model ids
 * read once from SessionManager, an eventHolder that starts with the INITIAL listener, and five
 * MutableLiveData fields that the fragment fills. The remaining fields point at these same objects
 * under binding names. mergeChannelLabels builds a firmware label from an InformationState and the
 * device's existing channels and writes it to channelLabel.
 */
package com.dalratix.hs.hpctrl.ui.settings.information;

import actions.ActionRunner;

import android.app.Application;

import app.livedata.MutableLiveData;
import androidx.lifecycle.ViewModel;

import audio.Side;

import collections.ListUtils;

import app.compat2.AndroidCompatUtils;

import analytics.DeviceServiceSolver;

import jvminternal.Intrinsics;

import listeners.NullFirmwareListener;

import app.device.model.ModelInformation;

import session.SessionManager;

import app.state.InformationState;

import app.connection.state.ConnectionStateMonitor;

import data.types.Version;

public final class InformationViewModel extends ViewModel {
    public final ConnectionStateMonitor targetDeviceService;
    public final DeviceServiceSolver hpepPropertyService;
    public final ActionRunner eventHolder;
    public final String sessionId;
    public final int modelId;
    public final MutableLiveData deviceName;
    public final MutableLiveData channelLabel;
    public final MutableLiveData platformLabel;
    public final MutableLiveData appVersion;
    public final MutableLiveData appInfo;
    /** The same values under the names the information binding reads them by. */
    public final ActionRunner closeAction;
    public final String ipAddress;
    public final int ipAddressVisibility;
    public final MutableLiveData manufactureName;
    public final MutableLiveData listIndex;
    public final MutableLiveData listItems;
    public final MutableLiveData version;

    public InformationViewModel(Application application, ConnectionStateMonitor connectionStateMonitor, DeviceServiceSolver deviceServiceSolver) {
        super();
        // A null service fails here, reported under the name targetDeviceService or
        // hpepPropertyService.
        Intrinsics.checkNotNullParameter(connectionStateMonitor, "targetDeviceService");
        Intrinsics.checkNotNullParameter(deviceServiceSolver, "hpepPropertyService");
        this.targetDeviceService = connectionStateMonitor;
        this.hpepPropertyService = deviceServiceSolver;
        ActionRunner eventHolder2 = new ActionRunner();
        eventHolder2.listener = NullFirmwareListener.INITIAL;
        this.eventHolder = eventHolder2;
        // Both ids are copied now, so later SessionManager changes are not seen by this model.
        this.sessionId = (String) SessionManager.getSession().getFirst();
        this.modelId = SessionManager.modelId();
        this.deviceName = new MutableLiveData();
        this.channelLabel = new MutableLiveData();
        this.platformLabel = new MutableLiveData();
        this.appVersion = new MutableLiveData();
        this.appInfo = new MutableLiveData();
        this.closeAction = this.eventHolder;
        this.ipAddress = this.sessionId;
        this.ipAddressVisibility = this.modelId;
        // The aliases share objects rather than copies: a label written to channelLabel is what
        // the binding reads as manufactureName, and listIndex, listItems and version follow
        // platformLabel, appInfo and appVersion the same way.
        this.manufactureName = this.channelLabel;
        this.listIndex = this.platformLabel;
        this.listItems = this.appInfo;
        this.version = this.appVersion;
    }

    // Builds the firmware label from the left and right versions, depending on which channels the device has.
    public static final void mergeChannelLabels(InformationViewModel informationViewModel, InformationState informationState) {
        Version leftVersion;
        String leftLabel;
        // No state, no left version, or a null toString each select string resource 2131886244;
        // the right side below falls back the same way.
        if (informationState == null || (leftVersion = (Version) informationState.left()) == null || (leftLabel = leftVersion.toString()) == null) {
            leftLabel = AndroidCompatUtils.getStringCompat(2131886244);
        }
        Version rightVersion;
        String rightLabel;
        if (informationState == null || (rightVersion = (Version) informationState.right()) == null || (rightLabel = rightVersion.toString()) == null) {
            rightLabel = AndroidCompatUtils.getStringCompat(2131886244);
        }
        ModelInformation deviceInfo = informationViewModel.targetDeviceService.getDeviceInfo();
        Side[] sides;
        // Without device info, sides stays null, which takes the combined branch below.
        if (deviceInfo != null) {
            sides = deviceInfo.existingChannel;
        } else {
            sides = null;
        }
        MutableLiveData channelLabel = informationViewModel.channelLabel;
        // With exactly one channel, a lone RIGHT shows the right label, a lone LEFT keeps the left
        // label, and any other single side shows the fallback string.
        if (sides != null && sides.length == 1) {
            if (ListUtils.contains(sides, Side.RIGHT)) {
                leftLabel = rightLabel;
            } else if (!ListUtils.contains(sides, Side.LEFT)) {
                leftLabel = AndroidCompatUtils.getStringCompat(2131886244);
            }
        } else if (!leftLabel.equals(rightLabel)) {
            leftLabel = leftLabel + "/" + rightLabel;
        }
        // Every branch reaches this call, so each run of the helper writes channelLabel.
        channelLabel.k(leftLabel);
    }
}
