/*
 * Holds the agreement screen's state. Region checks in the constructor pick the initial disclaimer
 * text, checkbox values and section visibilities, and the session supplies a fixed id and count.
 * The fragment observes these holders and pairs agreedState and regionState with enableButton, and
 * updateButtonState turns those two into the button's enabled value. onResult starts as a default
 * callback that the fragment replaces while its view exists.
 */
package com.dalratix.hs.hpctrl.ui.agreement;

import app.analytics2.AnalyticsLogger;
import defaults.DefaultCallback;
import events.EventDispatcher;
import app.preset.PresetStore;
import regions.ArrayUtilsKt;
import session.SessionManager;

import android.app.Application;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import com.dalratix.hs.hpctrl.R;

import i6.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementViewModel extends a_2 {

    public final C_2 enableButton;
    public final D_2 agreedState;
    public final D_2 checkedState;
    public final D_2 regionState;

    public final D_2 firstVisibility;
    public final D_2 secondVisibility;
    public final D_2 titleResId;

    public final AnalyticsLogger analyticsService;
    public final EventDispatcher eventBus;

    public l_2 onResult;

    public final String sessionId;
    public final int targetCount;
    /** The documents the screen shows (their texts are built by the binding). */
    public final content.AgreementContent agreementContent = content.AgreementContent.INSTANCE;
    /** The same values under the names the agreement binding reads them by. */
    public final D_2 privacyChecked;
    public final D_2 eulaChecked;
    public final D_2 marketingChecked;
    public final D_2 privacyVisibility;
    public final D_2 eulaVisibility;
    public final D_2 appVersionTextRes;
    public final C_2 agreeEnabled;
    public final String titleText;
    public final int titleVisibility;

    public UserAgreementViewModel(Application application, AnalyticsLogger analyticsEventService) {
        super();

        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        this.analyticsService = analyticsEventService;
        this.eventBus = new EventDispatcher(3);
        PresetStore presetStore = PresetStore.instance;
        // Example: outside both regions the general disclaimer is chosen; in either region the
        // other string is used.
        Integer titleRes = !ArrayUtilsKt.isFirstRegion() && !ArrayUtilsKt.isSecondRegion() ? R.string.user_agreement_disclaimer_general : R.string.user_agreement_disclaimer_cisa_030224;
        titleResId = new D_2(titleRes);
        Boolean firstRegion = ArrayUtilsKt.isFirstRegion();
        agreedState = new D_2(firstRegion);
        Boolean two = ArrayUtilsKt.getRegionFlag();
        // A null region flag counts as unchecked.
        Boolean checked = two != null && two;
        checkedState = new D_2(checked);
        Boolean three = ArrayUtilsKt.isSecondRegion();
        regionState = new D_2(three);

        C_2 mediator = new C_2();
        enableButton = mediator;

        // 8 and 0 are View.GONE and View.VISIBLE, so firstVisibility hides its section in the
        // first region and secondVisibility does so in the second.
        Integer firstState = ArrayUtilsKt.isFirstRegion() ? 8 : 0;
        firstVisibility = new D_2(firstState);

        Integer secondState = ArrayUtilsKt.isSecondRegion() ? 8 : 0;
        secondVisibility = new D_2(secondState);

        this.sessionId = (String) SessionManager.getSession().getFirst();
        this.targetCount = SessionManager.getStoredCount();
        this.onResult = new DefaultCallback(15);
        // Each alias holds a reference to the very same holder object, not a copy, so a change
        // made under one name shows under the other.
        this.privacyChecked = this.agreedState;
        this.eulaChecked = this.regionState;
        this.marketingChecked = this.checkedState;
        this.privacyVisibility = this.secondVisibility;
        this.eulaVisibility = this.firstVisibility;
        this.appVersionTextRes = this.titleResId;
        this.agreeEnabled = this.enableButton;
        this.titleText = this.sessionId;
        this.titleVisibility = this.targetCount;
    }

    public final void updateButtonState() {
        Object agreed = agreedState.d();
        Boolean isTrue = Boolean.TRUE;
        // The button is enabled only when both values equal Boolean.TRUE; null counts as false,
        // e.g. agreed true with region still null gives false.
        Boolean enabled = Intrinsics.areEqual(agreed, isTrue) && Intrinsics.areEqual(regionState.d(), isTrue);
        enableButton.j(enabled);
    }
}
