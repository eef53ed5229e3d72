/*
 * Empty holder that FirmwareUpdateAlert.ExitCode exposes as its Companion field.
 */
package com.dalratix.hs.hpctrl.ui.upgrade;

public final class ExitCodeCompanion {}
