package com.dalratix.hs.hpctrl.services.firmware.data;

/**
 * Has no members; it is only reachable as ReleaseNote.Companion.
 */
public final class ReleaseNoteCompanion {

  /** The release note named by the index entry, or null without an entry or when it cannot be read. */
  public final ReleaseNote load(ReleaseIndex.FirmwareInfo info) {
    if (info == null) {
      return null;
    }
    return ReleaseIndex.Companion.loadJson(info.getRelnote(), ReleaseNote.class);
  }
}
