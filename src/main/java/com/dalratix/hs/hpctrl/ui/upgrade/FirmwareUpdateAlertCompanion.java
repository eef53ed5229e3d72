/*
 * Finds the nearest enclosing FirmwareUpdateAlert by walking parent fragments. The search starts
 * at the given fragment's parent, not the fragment itself. For a screen inside the alert's nav
 * host, the chain is screen, then NavHostFragment, then alert, so the alert is returned; null is
 * returned when no ancestor is one.
 */
package com.dalratix.hs.hpctrl.ui.upgrade;

import androidx.fragment.app.Fragment;

public final class FirmwareUpdateAlertCompanion {
    public static FirmwareUpdateAlert findAlert(Fragment fragment) {
        Fragment f = fragment.getParentFragment();
        while (f != null && (!(f instanceof FirmwareUpdateAlert))) {
            f = f.getParentFragment();
        }
        if (f instanceof FirmwareUpdateAlert) {
            return (FirmwareUpdateAlert) f;
        }
        return null;
    }
}
