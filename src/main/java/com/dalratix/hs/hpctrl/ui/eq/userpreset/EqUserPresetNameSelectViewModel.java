package com.dalratix.hs.hpctrl.ui.eq.userpreset;

import android.app.Application;

import androidx.lifecycle.a_2;

import app.device.control.CommandMapper;

import app.binding.NameSelectBindingBase;

import app.preset2.NameLengthFilter;

import i6.l_2;
import function.BlockFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for choosing a user preset name. The application argument is only null-checked and
 * never stored.
 */
public final class EqUserPresetNameSelectViewModel extends a_2 {
    public NameSelectBindingBase equalizerService;
    public final NameLengthFilter eventSource = new NameLengthFilter();
    public String selectedName;

    public BlockFunction resultCache = new CommandMapper(20);

    public EqUserPresetNameSelectViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Takes the dialog's binding (whose edit text gives the typed name and gets the length filter), the
     * name to start with and the function that receives the chosen name (null for cancel).
     */
    public final void setup(NameSelectBindingBase binding, String name, kotlin.jvm.functions.Function1 callback) {
        this.equalizerService = binding;
        this.selectedName = name;
        this.resultCache = callback::invoke;
        binding.nameEditText.setFilters(new android.text.InputFilter[]{this.eventSource});
    }

    /** Lets go of the binding and the callback when the dialog's view goes. */
    public final void clearup() {
        this.equalizerService = null;
        this.resultCache = new CommandMapper(20);
    }
}
