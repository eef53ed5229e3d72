package app.upgrade3;

import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.UpgradeProcessingBindingBase;

public final class UpgradeArgProvider implements Function0<Object> {
    public final int kind;
    public final UpgradeProcessingFragment fragment;

    public UpgradeArgProvider(UpgradeProcessingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the fragment itself. Any other kind yields the icon view from the
        // fragment's binding.
        switch (this.kind) {
            case 0:
                return this.fragment;
            default: {
                UpgradeProcessingBindingBase viewBinding = this.fragment.binding;
                // Throws when the binding is null instead of returning null.
                Intrinsics.checkNotNull(viewBinding);
                return viewBinding.iconView;
            }
        }
    }
}
