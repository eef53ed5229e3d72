/*
 * Supplies one of two values from an upgrade-processing fragment, chosen by kind: kind 0 returns
 * the fragment itself, and any other kind returns the icon view from the fragment's binding.
 */
package app.upgrade3;

import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.UpgradeProcessingBindingBase;

public final class UpgradeArgProvider implements functions.Supplier {
    public final int kind;
    public final UpgradeProcessingFragment fragment;

    public UpgradeArgProvider(UpgradeProcessingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** invoke under the name the dialog controller and the view model call it by (Supplier.get, i6.a_2.b). */
    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default: {
                // The binding must be set when this runs; if it is null, checkNotNull throws a
                // NullPointerException instead of returning a view.
                UpgradeProcessingBindingBase viewBinding = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                return viewBinding.iconView;
            }
        }
    }
}
