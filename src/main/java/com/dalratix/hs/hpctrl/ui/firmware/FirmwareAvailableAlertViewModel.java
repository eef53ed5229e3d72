/*
 * Logs the user's answer to the firmware-available alert and then hands the same FirmwareChoice to
 * resultEvents, which the constructor sets to a CommandMapper built with 22.
 */
package com.dalratix.hs.hpctrl.ui.firmware;

import android.app.Application;

import androidx.lifecycle.a_2;

import app.device.control.CommandMapper;

import app.analytics2.AnalyticsLogger;

import app.firmware.alert.FirmwareChoice;

import kotlin.NoWhenBranchMatchedException;

import i6.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareAvailableAlertViewModel extends a_2 {
    public final AnalyticsLogger analyticsService;
    public l_2 resultEvents;

    public FirmwareAvailableAlertViewModel(Application application, AnalyticsLogger analyticsEventService) {
        super();
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        this.analyticsService = analyticsEventService;

        resultEvents = new CommandMapper(22);
    }

    public final void reportChoice(FirmwareChoice firmwareChoice) {
        AnalyticsLogger analytics = analyticsService;
        analytics.getClass();

        String choiceString;
        // Ordinal 0 maps to "now", 1 to "later" and 2 to "do_not_notify"; any further constant
        // throws NoWhenBranchMatchedException before anything is logged or passed on.
        int ordinal = firmwareChoice.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    choiceString = "do_not_notify";
                }
            } else {
                choiceString = "later";
            }
        } else {
            choiceString = "now";
        }

        // Logging comes first, so the choice reaches resultEvents only after the analytics call
        // returns.
        analytics.logEvent("firmware_update_notice", choiceString, null);
        resultEvents.k(firmwareChoice);
    }
}
