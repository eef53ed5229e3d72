package com.dalratix.hs.hpctrl.services.firmware.data;

/**
 * Has no members; it is only reachable as ReleaseNote.Companion.
 */
public final class ReleaseNoteCompanion {

}
